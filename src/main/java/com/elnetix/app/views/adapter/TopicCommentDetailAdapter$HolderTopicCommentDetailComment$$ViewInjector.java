/*
 * Binds the seven views of a reply row onto a HolderTopicCommentDetailComment, and clears them
 * again. The views are the avatar, the name, the time, the reply label and the reply target's
 * name, the text, and the clickable container around them.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class TopicCommentDetailAdapter$HolderTopicCommentDetailComment$$ViewInjector {
  /**
   * Each findRequiredView call fails with a message naming the quoted field if source lacks that
   * id; avatar_image, name_tv and time_tv are the same ids the head row binds.
   */
  public static void inject(ButterKnife.Finder finder, final TopicCommentDetailAdapter.HolderTopicCommentDetailComment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
    target.avatarImage = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_back, "field 'commentBack'");
    target.commentBack = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_back_name, "field 'commentBackName'");
    target.commentBackName = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'");
    target.commentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = (LinearLayout) view;
  }

  /**
   * Sets all seven fields back to null.
   */
  public static void reset(TopicCommentDetailAdapter.HolderTopicCommentDetailComment target) {
    target.avatarImage = null;
    target.nameTv = null;
    target.timeTv = null;
    target.commentBack = null;
    target.commentBackName = null;
    target.commentTv = null;
    target.commentLl = null;
  }
}

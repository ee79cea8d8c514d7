/*
 * Binds the avatar, name, time and text views of the comment's head row onto a
 * HolderTopicCommentDetailHead, and clears them again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class TopicCommentDetailAdapter$HolderTopicCommentDetailHead$$ViewInjector {
  /**
   * Each findRequiredView call fails with a message naming the quoted field if source has no view
   * with that id.
   */
  public static void inject(ButterKnife.Finder finder, final TopicCommentDetailAdapter.HolderTopicCommentDetailHead target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
    target.avatarImage = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'");
    target.commentTv = (TextView) view;
  }

  /**
   * Sets the four fields back to null.
   */
  public static void reset(TopicCommentDetailAdapter.HolderTopicCommentDetailHead target) {
    target.avatarImage = null;
    target.nameTv = null;
    target.timeTv = null;
    target.commentTv = null;
  }
}

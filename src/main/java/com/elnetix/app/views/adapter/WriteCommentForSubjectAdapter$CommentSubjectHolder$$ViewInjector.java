/*
 * Fills the eight view fields of WriteCommentForSubjectAdapter.CommentSubjectHolder by looking up
 * their ids in the given source, one required lookup per field, each followed by a cast to the
 * field's widget type. reset sets every field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class WriteCommentForSubjectAdapter$CommentSubjectHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WriteCommentForSubjectAdapter.CommentSubjectHolder target, Object source) {
    View view;
    // A layout without any of these ids fails at the lookup, and the text names the field in the
    // error; a view of a different widget type fails at the cast instead.
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
    target.avatarImage = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
    target.commentHead = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.comment_back, "field 'commentBack'");
    target.commentBack = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_back_name, "field 'commentBackName'");
    target.commentBackName = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'");
    target.commentTv = (TextView) view;
    // commentLl is the view the holder makes clickable and the adapter tags with the bound
    // comment.
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = (LinearLayout) view;
  }

  public static void reset(WriteCommentForSubjectAdapter.CommentSubjectHolder target) {
    target.avatarImage = null;
    target.nameTv = null;
    target.timeTv = null;
    target.commentHead = null;
    target.commentBack = null;
    target.commentBackName = null;
    target.commentTv = null;
    target.commentLl = null;
  }
}

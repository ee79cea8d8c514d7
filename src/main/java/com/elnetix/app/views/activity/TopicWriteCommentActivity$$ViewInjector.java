/*
 * Binds the five views of TopicWriteCommentActivity's layout to its fields by id and casts each to
 * the field's type, while reset nulls the same fields. Each lookup goes through findRequiredView,
 * so a missing id fails at inject time with an error naming the field instead of leaving a null
 * behind.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class TopicWriteCommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.TopicWriteCommentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn'");
    target.leftBtn = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.push_comment, "field 'pushComment'");
    target.pushComment = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.choice_photo, "field 'choicePhoto'");
    target.choicePhoto = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.photo_list, "field 'photoListView'");
    target.photoListView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.comment_et, "field 'commentEt'");
    target.commentEt = (android.widget.EditText) view;
  }

  /**
   * Clears every field that inject set, so the activity no longer holds references to the views.
   */
  public static void reset(com.elnetix.app.views.activity.TopicWriteCommentActivity target) {
    target.leftBtn = null;
    target.pushComment = null;
    target.choicePhoto = null;
    target.photoListView = null;
    target.commentEt = null;
  }
}

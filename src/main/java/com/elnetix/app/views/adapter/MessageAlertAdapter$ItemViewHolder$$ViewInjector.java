/*
 * Binds each annotated view field of the message-alert row holder to its view in the inflated row,
 * and nulls them again in reset. The holder's ButterKnife.inject call in its constructor reaches
 * this class, so every field is set before the click listener is attached.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MessageAlertAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.elnetix.app.views.adapter.MessageAlertAdapter.ItemViewHolder target, Object source) {
    View view;
    // findRequiredView looks the id up inside source and fails, quoting the field name, when the
    // layout lacks it. A missing id therefore shows up when the holder is created, not when it is
    // bound.
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
    target.avatarImage = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'");
    target.commentTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.message_ll, "field 'messageLl'");
    target.messageLl = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.read_or_not, "field 'readOrNot'");
    target.readOrNot = view;
  }

  public static void reset(com.elnetix.app.views.adapter.MessageAlertAdapter.ItemViewHolder target) {
    target.avatarImage = null;
    target.nameTv = null;
    target.timeTv = null;
    target.commentTv = null;
    target.messageLl = null;
    target.readOrNot = null;
  }
}

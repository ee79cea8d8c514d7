/*
 * Binds MessageAlertActivity's back button, title text and message list to its fields: inject
 * looks up each id through the ButterKnife Finder and casts the view to the field's type, and
 * reset sets the same three fields back to null.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MessageAlertActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.MessageAlertActivity target, Object source) {
    View view;
    // The quoted field name goes into the error ButterKnife raises when this id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn'");
    target.leftBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.message_list, "field 'messageList'");
    target.messageList = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
  }

  public static void reset(com.elnetix.app.views.activity.MessageAlertActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.messageList = null;
  }
}

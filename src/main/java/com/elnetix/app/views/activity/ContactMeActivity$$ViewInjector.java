/*
 * Binds the title text and back button of a ContactMeActivity by id and sends clicks on the back
 * button to the activity's OnLeftBtnClick. reset clears both fields, but the click listener stays
 * set on the view.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ContactMeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactMeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    // The description names both the field and the method, because a missing leftBtn id breaks
    // both bindings.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
  }

  public static void reset(ContactMeActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}

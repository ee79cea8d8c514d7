/*
 * Binds the activity's back image, title text and WebView fields to the views with those ids, and
 * makes the back image's click call leftBtnClick. reset nulls the same three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class DeclarationlActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.DeclarationlActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'leftBtnClick'");
    target.leftBtn = (android.widget.ImageView) view;
    // The listener is attached right after the back image is found, and before the next lookup
    // reuses the local variable for another view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.leftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.show_wb, "field 'showWb'");
    // The view under show_wb must be a WebView, or this cast fails during injection.
    target.showWb = (android.webkit.WebView) view;
  }

  public static void reset(com.elnetix.app.views.activity.DeclarationlActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.showWb = null;
  }
}

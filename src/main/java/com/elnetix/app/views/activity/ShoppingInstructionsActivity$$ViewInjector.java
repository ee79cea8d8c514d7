/*
 * Binds ShoppingInstructionsActivity's web view and routes clicks on the cancel image to
 * onCancleClick. reset clears only the web view field, since the cancel image has no field.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ShoppingInstructionsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShoppingInstructionsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructions_webview, "field 'mWebView'");
    target.mWebView = (android.webkit.WebView) view;
    // The cancel image is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.cancle_img, "method 'onCancleClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCancleClick();
        }
      });
  }

  public static void reset(ShoppingInstructionsActivity target) {
    target.mWebView = null;
  }
}

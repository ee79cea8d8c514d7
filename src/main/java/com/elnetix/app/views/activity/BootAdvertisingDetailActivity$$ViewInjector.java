/*
 * Binds the web view, back button and title of BootAdvertisingDetailActivity from a finder source
 * and sends back-button clicks to leftBtnClick. reset drops the three field references.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class BootAdvertisingDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.BootAdvertisingDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (android.webkit.WebView) view;
    // Bound both as a field and as a click source; the listener ignores the clicked view and calls
    // leftBtnClick.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton' and method 'leftBtnClick'");
    target.mLeftButton = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.leftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
  }
  /**
   * Clears only the fields; the click listener stays on the view.
   */
  public static void reset(com.elnetix.app.views.activity.BootAdvertisingDetailActivity target) {
    target.mWebView = null;
    target.mLeftButton = null;
    target.mTitle = null;
  }
}

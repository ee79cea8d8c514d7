/*
 * Binds the subject detail screen's title bar, share and buy buttons and web view into the
 * activity's fields, and clears them again.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class WeekliesGoodDetailActivity$$ViewInjector {
  /**
   * Each view is looked up by id in source and cast to its field's type; the text names the field,
   * so a missing view fails with a message that says which one.
   */
  public static void inject(ButterKnife.Finder finder, final WeekliesGoodDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn'");
    target.leftBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightBtn, "field 'rightBtn'");
    target.rightBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buyBtn'");
    target.buyBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.weeklies_wb, "field 'mWebView'");
    target.mWebView = (WebView) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds its views.
   */
  public static void reset(WeekliesGoodDetailActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.rightBtn = null;
    target.buyBtn = null;
    target.mWebView = null;
  }
}

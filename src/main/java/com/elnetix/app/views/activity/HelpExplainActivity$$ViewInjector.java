/*
 * Binds the help screen's views. inject looks up the title text, back button and web view by id in
 * source, casts each to its field type and stores it on the target, and routes back-button clicks
 * to OnLeftBtnClick. reset nulls the same three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class HelpExplainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HelpExplainActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // renaming a layout id breaks injection here.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.webview, "field 'mVebView'");
    target.mVebView = (WebView) view;
  }

  public static void reset(HelpExplainActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mVebView = null;
  }
}

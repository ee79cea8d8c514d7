/*
 * Binds the banner detail screen's views. inject looks up the web view, title, back button and
 * right-hand button by id, casts each and stores it on the target, and routes back-button clicks
 * to OnLeftBtnClick. reset nulls all four fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class HfiveBannerDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HfiveBannerDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_hf, "field 'mWbHf'");
    target.mWbHf = (WebView) view;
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
    // The rightBtn view is stored as mShareBtn but gets no listener here; the activity attaches
    // its own share click handler.
    view = finder.findRequiredView(source, R.id.rightBtn, "field 'mShareBtn'");
    target.mShareBtn = (ImageView) view;
  }

  public static void reset(HfiveBannerDetailActivity target) {
    target.mWbHf = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mShareBtn = null;
  }
}

/*
 * Binds LookLogisticsActivity's views by resource id: inject finds each required view in source,
 * casts it into the matching activity field and routes taps on the back button to OnLeftBtnClick,
 * while reset nulls the same four fields. The activity's ButterKnife.inject call runs this after
 * setContentView, so every id must be present in that layout.
 */
package com.elnetix.app.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;

public class LookLogisticsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LookLogisticsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    // The listener ignores the clicked view and always calls the activity's handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    target.indicator = (TabPageIndicator) finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.pager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'pager'");
  }

  public static void reset(LookLogisticsActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.indicator = null;
    target.pager = null;
  }
}

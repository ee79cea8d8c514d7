/*
 * Binds the back button, title, title bar, tab strip and pager of a CouponActivity by id. Clicks
 * on the back button go to OnLeftBtnClick and clicks on the check_coupon view go to
 * onCheckCouponClick. reset nulls the five fields.
 */
package com.elnetix.app.views.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CouponActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CouponActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'OnLeftBtnClick'");
    target.leftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_rl, "field 'titleRl'");
    target.titleRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_widget, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    // check_coupon is bound only for its click, with no field, so reset has nothing to clear for
    // it; the id must still exist or injection throws.
    view = finder.findRequiredView(source, R.id.check_coupon, "method 'onCheckCouponClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCheckCouponClick();
        }
      });
  }

  /**
   * Listeners set during inject remain on the views after reset; only the field references are
   * dropped.
   */
  public static void reset(CouponActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.titleRl = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

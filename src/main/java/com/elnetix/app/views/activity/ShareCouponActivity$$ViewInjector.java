/*
 * Binds ShareCouponActivity's title text, back image and web view from the source through the
 * ButterKnife finder. It routes clicks on the back image to OnLeftBtnClick, and reset clears those
 * three fields again.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ShareCouponActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShareCouponActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wb_share_coupon, "field 'mWbShareCoupon'");
    target.mWbShareCoupon = (android.webkit.WebView) view;
  }

  /**
   * Only the fields are cleared; the click listener set on the back image stays on that view.
   */
  public static void reset(ShareCouponActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mWbShareCoupon = null;
  }
}

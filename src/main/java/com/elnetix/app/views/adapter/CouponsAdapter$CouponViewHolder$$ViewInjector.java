/*
 * Looks up the five coupon row views by resource id in a source object and assigns them to a
 * CouponsAdapter.CouponViewHolder. reset sets each of those fields back to null.
 * ButterKnife.inject on that holder reaches this code.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CouponsAdapter$CouponViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field name when the id is
   * missing, so a layout without any one of these ids cannot be bound.
   */
  public static void inject(ButterKnife.Finder finder, final CouponsAdapter.CouponViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom'");
    target.tvBottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
  }

  public static void reset(CouponsAdapter.CouponViewHolder target) {
    target.tvPrice = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvBottom = null;
    target.imgBg = null;
  }
}

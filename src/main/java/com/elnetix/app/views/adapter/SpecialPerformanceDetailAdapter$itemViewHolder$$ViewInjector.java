/*
 * Binds the goods row holder's five fields to views found by id in the given source, casting the
 * image to SimpleDraweeView and the name, description, price and struck-through price to TextView.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialPerformanceDetailAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialPerformanceDetailAdapter.itemViewHolder target, Object source) {
    View view;
    // Every lookup is required, so the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_discription, "field 'mDiscription'");
    target.mDiscription = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
  }

  /**
   * Clears every field set by inject so the holder no longer references its views.
   */
  public static void reset(SpecialPerformanceDetailAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mDiscription = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

/*
 * Looks up the goods image, the new and old price texts and the item container by resource id, and
 * assigns them to a DailyBrandAdapter.MyViewHolder. reset clears all four fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class DailyBrandAdapter$MyViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name when an id is missing, so daily_brand_item
   * must contain all four views.
   */
  public static void inject(ButterKnife.Finder finder, final DailyBrandAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_price_new, "field 'mGoodsPriceNew'");
    target.mGoodsPriceNew = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_old, "field 'mGoodsPriceOld'");
    target.mGoodsPriceOld = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_single_good, "field 'mLlSingleGood'");
    target.mLlSingleGood = (LinearLayout) view;
  }

  public static void reset(DailyBrandAdapter.MyViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsPriceNew = null;
    target.mGoodsPriceOld = null;
    target.mLlSingleGood = null;
  }
}

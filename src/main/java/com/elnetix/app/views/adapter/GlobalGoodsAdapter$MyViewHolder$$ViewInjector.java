/*
 * Binds the five views of a GlobalGoodsAdapter goods cell to MyViewHolder's fields by resource id,
 * casting each to its widget type, and reset nulls them all. A cast fails at runtime if the layout
 * uses a different widget class for one of these ids.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class GlobalGoodsAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GlobalGoodsAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name, "field 'mGoodName'");
    target.mGoodName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_new, "field 'mGoodsPriceNew'");
    target.mGoodsPriceNew = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_old, "field 'mGoodsPriceOld'");
    target.mGoodsPriceOld = (TextView) view;
    // The MyViewHolder constructor calls inject first and then sets a click listener on
    // mLlSingleGood, so this field must be bound here.
    view = finder.findRequiredView(source, R.id.ll_single_good, "field 'mLlSingleGood'");
    target.mLlSingleGood = (LinearLayout) view;
  }

  public static void reset(GlobalGoodsAdapter.MyViewHolder target) {
    target.mGoodImg = null;
    target.mGoodName = null;
    target.mGoodsPriceNew = null;
    target.mGoodsPriceOld = null;
    target.mLlSingleGood = null;
  }
}

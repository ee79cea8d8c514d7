/*
 * Binds the four views of a SaveGoodsMoreAdapter.itemViewHolder by id: the image, the name, the
 * price and the old price, each cast to its widget type. findRequiredView throws, naming the
 * field, when an id is missing, and reset nulls all four fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SaveGoodsMoreAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SaveGoodsMoreAdapter.itemViewHolder target, Object source) {
    View goodImgView = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) goodImgView;
    View goodsNameView = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) goodsNameView;
    View priceView = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) priceView;
    // goods_price_line_tv feeds mLinePrice, which the adapter hides when there is no old price.
    View linePriceView = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) linePriceView;
  }

  public static void reset(SaveGoodsMoreAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

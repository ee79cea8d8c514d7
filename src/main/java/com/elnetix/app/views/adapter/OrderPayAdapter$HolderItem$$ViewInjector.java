/*
 * Binds the eight views of a goods row in OrderPayAdapter to the fields of HolderItem, and later
 * clears them. inject finds each id in the source view through the finder, fails when one is
 * missing, and casts the view to the field's type; the product image is a Fresco SimpleDraweeView.
 * reset nulls the same fields in the same order.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class OrderPayAdapter$HolderItem$$ViewInjector {
  /**
   * The HolderItem constructor reaches this method through ButterKnife.inject, passing the
   * inflated order_pay_item_item row as source.
   */
  public static void inject(ButterKnife.Finder finder, final OrderPayAdapter.HolderItem target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bag_item_goods_title_tv, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_goods_img, "field 'mGoodsImg'");
    target.mGoodsImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.bag_item_color_tv, "field 'mColor'");
    target.mColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_item_size_tv, "field 'mSize'");
    target.mSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_count_tv, "field 'mCount'");
    target.mCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.free_freight_tv, "field 'mFreeFreight'");
    target.mFreeFreight = (TextView) view;
    view = finder.findRequiredView(source, R.id.single_goods_tariff, "field 'mSingleGoodsTariff'");
    target.mSingleGoodsTariff = (TextView) view;
  }

  public static void reset(OrderPayAdapter.HolderItem target) {
    target.mTitle = null;
    target.mGoodsImg = null;
    target.mColor = null;
    target.mSize = null;
    target.mPrice = null;
    target.mCount = null;
    target.mFreeFreight = null;
    target.mSingleGoodsTariff = null;
  }
}

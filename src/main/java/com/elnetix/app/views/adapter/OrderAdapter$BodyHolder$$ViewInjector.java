/*
 * Connects a goods line of an order to its six views. inject finds each view in source by id and
 * stores it in a BodyHolder field, and reset sets all six back to null. OrderAdapter's body
 * binding writes the image, name, colour, count, size and price straight into these fields, so
 * inject has to run in the holder's constructor before any binding.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class OrderAdapter$BodyHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderAdapter.BodyHolder target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks one of these ids, injection stops there and
    // the quoted field name goes into the error.
    view = finder.findRequiredView(source, R.id.order_goods_img, "field 'mGoodsImg'");
    target.mGoodsImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.order_goods_name, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_color, "field 'mGoodsColor'");
    target.mGoodsColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_count, "field 'mGoodsCount'");
    target.mGoodsCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_size, "field 'mGoodsSize'");
    target.mGoodsSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_price, "field 'mGoodsPrice'");
    target.mGoodsPrice = (TextView) view;
  }

  public static void reset(OrderAdapter.BodyHolder target) {
    target.mGoodsImg = null;
    target.mGoodsName = null;
    target.mGoodsColor = null;
    target.mGoodsCount = null;
    target.mGoodsSize = null;
    target.mGoodsPrice = null;
  }
}

/*
 * Binds each annotated view field of LogisticsAdapter.GoodsHolder to its child view in an inflated
 * goods row, and can clear those fields again. ButterKnife.inject, called from the GoodsHolder
 * constructor, reaches inject here. reset is its counterpart and releases the holder's references
 * to the row's views.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class LogisticsAdapter$GoodsHolder$$ViewInjector {
  /**
   * Looks up fifteen ids under source and casts each result to the field's declared type. A
   * missing id stops binding with the quoted field description. A view of another class throws
   * ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.LogisticsAdapter.GoodsHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bg_layout, "field 'mBgLayout'");
    // mBgLayout is declared as a plain View, so it is assigned without a cast.
    target.mBgLayout = view;
    view = finder.findRequiredView(source, R.id.order_goods_img, "field 'mGoodsImg'");
    target.mGoodsImg = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.order_goods_name, "field 'mGoodsName'");
    target.mGoodsName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_color, "field 'mGoodsColor'");
    target.mGoodsColor = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_count, "field 'mGoodsCount'");
    target.mGoodsCount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_size, "field 'mGoodsSize'");
    target.mGoodsSize = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_price, "field 'mGoodsPrice'");
    target.mGoodsPrice = (android.widget.TextView) view;
    // The eight item ids fill mItem1 to mItem8, the progress icons whose backgrounds
    // onBindViewHolder swaps according to the shipping status.
    view = finder.findRequiredView(source, R.id.item_1, "field 'mItem1'");
    target.mItem1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_2, "field 'mItem2'");
    target.mItem2 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_3, "field 'mItem3'");
    target.mItem3 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_4, "field 'mItem4'");
    target.mItem4 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_5, "field 'mItem5'");
    target.mItem5 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_6, "field 'mItem6'");
    target.mItem6 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_7, "field 'mItem7'");
    target.mItem7 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.item_8, "field 'mItem8'");
    target.mItem8 = (android.widget.ImageView) view;
  }
  /**
   * Sets every bound field to null so the holder no longer refers to the row's views; the views
   * themselves are left untouched.
   */
  public static void reset(com.elnetix.app.views.adapter.LogisticsAdapter.GoodsHolder target) {
    target.mBgLayout = null;
    target.mGoodsImg = null;
    target.mGoodsName = null;
    target.mGoodsColor = null;
    target.mGoodsCount = null;
    target.mGoodsSize = null;
    target.mGoodsPrice = null;
    target.mItem1 = null;
    target.mItem2 = null;
    target.mItem3 = null;
    target.mItem4 = null;
    target.mItem5 = null;
    target.mItem6 = null;
    target.mItem7 = null;
    target.mItem8 = null;
  }
}

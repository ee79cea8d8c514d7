/*
 * Binds the ten views of a two-goods row to the fields of
 * CollectionBannerDetailAdapter.ItemViewHolderGoods. inject looks up each view by resource id in
 * the source and casts it to the field's type. reset sets every field back to null.
 * ButterKnife.inject in the holder's constructor reaches this class, so the holder's fields are
 * usable only after that call.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class CollectionBannerDetailAdapter$ItemViewHolderGoods$$ViewInjector {
  /**
   * Each id is requested in turn. The string names the field for the error raised when that view
   * is absent. Each cast assumes the layout holds that widget type at that id, so a mismatch fails
   * here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionBannerDetailAdapter.ItemViewHolderGoods target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_goods_1, "field 'mGoods1'");
    target.mGoods1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_goods_2, "field 'mGoods2'");
    target.mGoods2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.goods_img_1, "field 'goodsImg1'");
    target.goodsImg1 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv_1, "field 'goodNameTv1'");
    target.goodNameTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv_1, "field 'goodsPriceTv1'");
    target.goodsPriceTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv_1, "field 'goodsPriceLineTv1'");
    target.goodsPriceLineTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_img_2, "field 'goodsImg2'");
    target.goodsImg2 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv_2, "field 'goodNameTv2'");
    target.goodNameTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv_2, "field 'goodsPriceTv2'");
    target.goodsPriceTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv_2, "field 'goodsPriceLineTv2'");
    target.goodsPriceLineTv2 = (TextView) view;
  }

  /**
   * Drops all ten view references. The fields stay null until inject runs again on the holder.
   */
  public static void reset(CollectionBannerDetailAdapter.ItemViewHolderGoods target) {
    target.mGoods1 = null;
    target.mGoods2 = null;
    target.goodsImg1 = null;
    target.goodNameTv1 = null;
    target.goodsPriceTv1 = null;
    target.goodsPriceLineTv1 = null;
    target.goodsImg2 = null;
    target.goodNameTv2 = null;
    target.goodsPriceTv2 = null;
    target.goodsPriceLineTv2 = null;
  }
}

/*
 * Binds the four views of a goods row into the item holder: the goods image, the name text and the
 * two price texts. Each is looked up by id in the source through findRequiredView, which reports
 * the quoted field name when a view is absent. The casts assume each id names a view of the
 * matching type. reset nulls all four fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class FlashSaleDetailAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FlashSaleDetailAdapter.itemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
  }

  public static void reset(FlashSaleDetailAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

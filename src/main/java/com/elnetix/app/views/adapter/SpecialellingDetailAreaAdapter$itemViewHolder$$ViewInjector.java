/*
 * Binds the four views of one goods row of SpecialellingDetailAreaAdapter. inject looks up each id
 * in source through the finder and casts it into the matching holder field. reset nulls the same
 * four fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialellingDetailAreaAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.SpecialellingDetailAreaAdapter.itemViewHolder target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking this id makes the finder fail, naming the field
    // given in the quoted text.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.SpecialellingDetailAreaAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

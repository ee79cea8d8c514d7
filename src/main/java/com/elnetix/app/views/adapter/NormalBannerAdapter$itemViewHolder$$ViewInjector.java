/*
 * Fills the four view fields of a goods card with views found in source, and clears them again.
 * inject has to run before the card is bound, because binding reads these fields directly and
 * never checks them for null. reset nulls every field it set.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class NormalBannerAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NormalBannerAdapter.itemViewHolder target, Object source) {
    View view;
    // findRequiredView stops injection when no view has this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
  }

  public static void reset(NormalBannerAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

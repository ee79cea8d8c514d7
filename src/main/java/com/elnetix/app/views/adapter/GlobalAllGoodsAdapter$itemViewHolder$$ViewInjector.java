/*
 * Binds the five views of a GlobalAllGoodsAdapter item row to the holder's fields by resource id,
 * and clears them again. ButterKnife.inject in the holder constructor leads to inject here. reset
 * nulls every field, so the holder no longer refers to the row's views.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class GlobalAllGoodsAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GlobalAllGoodsAdapter.itemViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated row layout, so every id here must
    // exist there. The quoted field name only appears in that failure's message.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.express_icon, "field 'expressIcon'");
    target.expressIcon = (ImageView) view;
  }

  public static void reset(GlobalAllGoodsAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.expressIcon = null;
  }
}

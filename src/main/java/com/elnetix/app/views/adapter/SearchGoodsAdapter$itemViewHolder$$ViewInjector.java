/*
 * Fills the five view fields of a SearchGoodsAdapter item holder: each is found by id in the
 * source and cast to its field's type, with findRequiredView failing and naming the field when an
 * id is absent. reset clears the same five fields to null, so the holder no longer refers to the
 * views.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SearchGoodsAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchGoodsAdapter.itemViewHolder target, Object source) {
    View view;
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

  public static void reset(SearchGoodsAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.expressIcon = null;
  }
}

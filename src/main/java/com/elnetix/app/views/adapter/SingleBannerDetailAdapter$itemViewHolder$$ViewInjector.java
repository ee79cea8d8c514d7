/*
 * Fills the seven view fields of a goods row holder from source and clears them all in reset. Each
 * lookup uses findRequiredView, which fails with the quoted field description when an id is
 * absent, and each cast must match the view's real class or it throws ClassCastException.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SingleBannerDetailAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleBannerDetailAdapter.itemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_name_tv, "field 'mGoodsName'");
    target.mGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPrice'");
    target.mGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_has_last_price, "field 'mGoodsHasLastPrice'");
    target.mGoodsHasLastPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_last_price, "field 'mGoodsLastPrice'");
    target.mGoodsLastPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_description_tv, "field 'mGoodsdescription'");
    target.mGoodsdescription = (TextView) view;
    // The buy button is set here; the holder's constructor attaches its click listener only after
    // ButterKnife.inject returns, because the field is null until this line has run.
    view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'buy'");
    target.buy = (Button) view;
  }

  public static void reset(SingleBannerDetailAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mGoodsPrice = null;
    target.mGoodsHasLastPrice = null;
    target.mGoodsLastPrice = null;
    target.mGoodsdescription = null;
    target.buy = null;
  }
}

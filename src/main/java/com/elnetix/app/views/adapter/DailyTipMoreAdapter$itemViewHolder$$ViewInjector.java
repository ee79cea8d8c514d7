/*
 * Looks up the goods image, name, price and line-price views by resource id and assigns them to a
 * DailyTipMoreAdapter.itemViewHolder. reset sets every field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class DailyTipMoreAdapter$itemViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name for a missing id, so
   * dailtip_more_detail_item must hold all four views.
   */
  public static void inject(ButterKnife.Finder finder, final DailyTipMoreAdapter.itemViewHolder target, Object source) {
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

  public static void reset(DailyTipMoreAdapter.itemViewHolder target) {
    target.mGoodImg = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mLinePrice = null;
  }
}

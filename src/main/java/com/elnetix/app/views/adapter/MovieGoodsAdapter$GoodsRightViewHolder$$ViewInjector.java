/*
 * Binds the six views of a right goods row to MovieGoodsAdapter.GoodsRightViewHolder's fields,
 * using the same ids as the left row. The holder's constructor calls ButterKnife.inject, which
 * reaches inject here before the listener is attached to rl_good_item. reset nulls the same
 * fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MovieGoodsAdapter$GoodsRightViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.MovieGoodsAdapter.GoodsRightViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView throw an error naming the field. A view of another
    // widget type makes the cast throw ClassCastException.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
    target.goods_img = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tv_good_name'");
    target.tv_good_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tv_now_price'");
    target.tv_now_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_last_price, "field 'tv_last_price'");
    target.tv_last_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_good_description, "field 'tv_good_description'");
    target.tv_good_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_good_item, "field 'rl_good_item'");
    target.rl_good_item = (RelativeLayout) view;
  }

  /**
   * Undoes inject field by field.
   */
  public static void reset(com.elnetix.app.views.adapter.MovieGoodsAdapter.GoodsRightViewHolder target) {
    target.goods_img = null;
    target.tv_good_name = null;
    target.tv_now_price = null;
    target.tv_last_price = null;
    target.tv_good_description = null;
    target.rl_good_item = null;
  }
}

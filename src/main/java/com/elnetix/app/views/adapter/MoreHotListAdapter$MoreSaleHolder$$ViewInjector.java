/*
 * Binds the hot-list row holder's four view fields to their views by id in the inflated row, and
 * nulls them in reset. ButterKnife.inject in the holder's constructor reaches this class before
 * the title frame gets its click listener.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MoreHotListAdapter$MoreSaleHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.elnetix.app.views.adapter.MoreHotListAdapter.MoreSaleHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ff_hot_title, "field 'ffHotTitle'");
    target.ffHotTitle = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    // The nested list is cast to SuperRecyclerView, so the goods_list view in the layout must be
    // of that type or the cast throws.
    target.goodsList = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.MoreHotListAdapter.MoreSaleHolder target) {
    target.ffHotTitle = null;
    target.image = null;
    target.tvDescription = null;
    target.goodsList = null;
  }
}

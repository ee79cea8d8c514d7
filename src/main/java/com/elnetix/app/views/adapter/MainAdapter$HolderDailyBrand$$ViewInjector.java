/*
 * Fills the view fields of MainAdapter.HolderDailyBrand from an inflated row: inject looks up each
 * id in source through the finder, casts the view and stores it in the holder, and reset nulls the
 * same three fields again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class MainAdapter$HolderDailyBrand$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderDailyBrand target, Object source) {
    View view;
    // findRequiredView stops injection with an error naming imgBrand if the row has no such id, so
    // the holder never receives a null here; a view of another class fails at the cast.
    view = finder.findRequiredView(source, R.id.img_brand, "field 'imgBrand'");
    target.imgBrand = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = (SuperRecyclerView) view;
  }

  public static void reset(MainAdapter.HolderDailyBrand target) {
    target.imgBrand = null;
    target.ivCollect = null;
    target.goodsList = null;
  }
}

/*
 * Looks up the cover image and the inner list of MainAdapter.HolderProductList as required views,
 * casts them into the holder, and reset nulls both.
 */
package com.elnetix.app.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HolderProductList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderProductList target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simpleDraweeView_img, "field 'mImgView'");
    target.mImgView = (SimpleDraweeView) view;
    // mRecyclerView is a plain support RecyclerView, unlike the SuperRecyclerView lists in other
    // rows, so the layout's view must be of that class for the cast to pass.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
  }

  public static void reset(MainAdapter.HolderProductList target) {
    target.mImgView = null;
    target.mRecyclerView = null;
  }
}

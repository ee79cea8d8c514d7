/*
 * Assigns the category grid cell's image and name views, looked up by id in source, to the
 * holder's two fields, and reset nulls both; a missing view or a view of the wrong type fails
 * during inject.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class CategorysGridAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.CategorysGridAdapter.Holder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImageView'");
    target.mGoodImageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_name_tv, "field 'mName'");
    target.mName = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.CategorysGridAdapter.Holder target) {
    target.mGoodImageView = null;
    target.mName = null;
  }
}

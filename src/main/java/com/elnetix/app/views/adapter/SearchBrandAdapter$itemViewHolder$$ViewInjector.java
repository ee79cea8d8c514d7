/*
 * Fills the three view fields of a SearchBrandAdapter item holder by looking each one up by id in
 * the source and casting it to the field's type; findRequiredView fails, naming the field in its
 * message, when an id is missing, and reset sets the same fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SearchBrandAdapter$itemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchBrandAdapter.itemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_img, "field 'mBrandImg'");
    target.mBrandImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.brand_name, "field 'mBrandName'");
    target.mBrandName = (TextView) view;
    view = finder.findRequiredView(source, R.id.brand_item, "field 'mBrandItem'");
    target.mBrandItem = (RelativeLayout) view;
  }

  public static void reset(SearchBrandAdapter.itemViewHolder target) {
    target.mBrandImg = null;
    target.mBrandName = null;
    target.mBrandItem = null;
  }
}

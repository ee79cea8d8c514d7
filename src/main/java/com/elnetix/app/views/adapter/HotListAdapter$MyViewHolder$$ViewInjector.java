/*
 * Binds the five views of a HotListAdapter row to the holder's fields by resource id, and reset
 * nulls them again. Each lookup fails if the row layout lacks that id, and each cast fails if the
 * widget class differs.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class HotListAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotListAdapter.MyViewHolder target, Object source) {
    View view;
    // The holder constructor sets a click listener on mllHot right after inject returns, so this
    // field must be bound here.
    view = finder.findRequiredView(source, R.id.ll_hot, "field 'mllHot'");
    target.mllHot = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hot_img, "field 'hotImg'");
    target.hotImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.hot_name, "field 'hotName'");
    target.hotName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_last_price, "field 'tvLastPrice'");
    target.tvLastPrice = (TextView) view;
  }

  public static void reset(HotListAdapter.MyViewHolder target) {
    target.mllHot = null;
    target.hotImg = null;
    target.hotName = null;
    target.tvPrice = null;
    target.tvLastPrice = null;
  }
}

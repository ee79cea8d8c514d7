/*
 * Wires the coupon row holder to its views: the price, content, time and bottom text views plus
 * the background image. Each is found by id through findRequiredView, which reports the quoted
 * field name if the id is absent from the source. The casts assume each id names a view of the
 * matching type. reset sets all five fields to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class FreightListAdapter$FreightViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FreightListAdapter.FreightViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom'");
    target.tvBottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
  }

  public static void reset(FreightListAdapter.FreightViewHolder target) {
    target.tvPrice = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvBottom = null;
    target.imgBg = null;
  }
}

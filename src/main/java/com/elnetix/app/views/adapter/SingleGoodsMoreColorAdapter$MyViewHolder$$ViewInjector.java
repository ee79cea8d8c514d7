/*
 * Binds the goods image and its background view of one more-color row holder from source, and
 * nulls both in reset. findRequiredView fails with the quoted field description if either id is
 * missing.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SingleGoodsMoreColorAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleGoodsMoreColorAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.good_img_bg, "field 'goodBg'");
    target.goodBg = (ImageView) view;
  }

  public static void reset(SingleGoodsMoreColorAdapter.MyViewHolder target) {
    target.mGoodImg = null;
    target.goodBg = null;
  }
}

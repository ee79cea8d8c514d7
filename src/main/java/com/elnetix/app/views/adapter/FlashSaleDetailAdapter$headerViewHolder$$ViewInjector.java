/*
 * Finds the flash_sale_img and time_tv views in the source and assigns them to the header holder's
 * image and time fields. findRequiredView reports the quoted field name if either view is absent.
 * reset sets both fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class FlashSaleDetailAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FlashSaleDetailAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flash_sale_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mTime'");
    target.mTime = (TextView) view;
  }

  public static void reset(FlashSaleDetailAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
    target.mTime = null;
  }
}

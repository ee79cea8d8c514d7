/*
 * Binds the iv_more image of GlobalGoodsAdapter's trailing "more" row to the holder's ivMore
 * field, and reset nulls it again. The lookup fails if the layout lacks that id.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class GlobalGoodsAdapter$MyMoreHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GlobalGoodsAdapter.MyMoreHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
  }

  public static void reset(GlobalGoodsAdapter.MyMoreHolder target) {
    target.ivMore = null;
  }
}

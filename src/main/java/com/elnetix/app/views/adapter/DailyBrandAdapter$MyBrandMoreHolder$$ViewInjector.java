/*
 * Binds the iv_more image view by id into a DailyBrandAdapter.MyBrandMoreHolder, failing if the
 * view is absent. reset sets the field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class DailyBrandAdapter$MyBrandMoreHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DailyBrandAdapter.MyBrandMoreHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
  }

  public static void reset(DailyBrandAdapter.MyBrandMoreHolder target) {
    target.ivMore = null;
  }
}

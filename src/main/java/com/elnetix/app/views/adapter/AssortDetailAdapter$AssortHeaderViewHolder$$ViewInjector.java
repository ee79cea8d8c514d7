/*
 * Binds the single header image of AssortDetailAdapter.AssortHeaderViewHolder through a required
 * lookup, which fails with an error naming the field if the id is absent, and reset nulls it
 * again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class AssortDetailAdapter$AssortHeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssortDetailAdapter.AssortHeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assort_img_header, "field 'assort_img_header'");
    target.assort_img_header = (SimpleDraweeView) view;
  }

  public static void reset(AssortDetailAdapter.AssortHeaderViewHolder target) {
    target.assort_img_header = null;
  }
}

/*
 * Binds the TagFlowLayout of AssortDetailAdapter.AssortTagViewHolder; a failed lookup reports the
 * field name xcfLayout rather than the id name xcf_layout.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AssortDetailAdapter$AssortTagViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssortDetailAdapter.AssortTagViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xcf_layout, "field 'xcfLayout'");
    target.xcfLayout = (TagFlowLayout) view;
  }

  public static void reset(AssortDetailAdapter.AssortTagViewHolder target) {
    target.xcfLayout = null;
  }
}

/*
 * Binds the six views of a history row to AssortDetailAdapter.AssortFooterContentViewHolder. The
 * row has two slots, each made of a container, an image and a title text, and reset nulls all six
 * fields again. inject runs from ButterKnife.inject inside the holder's constructor, before the
 * two containers receive the click listener, because those fields are null until it returns. Every
 * lookup is required, so both slots must be present in the layout even when the second one is
 * later hidden.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class AssortDetailAdapter$AssortFooterContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssortDetailAdapter.AssortFooterContentViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_assort_footer_one, "field 'rl_assort_footer_one'");
    target.rl_assort_footer_one = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.assort_img_footer_one, "field 'assort_img_footer_one'");
    target.assort_img_footer_one = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_footer_date_one, "field 'tv_footer_date_one'");
    target.tv_footer_date_one = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_assort_footer_two, "field 'rl_assort_footer_two'");
    target.rl_assort_footer_two = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.assort_img_footer_two, "field 'assort_img_footer_two'");
    target.assort_img_footer_two = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_footer_date_two, "field 'tv_footer_date_two'");
    target.tv_footer_date_two = (TextView) view;
  }

  /**
   * Clears only the injected fields; the holder's context field is left as it is.
   */
  public static void reset(AssortDetailAdapter.AssortFooterContentViewHolder target) {
    target.rl_assort_footer_one = null;
    target.assort_img_footer_one = null;
    target.tv_footer_date_one = null;
    target.rl_assort_footer_two = null;
    target.assort_img_footer_two = null;
    target.tv_footer_date_two = null;
  }
}

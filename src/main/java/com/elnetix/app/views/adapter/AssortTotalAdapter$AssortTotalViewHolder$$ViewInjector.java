/*
 * Binds the views of one AssortTotalAdapter row holder by id and later clears them again. inject
 * looks up each id in the source with ButterKnife's required lookup, casts the result to the
 * field's widget type and stores it on the holder. reset sets the same seven fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class AssortTotalAdapter$AssortTotalViewHolder$$ViewInjector {
  /**
   * The ids must exist in the row layout, since a required lookup fails when the view is absent.
   * The string argument names the field for that failure message, and a view of the wrong widget
   * type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.AssortTotalAdapter.AssortTotalViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_assort_total_one, "field 'rl_assort_total_one'");
    target.rl_assort_total_one = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.assort_img_total_one, "field 'assort_img_total_one'");
    target.assort_img_total_one = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_total_date_one, "field 'tv_total_date_one'");
    target.tv_total_date_one = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_assort_total_two, "field 'rl_assort_total_two'");
    target.rl_assort_total_two = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.assort_img_total_two, "field 'assort_img_total_two'");
    target.assort_img_total_two = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_total_date_two, "field 'tv_total_date_two'");
    target.tv_total_date_two = (TextView) view;
    // The divider needs no cast because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_top_line = view;
  }

  /**
   * Call this only after inject. Afterwards the holder's view fields must not be used until inject
   * runs again.
   */
  public static void reset(com.elnetix.app.views.adapter.AssortTotalAdapter.AssortTotalViewHolder target) {
    target.rl_assort_total_one = null;
    target.assort_img_total_one = null;
    target.tv_total_date_one = null;
    target.rl_assort_total_two = null;
    target.assort_img_total_two = null;
    target.tv_total_date_two = null;
    target.view_top_line = null;
  }
}

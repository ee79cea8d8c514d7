/*
 * Binds the seven views of one goods row to the fields of
 * AssortDetailAdapter.AssortBodyContentViewHolder, and reset sets those fields back to null.
 * inject looks each id up in source through the ButterKnife finder and casts the result to the
 * field's type. The holder's constructor reaches inject through ButterKnife.inject, which must
 * happen before it attaches the click listener to ll_assort_single_goods.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class AssortDetailAdapter$AssortBodyContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssortDetailAdapter.AssortBodyContentViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // row layout, so every id here must exist in that layout.
    view = finder.findRequiredView(source, R.id.assort_img_body_content, "field 'assort_img_body_content'");
    target.assort_img_body_content = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_cat_name, "field 'tv_cat_name'");
    target.tv_cat_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_last_format_price, "field 'tv_last_format_price'");
    target.tv_last_format_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.last_line, "field 'last_line'");
    target.last_line = view;
    view = finder.findRequiredView(source, R.id.ll_assort_single_goods, "field 'll_assort_single_goods'");
    target.ll_assort_single_goods = (LinearLayout) view;
  }

  /**
   * Nulls the same seven fields so the holder no longer refers to the views; the holder's context
   * field is left untouched.
   */
  public static void reset(AssortDetailAdapter.AssortBodyContentViewHolder target) {
    target.assort_img_body_content = null;
    target.tv_cat_name = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
    target.tv_last_format_price = null;
    target.last_line = null;
    target.ll_assort_single_goods = null;
  }
}

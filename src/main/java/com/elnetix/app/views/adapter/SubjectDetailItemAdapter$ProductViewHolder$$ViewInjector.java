/*
 * Wires the four views of a SubjectDetailItemAdapter product row into its holder. inject finds the
 * name text, image, price and struck price by id in source and casts each into its field. reset
 * sets all four to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SubjectDetailItemAdapter$ProductViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.SubjectDetailItemAdapter.ProductViewHolder target, Object source) {
    View view;
    // The lookup order does not matter; each field is filled from its own id, independently of the
    // others.
    view = finder.findRequiredView(source, R.id.goods_name_tv, "field 'mGoodNameText'");
    target.mGoodNameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mImageView'");
    target.mImageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mGoodsPrice'");
    target.mGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mGoodsLinePrice'");
    target.mGoodsLinePrice = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.SubjectDetailItemAdapter.ProductViewHolder target) {
    target.mGoodNameText = null;
    target.mImageView = null;
    target.mGoodsPrice = null;
    target.mGoodsLinePrice = null;
  }
}

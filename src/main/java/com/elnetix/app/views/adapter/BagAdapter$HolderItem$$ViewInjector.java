/*
 * Binds each view field of a BagAdapter.HolderItem to the child view with the matching id inside
 * the given source, and clears those fields again. inject looks up every id with findRequiredView,
 * passing a field description that names the field if the view is missing, then casts the result
 * to the field's declared type. reset sets back to null the same thirteen fields that inject
 * assigns.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class BagAdapter$HolderItem$$ViewInjector {
  /**
   * Fields are filled in source order, so if a lookup or cast fails part way, the fields bound
   * before it stay set. The item_box check box bound here is the view whose clicks
   * HolderItem.onClick handles.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.BagAdapter.HolderItem target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_box, "field 'mCheckBox'");
    target.mCheckBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.bag_item_goods_title_tv, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_goods_img, "field 'mGoodsImg'");
    target.mGoodsImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.bag_item_color_tv, "field 'mColor'");
    target.mColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_item_size_tv, "field 'mSize'");
    target.mSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.bag_goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_count_tv, "field 'mCount'");
    target.mCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_layout, "field 'mEditLayout'");
    target.mEditLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCountEdit'");
    target.mCountEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.muns_tv, "field 'mMuns'");
    target.mMuns = (TextView) view;
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.delate_goods_img, "field 'mDelateGoods'");
    target.mDelateGoods = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_no_sale, "field 'mNoSale'");
    target.mNoSale = (ImageView) view;
  }

  /**
   * Only fields are cleared; the click listeners that HolderItem's constructor attached stay on
   * the views.
   */
  public static void reset(com.elnetix.app.views.adapter.BagAdapter.HolderItem target) {
    target.mCheckBox = null;
    target.mTitle = null;
    target.mGoodsImg = null;
    target.mColor = null;
    target.mSize = null;
    target.mPrice = null;
    target.mCount = null;
    target.mEditLayout = null;
    target.mCountEdit = null;
    target.mMuns = null;
    target.mAdd = null;
    target.mDelateGoods = null;
    target.mNoSale = null;
  }
}

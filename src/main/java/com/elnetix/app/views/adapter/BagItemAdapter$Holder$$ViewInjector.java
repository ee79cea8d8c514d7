/*
 * Binds the six display fields of BagItemAdapter.Holder by id and attaches a click listener to the
 * item_box view that forwards each click to onItemBoxClick. reset sets those six fields back to
 * null but leaves the item_box listener in place.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class BagItemAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.BagItemAdapter.Holder target, Object source) {
    View view;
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
    // The item_box view is not stored in a field; only the listener, which keeps a reference to
    // target, is attached to it, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.item_box, "method 'onItemBoxClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onItemBoxClick();
        }
      });
  }

  public static void reset(com.elnetix.app.views.adapter.BagItemAdapter.Holder target) {
    target.mTitle = null;
    target.mGoodsImg = null;
    target.mColor = null;
    target.mSize = null;
    target.mPrice = null;
    target.mCount = null;
  }
}

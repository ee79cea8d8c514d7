/*
 * Binds views from the AddBagActivity layout into the activity's fields and wires the two quantity
 * buttons to its click handlers, while reset clears those fields again. inject has to run after
 * the content view is set, because every lookup is required and fails when its id is missing. The
 * plus and minus buttons are not stored in fields; they only get listeners that forward to
 * onPluseClick and onAddClick.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.widgets.FlowRadioGroup;

public class AddBagActivity$$ViewInjector {
  /**
   * finder decides how views are looked up in source, and target receives the found views.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AddBagActivity target, Object source) {
    View view;
    // The description names the field or method being bound, so a failed required lookup reports
    // which binding broke.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    view = finder.findRequiredView(source, R.id.goods_title_tv, "field 'mTitle'");
    // Each view is cast to its field's declared type, so a layout element of a different class
    // fails here.
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_line_price_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.single_goods_img, "field 'mGoodsImage'");
    target.mGoodsImage = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.color_flow_rg, "field 'mColorRadioGroup'");
    target.mColorRadioGroup = (FlowRadioGroup) view;
    view = finder.findRequiredView(source, R.id.size_flow_rg, "field 'mSizeRadioGroup'");
    target.mSizeRadioGroup = (FlowRadioGroup) view;
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCount'");
    target.mCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.pluse_tv, "method 'onPluseClick'");
    // The clicked view is ignored, because the handler takes no arguments.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onPluseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.add_tv, "method 'onAddClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onAddClick();
        }
      });
  }

  /**
   * Only the stored fields are set to null; the listeners already set on the two buttons stay
   * attached.
   */
  public static void reset(com.elnetix.app.views.activity.AddBagActivity target) {
    target.mLayout = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.mGoodsImage = null;
    target.mColorRadioGroup = null;
    target.mSizeRadioGroup = null;
    target.mCount = null;
  }
}

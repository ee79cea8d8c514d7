/*
 * Fills the seven view fields of WeekliesMoreAdapter.GoodGoodsHolder by looking up their ids in
 * the given source, in declaration order, and reset sets every field back to null. Each lookup is
 * required, so a layout missing any of these ids fails here; the text names the field in the
 * error.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class WeekliesMoreAdapter$GoodGoodsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeekliesMoreAdapter.GoodGoodsHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_title_fu, "field 'goodsTitleFu'");
    target.goodsTitleFu = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'");
    target.goodsDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.end, "field 'end'");
    target.end = (TextView) view;
    // Kept as a plain View with no cast, since the adapter only changes its visibility.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  public static void reset(WeekliesMoreAdapter.GoodGoodsHolder target) {
    target.image = null;
    target.goodsTitle = null;
    target.goodsTitleFu = null;
    target.goodsDesc = null;
    target.llAll = null;
    target.end = null;
    target.line = null;
  }
}

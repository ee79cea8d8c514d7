/*
 * Wires MainAdapter.HolderDailyTipB to its row: inject resolves six required ids through the
 * finder and casts each view into its holder field, and reset clears the same six fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HolderDailyTipB$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderDailyTipB target, Object source) {
    View view;
    // The B row uses its own _b ids for every view except express_icon, which it shares with the A
    // row; a missing id fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.goods_b_img, "field 'mGoodImageView'");
    target.mGoodImageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_title_b_tv, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_description_b_tv, "field 'mDescription'");
    target.mDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_b_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.line_price_b_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.express_icon, "field 'expressIcon'");
    target.expressIcon = (ImageView) view;
  }

  /**
   * reset must name the same fields inject sets; a field left out here would keep pointing at its
   * view after the holder is reset.
   */
  public static void reset(MainAdapter.HolderDailyTipB target) {
    target.mGoodImageView = null;
    target.mTitleTextView = null;
    target.mDescription = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.expressIcon = null;
  }
}

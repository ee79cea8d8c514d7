/*
 * Wires MainAdapter.HolderDailyTipA to its row: inject resolves six ids through the finder and
 * casts each view into the matching holder field, and reset clears all six so the holder keeps no
 * view references.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HolderDailyTipA$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderDailyTipA target, Object source) {
    View view;
    // Each lookup is required: a missing id stops injection with an error naming the quoted field,
    // and a view of the wrong class fails at the cast instead of later during binding.
    view = finder.findRequiredView(source, R.id.goods_img, "field 'mGoodImageView'");
    target.mGoodImageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.goods_title_tv, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.goods_description_tv, "field 'mDescription'");
    target.mDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.line_price_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
    // express_icon is the same id the HolderDailyTipB injector looks up, while every other view
    // here has its own id.
    view = finder.findRequiredView(source, R.id.express_icon, "field 'expressIcon'");
    target.expressIcon = (ImageView) view;
  }

  public static void reset(MainAdapter.HolderDailyTipA target) {
    target.mGoodImageView = null;
    target.mTitleTextView = null;
    target.mDescription = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.expressIcon = null;
  }
}

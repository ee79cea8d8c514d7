/*
 * Binds the header holder's nine fields to the views with the matching ids in its layout, and
 * clears them again. inject looks up each id in source through the finder and casts the view to
 * the field's type. A missing id fails the lookup with a message naming the field, and a view of
 * another class fails the cast. reset sets every field back to null so the holder no longer refers
 * to those views.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialellingDetailAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialellingDetailAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.center_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.last_time_tv, "field 'mTimeText'");
    target.mTimeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.description_tv, "field 'mDescription'");
    target.mDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_tv, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.line_price_tv, "field 'mLinePrice'");
    target.mLinePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.bay_start_button, "field 'mStartPay'");
    target.mStartPay = (Button) view;
  }

  /**
   * Only the holder's fields are cleared; the views themselves are left as they are, and the
   * fields stay unusable until inject runs again.
   */
  public static void reset(SpecialellingDetailAdapter.headerViewHolder target) {
    target.mTitle = null;
    target.mHeaderImg = null;
    target.mTime = null;
    target.mTimeLayout = null;
    target.mTimeText = null;
    target.mDescription = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.mStartPay = null;
  }
}

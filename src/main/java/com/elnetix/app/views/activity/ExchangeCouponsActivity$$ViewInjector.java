/*
 * Binds the exchange-coupon screen's views into an ExchangeCouponsActivity and wires its two
 * buttons to its click methods; reset clears the stored view fields again.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ExchangeCouponsActivity$$ViewInjector {
  /**
   * Each findRequiredView call takes a description naming the field or method that needs the view,
   * so a missing id in the inflated layout is reported here. The back button fills mLeftBtn and
   * also forwards clicks to OnLeftBtnClick. The submit button only forwards to onClick and is not
   * stored.
   */
  public static void inject(ButterKnife.Finder finder, final ExchangeCouponsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exchange_code, "field 'code'");
    target.code = (EditText) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the three stored views are nulled; the click listeners set in inject are not removed
   * here.
   */
  public static void reset(ExchangeCouponsActivity target) {
    target.code = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}

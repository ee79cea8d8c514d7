/*
 * Binds the title, back button and SuperRecyclerView into FlashSaleDetailActivity and routes
 * back-button clicks to OnLeftBtnClick; reset nulls the three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class FlashSaleDetailActivity$$ViewInjector {
  /**
   * If titleView, leftBtn or list is absent from the inflated layout, findRequiredView fails and
   * quotes the matching description string.
   */
  public static void inject(ButterKnife.Finder finder, final FlashSaleDetailActivity target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
  }

  /**
   * Only the fields are cleared; the back button's listener is left in place.
   */
  public static void reset(FlashSaleDetailActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRecyclerView = null;
  }
}

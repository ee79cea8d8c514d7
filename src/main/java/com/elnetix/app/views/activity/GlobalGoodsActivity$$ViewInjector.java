/*
 * Binds the list, title and back button into GlobalGoodsActivity and routes back-button clicks to
 * OnLeftBtnClick; reset nulls the three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class GlobalGoodsActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description if list, titleView or leftBtn is missing
   * from the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final GlobalGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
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
  }

  /**
   * Only the field references are cleared; the back button keeps its click listener.
   */
  public static void reset(GlobalGoodsActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}

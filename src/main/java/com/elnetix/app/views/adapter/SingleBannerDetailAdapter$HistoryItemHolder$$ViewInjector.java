/*
 * Binds the four views of one history entry row to the fields of a
 * SingleBannerDetailAdapter.HistoryItemHolder, and clears them again. inject looks up each id in
 * source and casts the view to the field's type; reset sets the same four fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SingleBannerDetailAdapter$HistoryItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleBannerDetailAdapter.HistoryItemHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from source,
    // so every id used here must exist in the history row layout.
    view = finder.findRequiredView(source, R.id.history_img, "field 'historyImg'");
    target.historyImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = (LinearLayout) view;
  }

  public static void reset(SingleBannerDetailAdapter.HistoryItemHolder target) {
    target.historyImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llHistory = null;
  }
}

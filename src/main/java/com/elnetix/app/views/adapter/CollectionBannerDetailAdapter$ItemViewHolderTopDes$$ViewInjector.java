/*
 * Wires ItemViewHolderTopDes to its description text view and its divider line, both found by id
 * in the source; reset sets both fields to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CollectionBannerDetailAdapter$ItemViewHolderTopDes$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectionBannerDetailAdapter.ItemViewHolderTopDes target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_desc, "field 'topDesc'");
    target.topDesc = (TextView) view;
    // The divider is kept as a plain View, so any widget at that id passes the cast; the adapter
    // only toggles its visibility.
    view = finder.findRequiredView(source, R.id.linedivide, "field 'line'");
    target.line = (View) view;
  }

  public static void reset(CollectionBannerDetailAdapter.ItemViewHolderTopDes target) {
    target.topDesc = null;
    target.line = null;
  }
}

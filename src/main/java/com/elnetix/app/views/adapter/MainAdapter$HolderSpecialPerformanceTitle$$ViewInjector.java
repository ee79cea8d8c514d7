/*
 * Finds the more_tv text view for MainAdapter.HolderSpecialPerformanceTitle, failing if it is
 * absent, and reset nulls it; the holder sets its click listener on this view right after
 * injection.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MainAdapter$HolderSpecialPerformanceTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderSpecialPerformanceTitle target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_tv, "field 'mMoreTextView'");
    target.mMoreTextView = (TextView) view;
  }

  public static void reset(MainAdapter.HolderSpecialPerformanceTitle target) {
    target.mMoreTextView = null;
  }
}

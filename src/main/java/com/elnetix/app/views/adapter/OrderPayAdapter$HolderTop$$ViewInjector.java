/*
 * Binds the two text views of a group header row to the fields of HolderTop, failing when either
 * id is missing from the source view; reset nulls both fields again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class OrderPayAdapter$HolderTop$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderPayAdapter.HolderTop target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.position_tv, "field 'mPosition'");
    target.mPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.glob_privce_tv, "field 'mGlogPrice'");
    target.mGlogPrice = (TextView) view;
  }

  public static void reset(OrderPayAdapter.HolderTop target) {
    target.mPosition = null;
    target.mGlogPrice = null;
  }
}

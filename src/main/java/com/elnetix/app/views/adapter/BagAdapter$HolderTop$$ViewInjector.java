/*
 * Looks up the header title text view and group check box of a BagAdapter.HolderTop by id in the
 * source and casts them to their field types; reset sets both fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class BagAdapter$HolderTop$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.BagAdapter.HolderTop target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.warehouse_title_tv, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.group_box, "field 'mGroupBox'");
    target.mGroupBox = (CheckBox) view;
  }

  public static void reset(com.elnetix.app.views.adapter.BagAdapter.HolderTop target) {
    target.mTitle = null;
    target.mGroupBox = null;
  }
}

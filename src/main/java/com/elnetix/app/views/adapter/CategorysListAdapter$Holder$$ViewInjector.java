/*
 * Looks up the radio button by id in source for the category list holder and stores it in
 * mRadioButton; reset clears that one reference.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CategorysListAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.CategorysListAdapter.Holder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_btn, "field 'mRadioButton'");
    target.mRadioButton = (RadioButton) view;
  }

  public static void reset(com.elnetix.app.views.adapter.CategorysListAdapter.Holder target) {
    target.mRadioButton = null;
  }
}

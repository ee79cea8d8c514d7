/*
 * Binds the six widget fields of CategoryFragment to the views with matching ids found in a
 * source, and clears them again. inject looks up each id through the Finder's required lookup and
 * then casts the result to the field's declared type. The field description it passes is used when
 * a view is missing. reset sets the same fields to null so the fragment no longer holds those
 * views.
 */
package com.elnetix.app.views.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;

public class CategoryFragment$$ViewInjector {
  /**
   * Each cast must match the view's real class in the layout, or a ClassCastException is thrown at
   * bind time.
   */
  public static void inject(ButterKnife.Finder finder, final CategoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mSearch'");
    target.mSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.image_search_start, "field 'imageSearchStart'");
    target.imageSearchStart = (ImageView) view;
    view = finder.findRequiredView(source, R.id.image_search_end, "field 'imageSearchEnd'");
    target.imageSearchEnd = (Button) view;
    view = finder.findRequiredView(source, R.id.ib_mid, "field 'mMid'");
    target.mMid = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (TabPageIndicator) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
  }

  public static void reset(CategoryFragment target) {
    target.mSearch = null;
    target.imageSearchStart = null;
    target.imageSearchEnd = null;
    target.mMid = null;
    target.indicator = null;
    target.pager = null;
  }
}

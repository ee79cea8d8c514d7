/*
 * Binds the list container's view pager and tab strip into XyListActivity's fields.
 */
package com.elnetix.app.views.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class XyListActivity$$ViewInjector {
  /**
   * No listener is attached here, so target needs no final modifier; a missing view raises an
   * error naming the field.
   */
  public static void inject(ButterKnife.Finder finder, XyListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
  }

  public static void reset(XyListActivity target) {
    target.viewPager = null;
    target.tabLayout = null;
  }
}

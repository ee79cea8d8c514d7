/*
 * Binds CategorysFragment's two RecyclerViews and four quick-entry image views to the views with
 * matching ids. Each lookup is required and cast to the field's type. reset nulls the same six
 * fields. The fragment reaches it through ButterKnife.reset in onDestroyView.
 */
package com.elnetix.app.views.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class CategorysFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CategorysFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_recyclerview, "field 'mList'");
    target.mList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.grid_recyclerview, "field 'mGrid'");
    target.mGrid = (RecyclerView) view;
    // The entry images are bound in order 1 to 4. The fragment fills and reads them from list
    // positions 0 to 3.
    view = finder.findRequiredView(source, R.id.category_entry1, "field 'categoryEntry1'");
    target.categoryEntry1 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.category_entry2, "field 'categoryEntry2'");
    target.categoryEntry2 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.category_entry3, "field 'categoryEntry3'");
    target.categoryEntry3 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.category_entry4, "field 'categoryEntry4'");
    target.categoryEntry4 = (SimpleDraweeView) view;
  }

  public static void reset(CategorysFragment target) {
    target.mList = null;
    target.mGrid = null;
    target.categoryEntry1 = null;
    target.categoryEntry2 = null;
    target.categoryEntry3 = null;
    target.categoryEntry4 = null;
  }
}

/*
 * Binds MainFragment's views through the given ButterKnife finder: the view with id list becomes
 * mRecyclerView, cast to SuperRecyclerView, and search_btn becomes startSearch, cast to
 * ImageButton. reset sets both fields back to null.
 */
package com.elnetix.app.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MainFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.fragment.MainFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
        view = finder.findRequiredView(source, R.id.search_btn, "field 'startSearch'");
        target.startSearch = (android.widget.ImageButton) view;
    }

    public static void reset(com.elnetix.app.views.fragment.MainFragment target) {
        target.mRecyclerView = null;
        target.startSearch = null;
    }
}

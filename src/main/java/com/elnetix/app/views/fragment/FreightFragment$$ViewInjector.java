/*
 * Binds FreightFragment's mRecyclerView to the view with id listView, found through the given
 * ButterKnife finder and cast to SuperRecyclerView. reset sets the field back to null so the
 * fragment stops holding the view.
 */
package com.elnetix.app.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class FreightFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.fragment.FreightFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'mRecyclerView'");
        target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    }

    public static void reset(com.elnetix.app.views.fragment.FreightFragment target) {
        target.mRecyclerView = null;
    }
}

/*
 * Binds the bottom goods list screen: it stores the RecyclerView and two plain views in the
 * activity's fields and makes both views close the screen on tap, by calling cancleImgClick and
 * cancleClick. reset nulls the three fields but leaves the click listeners on the views.
 */
package com.elnetix.app.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SubjectDetailBottomItemActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SubjectDetailBottomItemActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mList'");
        target.mList = (RecyclerView) view;
        // The text names both the field and the method, so a missing id is reported against both.
        view = finder.findRequiredView(source, R.id.bg_v, "field 'mBgv' and method 'cancleImgClick'");
        target.mBgv = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.cancleImgClick();
                    }
                });
        // Tapping the bottom view closes the screen just like the background view, through a
        // separate handler.
        view = finder.findRequiredView(source, R.id.bottom_v, "field 'mBottomv' and method 'cancleClick'");
        target.mBottomv = view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.cancleClick();
                    }
                });
    }

    public static void reset(SubjectDetailBottomItemActivity target) {
        target.mList = null;
        target.mBgv = null;
        target.mBottomv = null;
    }
}

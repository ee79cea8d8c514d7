/*
 * Binds the item list screen: it stores the RecyclerView in mList and sets a listener on the close
 * image that calls cancleImgClick. The close image is not kept in a field, so reset clears only
 * mList.
 */
package com.elnetix.app.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SubjectDetailItemActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SubjectDetailItemActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mList'");
        target.mList = (RecyclerView) view;
        ((View) finder.findRequiredView(source, R.id.cancle_img, "method 'cancleImgClick'")).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.cancleImgClick();
                    }
                });
    }

    public static void reset(SubjectDetailItemActivity target) {
        target.mList = null;
    }
}

/*
 * Looks up the yes and no buttons of a CollectDeleteActivity by id and stores them in its fields;
 * reset sets both back to null.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CollectDeleteActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CollectDeleteActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, so a layout without
        // btn_yes stops injection here.
        view = finder.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
        target.btnYes = (Button) view;
        view = finder.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
        target.btnNo = (Button) view;
    }

    public static void reset(CollectDeleteActivity target) {
        target.btnYes = null;
        target.btnNo = null;
    }
}

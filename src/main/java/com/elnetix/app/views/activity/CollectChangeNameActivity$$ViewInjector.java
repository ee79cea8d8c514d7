/*
 * Binds the rename dialog's name field and yes and no buttons into the activity; no click
 * listeners are set here, because the activity adds them in clickListener. reset nulls the three
 * fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CollectChangeNameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.CollectChangeNameActivity target, Object source) {
    View view;
    // Each view is required, and the description string names the field bound to that id.
    view = finder.findRequiredView(source, R.id.et_newName, "field 'etNewName'");
    target.etNewName = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
    target.btnYes = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
    target.btnNo = (Button) view;
  }

  public static void reset(com.elnetix.app.views.activity.CollectChangeNameActivity target) {
    target.etNewName = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}

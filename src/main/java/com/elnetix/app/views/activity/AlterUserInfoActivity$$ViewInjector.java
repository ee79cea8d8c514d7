/*
 * Binds the five views of the profile-edit screen into fields of AlterUserInfoActivity by resource
 * id, casting each to its widget type. reset clears those same fields. inject must run after the
 * activity's layout is set, because findRequiredView looks each id up in the given source and
 * fails with the quoted field description when an id is absent.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class AlterUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AlterUserInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_btn, "field 'leftBtn'");
    target.leftBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.rightView = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_alert, "field 'tvAlert'");
    target.tvAlert = (TextView) view;
  }

  /**
   * Nulls every field that inject filled, so the activity stops holding references to its views.
   */
  public static void reset(com.elnetix.app.views.activity.AlterUserInfoActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.rightView = null;
    target.etContent = null;
    target.tvAlert = null;
  }
}

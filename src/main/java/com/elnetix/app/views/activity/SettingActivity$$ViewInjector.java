/*
 * Binds SettingActivity's views and click handlers by resource id. inject assigns the title, back
 * button and logout row to fields and attaches click listeners that call the matching activity
 * methods; the password, cache, help, contact and about rows get listeners only, with no field.
 * reset nulls the three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    // This view is both stored in a field and given a listener that calls OnLeftBtnClick, so a
    // click finishes the activity.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'logOut'");
    target.logOut = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.logOut();
        }
      });
    // Rows bound with a method only are found, given a listener and then dropped, so the activity
    // keeps no reference to them.
    view = finder.findRequiredView(source, R.id.change_password_item, "method 'changePassWordOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changePassWordOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.clear_cach_item, "method 'clearCachOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clearCachOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.help_discription_item, "method 'helpDiscriptionOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.helpDiscriptionOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.contact_me_item, "method 'contactMeOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.contactMeOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.about_me_item, "method 'aboutMeOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.aboutMeOnClick();
        }
      });
  }

  /**
   * Only the three fields are cleared; the listeners remain attached to their views and still
   * point at the activity.
   */
  public static void reset(com.elnetix.app.views.activity.SettingActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.logOut = null;
  }
}

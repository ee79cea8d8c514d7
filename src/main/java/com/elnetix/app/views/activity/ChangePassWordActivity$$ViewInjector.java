/*
 * Binds the change-password screen's title, left button, right text button and two password fields
 * into the activity, wiring the left and right buttons to OnLeftBtnClick and OnRightBtnClick;
 * reset nulls all five fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ChangePassWordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.ChangePassWordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    // The right text view acts as the save button, so a tap runs OnRightBtnClick's empty checks
    // and submit.
    view = finder.findRequiredView(source, R.id.rightTextView, "field 'mRightTv' and method 'OnRightBtnClick'");
    target.mRightTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnRightBtnClick();
        }
      });
    // The password inputs are bound as TextView, which is enough for the activity to read their
    // text.
    view = finder.findRequiredView(source, R.id.old_passwor_et, "field 'mOldPassWord'");
    target.mOldPassWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'mNewPassWord'");
    target.mNewPassWord = (TextView) view;
  }

  /**
   * Clears the views in the order they were bound, dropping the activity's references to them.
   */
  public static void reset(com.elnetix.app.views.activity.ChangePassWordActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRightTv = null;
    target.mOldPassWord = null;
    target.mNewPassWord = null;
  }
}

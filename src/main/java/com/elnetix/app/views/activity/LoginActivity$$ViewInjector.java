/*
 * Binds the login screen's views. inject looks up the close button, submit button, register and
 * forgot-password links, and the phone and password inputs by id, then casts each of the six and
 * stores it on the target; reset nulls them. No click listeners are set here, because
 * LoginActivity registers itself for the four clickable views.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancleImageButton'");
    target.mCancleImageButton = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mButton'");
    target.mButton = (Button) view;
    view = finder.findRequiredView(source, R.id.register_tv, "field 'mRegister'");
    target.mRegister = (TextView) view;
    view = finder.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPassword'");
    target.mForgetPassword = (TextView) view;
    // Both inputs must be EditText views in the layout for these casts to succeed.
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mPhoneNumber'");
    target.mPhoneNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_password, "field 'mPassword'");
    target.mPassword = (EditText) view;
  }

  public static void reset(LoginActivity target) {
    target.mCancleImageButton = null;
    target.mButton = null;
    target.mRegister = null;
    target.mForgetPassword = null;
    target.mPhoneNumber = null;
    target.mPassword = null;
  }
}

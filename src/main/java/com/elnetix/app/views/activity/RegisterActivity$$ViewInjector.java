/*
 * Binds the seven widgets of the registration screen onto a RegisterActivity and clears them
 * again. inject looks up each id in source through the finder and assigns the cast view straight
 * to the target's package-visible field. reset nulls the same seven fields so the activity stops
 * holding views.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class RegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.RegisterActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field text
    // names the field in that error; the cast below fails if the id belongs to another widget
    // type.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancleImageButton'");
    target.mCancleImageButton = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.register_nick_name, "field 'mNickName'");
    target.mNickName = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_code, "field 'mRegisterCode'");
    target.mRegisterCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.send_code, "field 'mSendCodeButton'");
    target.mSendCodeButton = (Button) view;
    view = finder.findRequiredView(source, R.id.register_password, "field 'mPassword'");
    target.mPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_btn, "field 'mSubmit'");
    target.mSubmit = (Button) view;
  }

  public static void reset(com.elnetix.app.views.activity.RegisterActivity target) {
    target.mCancleImageButton = null;
    target.mNickName = null;
    target.mPhoneNumber = null;
    target.mRegisterCode = null;
    target.mSendCodeButton = null;
    target.mPassword = null;
    target.mSubmit = null;
  }
}

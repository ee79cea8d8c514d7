/*
 * Binds the seven views of the password-reset form into ForgetPasswordActivity. No click handlers
 * are wired here, because the activity registers itself as the listener. reset nulls all seven
 * fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ForgetPasswordActivity$$ViewInjector {
  /**
   * Each description names the field it fills, so a missing id in the layout reports which field
   * could not be bound.
   */
  public static void inject(ButterKnife.Finder finder, final ForgetPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancleImageButton'");
    target.mCancleImageButton = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.findback_phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.register_code, "field 'mRegisterCode'");
    target.mRegisterCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.send_code, "field 'mSendCode'");
    target.mSendCode = (Button) view;
    view = finder.findRequiredView(source, R.id.new_password, "field 'mNewPassword'");
    target.mNewPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.repeat_password, "field 'mRepeatPassword'");
    target.mRepeatPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'mSubmit'");
    target.mSubmit = (Button) view;
  }

  /**
   * Clears every bound field; listeners the activity set on these views stay attached.
   */
  public static void reset(ForgetPasswordActivity target) {
    target.mCancleImageButton = null;
    target.mPhoneNumber = null;
    target.mRegisterCode = null;
    target.mSendCode = null;
    target.mNewPassword = null;
    target.mRepeatPassword = null;
    target.mSubmit = null;
  }
}

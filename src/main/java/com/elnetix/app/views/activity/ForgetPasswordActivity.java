/*
 * Resets a forgotten password in two steps: it asks a ResetPasswordPresenter to text a code to a
 * phone number, then submits the phone, code and new password twice. One onClick serves the
 * cancel, send-code and complete buttons. Sending disables and greys the send button. On success a
 * background thread counts time down from 60 and then re-enables it; on failure it is restored at
 * once. A successful reset sets result code 2 and closes the screen, and failures show toasts.
 */
package com.elnetix.app.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.mvp.presenters.ResetPasswordPresenter;
import com.elnetix.app.mvp.views.ResetPasswordView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

/**
 * 忘记密码页
 */
public class ForgetPasswordActivity extends BaseActivity implements
		View.OnClickListener, ResetPasswordView {

	@InjectView(R.id.cancel_btn)
	ImageButton mCancleImageButton;

	@InjectView(R.id.findback_phone_number)
	EditText mPhoneNumber;

	@InjectView(R.id.register_code)
	EditText mRegisterCode;

	@InjectView(R.id.send_code)
	Button mSendCode;

	@InjectView(R.id.new_password)
	EditText mNewPassword;

	@InjectView(R.id.repeat_password)
	EditText mRepeatPassword;

	@InjectView(R.id.complete_btn)
	Button mSubmit;


	/**
	 * Holds the reset-progress dialog. In `new LoadingDialog(...)` the name resolves to the widget
	 * type, and everywhere else it refers to this field.
	 */
	private Dialog LoadingDialog;
	/**
	 * Seconds left in the resend countdown. onResetPasswordFail reads it to decide whether the
	 * send-code button may be re-enabled.
	 */
	private int time = 60;


	private ResetPasswordPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		ButterKnife.inject(this);
		mPresenter = new ResetPasswordPresenter();

		mCancleImageButton.setOnClickListener(this);
		mSendCode.setOnClickListener(this);
		mSubmit.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mPresenter.attachView(this);
		mPresenter.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mPresenter.onStop();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel_btn:
				finish();
				break;

			case R.id.send_code:
				String number = mPhoneNumber.getText().toString();
				// matches requires the whole string to fit: exactly 11 digits, starting with 1,
				// then one of 3, 4, 5, 7 or 8, then nine more. A 10-digit entry, or one whose
				// second digit is 6, gets the "check number" toast.
				String telRegex = "[1][34578]\\d{9}";
				if (TextUtils.isEmpty(number)) {
					Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
				} else if (number.matches(telRegex)) {
					// The button is made unclickable before the request, so repeat taps do nothing
					// until the countdown ends or a send failure restores it.
					mSendCode.setClickable(false);
					mPresenter.sendCode(number);
					mSendCode.setBackgroundResource(R.drawable.button_border_shap_gray);
					mSendCode.setTextColor(getResources().getColor(R.color.gray_pressed));
				} else {
					Toast.makeText(this, "请检查电话号码", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.complete_btn:
				String phoneNumber = mPhoneNumber.getText().toString();
				String registerCode = mRegisterCode.getText().toString();
				String password = mNewPassword.getText().toString();
				String repeatPassword = mRepeatPassword.getText().toString();

				// Checks run in order and stop at the first empty field. The two passwords are not
				// compared here; both go to the presenter as typed.
				if (TextUtils.isEmpty(phoneNumber)) {
					Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(registerCode)) {
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
					break;
				}

				if (TextUtils.isEmpty(password)) {
					Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
					break;
				}

				if (TextUtils.isEmpty(repeatPassword)) {
					Toast.makeText(this, "重复密码不能为空", Toast.LENGTH_SHORT).show();
					break;
				}

				mPresenter.resetPassword(phoneNumber, registerCode, password, repeatPassword);

				break;
		}
	}

	// counts down once per second on the calling thread, updating the button text
	private void setResendTime() {
		if (time > 0) {
			// time is copied into a final local before the decrement, because the Runnable runs
			// later on the UI thread and must show this tick's value. Starting at 60, the button
			// shows 60, 59 and so on down to 1, and the else branch restores it after about 60
			// seconds.
			final int shown = time;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mSendCode.setText(shown + "");
				}
			});
			time--;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Each tick recurses once, so a full countdown from 60 goes 60 calls deep before
			// reaching the else branch.
			setResendTime();
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mSendCode.setClickable(true);
					mSendCode.setText("获取验证码");
				}
			});
		}
	}


	@Override
	public void onSendTelCodeSuccess() {
		// The colours come back at once, but the button stays unclickable until the countdown
		// reaches zero.
		mSendCode.setBackgroundResource(R.drawable.button_border_shap);
		mSendCode.setTextColor(getResources().getColor(R.color.main_color));
		// Set back to 60 before the thread starts, so each successful send begins a full
		// countdown.
		time = 60;
		// The sleeping countdown runs on this new thread, and setResendTime posts each text change
		// back through runOnUiThread.
		new Thread() {
			@Override
			public void run() {
				setResendTime();
			}
		}.start();
	}

	@Override
	public void onSendTelCodeFail(FailInfo failInfo) {
		mSendCode.setBackgroundResource(R.drawable.button_border_shap);
		mSendCode.setTextColor(getResources().getColor(R.color.main_color));
		// After a failed send the button is usable again at once, with no countdown.
		mSendCode.setClickable(true);

		if (failInfo != null) {
			if (failInfo instanceof HostFailInfo) {
				Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
			} else if (failInfo instanceof ApiFailInfo) {
				Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
			}
		}
	}


	@Override
	public void showReseting() {
		// A new dialog is created on each call, and hideReseting dismisses the most recently
		// created one.
		LoadingDialog = new LoadingDialog(this, R.style.DialogStyle);
		LoadingDialog.show();
	}

	@Override
	public void hideReseting() {
		if (LoadingDialog.isShowing()) {
			LoadingDialog.dismiss();
		}
	}

	@Override
	public void onResetPasswordSuccess() {
		Toast.makeText(this, "重置成功!", Toast.LENGTH_SHORT).show();
		// Result code 2 is returned to the activity that started this screen, before finishing.
		setResult(2);
		finish();
	}

	@Override
	public void onResetPasswordFail(FailInfo failInfo) {
		// Re-enables the send-code button after a failed reset, unless a resend countdown is running.
		if (time <= 0) {
			mSendCode.setClickable(true);
		}
		if (failInfo != null) {
			if (failInfo instanceof HostFailInfo) {
				Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
			} else if (failInfo instanceof ApiFailInfo) {
				Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
			}
		}
	}


	@Override
	public Context getContext() {
		return this;
	}
}

/*
 * Runs the sign-up screen: it checks the input locally, hands valid requests to a
 * RegisterPresenter built in onCreate, attached in onStart and stopped in onStop, and reacts to
 * its callbacks. Sending a code disables the send button. On success a background thread counts
 * the shared time field down once per second and re-enables the button at zero, while a failed
 * send restores it at once.
 */
package com.elnetix.app.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.RegisterPresenter;
import com.elnetix.app.mvp.views.RegisterView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterView {

    private RegisterPresenter mPresenter;

    @InjectView(R.id.cancel_btn) ImageButton mCancleImageButton;
    @InjectView(R.id.register_nick_name) EditText mNickName;
    @InjectView(R.id.register_phone_number) EditText mPhoneNumber;
    @InjectView(R.id.register_code) EditText mRegisterCode;
    @InjectView(R.id.send_code) Button mSendCodeButton;
    @InjectView(R.id.register_password) EditText mPassword;
    @InjectView(R.id.register_btn) Button mSubmit;

    private Dialog LoadingDialog;

    /**
     * Seconds left in the resend countdown. It is volatile because the countdown thread writes it
     * while UI-thread callbacks such as onRegisterFail read it. It starts at 60, so it is positive
     * before any code is sent.
     */
    private volatile int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);

        mPresenter = new RegisterPresenter();

        mCancleImageButton.setOnClickListener(this);
        mSendCodeButton.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override protected void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.send_code:
                Log.e("message", "----normorclick");
                String number = mPhoneNumber.getText().toString();
                String telRegex = "[1][34578]\\d{9}";   // "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
                } else if (number.matches(telRegex)) {
                    Log.e("message", "----click");
                    // The button is disabled and greyed before the request so repeated taps cannot
                    // send again. Success leaves it disabled for the countdown, and failure
                    // re-enables it.
                    mSendCodeButton.setClickable(false);
                    mSendCodeButton.setBackgroundResource(R.drawable.button_border_shap_gray);
                    mSendCodeButton.setTextColor(getResources().getColor(R.color.gray_pressed));
                    //往指定手机号发验证码
                    mPresenter.sendCode(number);
                } else {
                    Toast.makeText(this, "请检查电话号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.register_btn:
                String nickName = mNickName.getText().toString();
                // Two to twenty characters, each a CJK ideograph in U+4E00 to U+9FA5, an ASCII
                // letter or a digit: "ab" passes, while "a" and "a_b" fail.
                String regular = "^[\\u4E00-\\u9FA5A-Za-z0-9]{2,20}$";
                String phoneNumber = mPhoneNumber.getText().toString();
                String registerCode = mRegisterCode.getText().toString();
                String password = mPassword.getText().toString();
                // The checks stop at the first failure, so one toast shows per tap, and the
                // nickname pattern is tested only after all four fields are non-empty.
                if (TextUtils.isEmpty(nickName)) {
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(registerCode)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!nickName.matches(regular)) {
                    Toast.makeText(this, "昵称由2-20个汉字、拼音或数字组成", Toast.LENGTH_LONG).show();
                } else {
                    mPresenter.register(phoneNumber, password, nickName, registerCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendTelCodeSuccess() {
        // Restores the normal look but leaves the button unclickable; setResendTime re-enables it
        // when the countdown ends.
        mSendCodeButton.setBackgroundResource(R.drawable.button_border_shap);
        mSendCodeButton.setTextColor(getResources().getColor(R.color.main_color));
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
        //60s循环
        time = 60;
        // The countdown sleeps, so it runs off the UI thread. Each successful send resets time to
        // 60 and starts another thread.
        new Thread() {
            @Override public void run() {
                setResendTime();
            }
        }.start();
    }

    private void  setResendTime() {
        // Recurses once per second. With time at 60 it shows 60, sleeps, then shows 59, and so on
        // down to 1. The call that finds 0 re-enables the button and restores its label.
        if (time > 0) {
            // Copied before the decrement because the posted Runnable runs later on the UI thread
            // and would otherwise show the lowered value.
            final int shown = time;
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    mSendCodeButton.setText(shown + "");
                }
            });
            time -- ;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            setResendTime();
        }else {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    mSendCodeButton.setClickable(true);
                    mSendCodeButton.setText("获取验证码");
                }
            });
        }
    }

    @Override
    public void onSendTelCodeFail(FailInfo failInfo) {
        Log.e("message", "----onSendTelCodeFail");
        // Unlike success, failure restores the look and clickability at once, since no countdown
        // runs.
        mSendCodeButton.setBackgroundResource(R.drawable.button_border_shap);
        mSendCodeButton.setTextColor(getResources().getColor(R.color.main_color));
        mSendCodeButton.setClickable(true);
        // A HostFailInfo gets a fixed request-failed toast, and an ApiFailInfo shows its own msg.
        // Null or any other FailInfo type shows nothing.
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(RegisterActivity.this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(RegisterActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showRegistering() {
        LoadingDialog = new LoadingDialog(this, R.style.DialogStyle);
        LoadingDialog.show();
    }

    @Override
    public void hideRegistering() {

        if (LoadingDialog.isShowing()){
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onRegisterSuccess(User user) {
        Toast.makeText(this, "注册成功!", Toast.LENGTH_SHORT).show();
        setResult(2);
        finish();
    }

    @Override
    public void onRegisterFail(FailInfo failInfo) {
        // Re-enables sending only when no countdown is running, so a failed registration does not
        // cut a countdown short.
        if (time <= 0) {
            mSendCodeButton.setClickable(true);
        }
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(RegisterActivity.this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(RegisterActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

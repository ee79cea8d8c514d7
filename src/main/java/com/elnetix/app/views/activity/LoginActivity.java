/*
 * Collects a phone number and password, checks them locally and passes them to LoginPresenter,
 * which reports progress and the outcome through the LoginView callbacks. On success the User is
 * posted on the default EventBus and the screen closes. The register and forgot-password links
 * open their screens for a result, and a RESULT_CODE reply from either one also closes this
 * screen.
 */
package com.elnetix.app.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.LoginPresenter;
import com.elnetix.app.mvp.views.LoginView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

/**
 * Description : 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {

    /**
     * The register and forgot-password launches share this code, so onActivityResult cannot tell
     * them apart.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * When a screen started with REQUEST_CODE returns this code, this activity finishes too. It is
     * public so other classes can reference it.
     */
    public static final int RESULT_CODE = 2;

    @InjectView(R.id.cancel_btn)
    ImageButton mCancleImageButton;//关闭按钮
    @InjectView(R.id.submit_btn)
    Button mButton;//登录
    @InjectView(R.id.register_tv)
    TextView mRegister;//注册
    @InjectView(R.id.forget_password_tv)
    TextView mForgetPassword;//忘记密码
    @InjectView(R.id.login_phone)
    EditText mPhoneNumber;
    @InjectView(R.id.login_password)
    EditText mPassword;

    /**
     * The field shares its name with the LoadingDialog type. In a new expression the name resolves
     * to the type, so showLogining still builds the widget and stores it here.
     */
    private Dialog LoadingDialog;

    private LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused input stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);

        mCancleImageButton.setOnClickListener(this);
        mButton.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);

        mLoginPresenter = new LoginPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is created once in onCreate but attached on every start and stopped on
        // every stop.
        mLoginPresenter.attachView(this);
        mLoginPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLoginPresenter.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.submit_btn:
                String mNumber = mPhoneNumber.getText().toString();
                String mPwd = mPassword.getText().toString();
                // The phone is checked first and must be exactly 11 characters; only then is the
                // password checked for being non-empty. Example: a 10-character number shows the
                // phone error even when the password is blank.
                if (TextUtils.isEmpty(mNumber) || mNumber.length() != 11) {
                    Toast.makeText(LoginActivity.this,"手机号错误！",Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(mPwd)) {
                    mLoginPresenter.login(mNumber, mPwd);
                } else {
                    Toast.makeText(LoginActivity.this,"密码不能为空！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.register_tv:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.forget_password_tv:
                Intent intent1 = new Intent(LoginActivity.this,ForgetPasswordActivity.class);
                startActivityForResult(intent1, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLogining() {
        // A new dialog is created on each call, and hideLogining dismisses the latest one.
        LoadingDialog = new LoadingDialog(LoginActivity.this, R.style.DialogStyle);
        LoadingDialog.show();
    }

    @Override
    public void hideLogining() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        // Subscribers to User events on the default bus receive the logged-in user; the user id is
        // also logged under the tag TAG.
        EventBus.getDefault().post(user);
        Log.e("TAG", user.getUserId());
        finish();
    }

    @Override
    public void onLoginFail(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; any other result, including a plain back press in the child
        // screen, leaves the login screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Lets the user change the password. The right title-bar button checks that both fields are
 * non-empty and passes the old and new passwords to the presenter. The presenter answers through
 * showChangePasswordSuccess, which toasts and closes the screen, or showChangePasswordError, which
 * toasts the failure message. The left button just closes the screen.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.mvp.presenters.ChangePasswordPresenter;
import com.elnetix.app.mvp.views.ChangePasswordView;
import com.elnetix.app.views.base.BaseActivity;

public class ChangePassWordActivity extends BaseActivity implements ChangePasswordView {

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.rightTextView)
    TextView mRightTv;

    @InjectView(R.id.old_passwor_et)
    TextView mOldPassWord;

    @InjectView(R.id.new_password_et)
    TextView mNewPassWord;


    private ChangePasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        ButterKnife.inject(this);

        mTitle.setText(R.string.chang_pass_word);
        mLeftBtn.setVisibility(View.VISIBLE);
        mRightTv.setText(R.string.save);

        // The presenter is attached and started in onCreate, onStop stops it and onRestart starts
        // it again.
        mPresenter = new ChangePasswordPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    /**
     * Restarts the presenter after onStop; onStart is not overridden because the first start
     * already happens in onCreate.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }



    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @OnClick(R.id.rightTextView)
    public void OnRightBtnClick() {
        // Each empty field stops the submit with its own toast, the old password being checked
        // first; whitespace-only input counts as non-empty and passes.
        if (TextUtils.isEmpty(mOldPassWord.getText().toString())) {
            Toast.makeText(this,"原密码不能为空!",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mNewPassWord.getText().toString())) {
            Toast.makeText(this,"新密码不能为空!",Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when both fields hold at least one character.
        mPresenter.changePassword(mOldPassWord.getText().toString(), mNewPassWord.getText().toString());
    }


    @Override
    public void showChangingPassword() {

    }

    @Override
    public void hideChangingPassword() {

    }

    @Override
    public void showChangePasswordSuccess() {
        Toast.makeText(this, "修改成功!", Toast.LENGTH_SHORT).show();
        // The screen closes only on success; on error it stays open so the user can try again.
        finish();
    }

    @Override
    public void showChangePasswordError(FailInfo failInfo) {
        // A null failInfo is ignored and no message is shown.
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

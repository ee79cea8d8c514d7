/*
 * Edits one profile value, either the nickname or the email, as chosen by the "token" extra ("1"
 * or "2"). The caller also supplies the title and hint as extras. A debounced tap on the right
 * view validates the input and sends it through SaveUserInfoPresenter. On success, the new value
 * is written into the launching Intent, which is returned with RESULT_OK before the activity
 * finishes. The presenter is attached and started in onCreate and stopped in onDestroy.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.SaveUserInfoPresenter;
import com.elnetix.app.mvp.views.SaveUserInfoView;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改用户资料
 */
public class AlterUserInfoActivity extends BaseActivity implements View.OnClickListener,
        SaveUserInfoView {

    /**
     * 用户名
     */
    public static final String USERNAME = "1";

    /**
     * 邮箱
     */
    public static final String EMAIL = "2";

    @InjectView(R.id.left_btn)
    ImageView leftBtn;
    @InjectView(R.id.title_view)
    TextView titleView;
    @InjectView(R.id.right_view)
    TextView rightView;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tv_alert)
    TextView tvAlert;

    private String title;
    private String hint;
    /**
     * Compared against USERNAME and EMAIL. Any other value, including null, adds no length limit,
     * and alter then sends nothing beyond the empty check.
     */
    private String token; //1用户名、2邮箱

    /**
     * Kept so the caller's original extras travel back with the added "name" or "email" result.
     */
    private Intent intent;//返回的参数

    private SaveUserInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_user_info);
        ButterKnife.inject(this);

        //接收数据
        intent = getIntent();
        title = intent.getStringExtra("title");
        hint = intent.getStringExtra("hint");
        token = intent.getStringExtra("token");

        leftBtn.setOnClickListener(this);
        rightView.setOnClickListener(this);

        //显示
        titleView.setText(title);
        etContent.setHint(hint);
        if (USERNAME.equals(token)) {
            // LengthFilter counts characters, so a Chinese character and a Latin letter each use
            // one of the 15, matching the alert text.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            tvAlert.setText("昵称限15字以内（不区分中英文）");
        }

        mPresenter = new SaveUserInfoPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                finish();
                break;
            case R.id.right_view:
                if (!DoubleClick.isFastClickS(500)) {
                    alter();
                }
                break;
        }
    }

    /**
     * Empty input only shows a toast. A nickname is sent as-is. An email is sent only if isEmail
     * accepts it; otherwise the error goes into tvAlert and nothing is sent.
     */
    public void alter() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "输入不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            if (USERNAME.equals(token)) {
                // The nickname goes in the second argument slot and an email goes in the first
                // (see below), with the unused slots given as empty strings.
                mPresenter.saveUserInfo("", content, "", "");
            } else if (EMAIL.equals(token)) {
                if (isEmail(content)) {
                    mPresenter.saveUserInfo(content, "", "", "");
                    tvAlert.setText("");
                } else {
                    tvAlert.setText("请输入有效邮箱！");
                }
            }
        }
    }

    @Override
    public void showSaveUserInfo() {

    }

    @Override
    public void hideSaveUserInfo() {

    }

    @Override
    public void onSaveUserInfoSuccess(User user) {
        // A result is set only for a known token. Otherwise the activity still finishes, and the
        // caller sees the default RESULT_CANCELED.
        if (USERNAME.equals(token)) {
            intent.putExtra("name", user.getNickName());
            setResult(RESULT_OK, intent);
        } else if (EMAIL.equals(token)) {
            intent.putExtra("email", user.getEmail());
            setResult(RESULT_OK, intent);
        }
        Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSaveUserInfoFail(FailInfo failInfo) {
        // The activity stays open on failure, so the user can edit and retry. A null failInfo
        // shows nothing.
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onStop();
    }

    /**
     * 判断email格式是否正确
     */
    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is recompiled on every call.
        Pattern pattern = Pattern.compile(str);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }
}

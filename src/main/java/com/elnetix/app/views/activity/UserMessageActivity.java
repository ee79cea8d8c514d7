/*
 * Shows the signed-in user's avatar, nickname, birthday and email from UserManager and lets each
 * be changed. Avatar, nickname and email edits open other activities with request codes 1, 2 and
 * 3, and onActivityResult routes each result back to its row. A new avatar is shown locally at
 * once and uploaded through UpdateUserAvatarPresenter; on success the returned URL is saved into
 * the cached user, and on error the old image is restored. Birthdays are picked in a date dialog
 * and saved at once through SaveUserInfoPresenter, whose callbacks update the row or show a
 * failure toast.
 */
package com.elnetix.app.views.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.RemindNumWrapper;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.SaveUserInfoPresenter;
import com.elnetix.app.mvp.presenters.UpdateUserAvatarPresenter;
import com.elnetix.app.mvp.views.SaveUserInfoView;
import com.elnetix.app.mvp.views.UpdateUserAvatarView;
import com.elnetix.app.views.base.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;

public class UserMessageActivity extends BaseActivity implements View.OnClickListener, UpdateUserAvatarView, SaveUserInfoView {

    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    /**
     * 标题的TextView
     */
    @InjectView(R.id.titleView)
    TextView mTitleTv;
    @InjectView(R.id.iv_person_icon)
    SimpleDraweeView ivPersonIcon;
    @InjectView(R.id.rl_person_icon)
    AutoRelativeLayout rlPersonIcon;
    @InjectView(R.id.tv_person_name)
    TextView tvPersonName;
    @InjectView(R.id.rl_person_name)
    AutoRelativeLayout rlPersonName;
    @InjectView(R.id.tv_person_birth)
    TextView tvPersonBirth;
    @InjectView(R.id.rl_person_birth)
    AutoRelativeLayout rlPersonBirth;
    @InjectView(R.id.tv_person_email)
    TextView tvPersonEmail;
    @InjectView(R.id.rl_person_email)
    AutoRelativeLayout rlPersonEmail;

    private UpdateUserAvatarPresenter mPresenter;
    private SaveUserInfoPresenter saveUserInfoPresenter;
    private Bitmap bitmap;
    /**
     * Cached copy of the current user. showUpdateSuccess changes and saves it, and showError reads
     * its old image URL to undo a preview.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        ButterKnife.inject(this);

        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("账户管理");
        mPresenter = new UpdateUserAvatarPresenter();
        mPresenter.attachView(this);

        // Runs after inject, because it writes into the bound views.
        setUserContent();

        saveUserInfoPresenter = new SaveUserInfoPresenter();
        saveUserInfoPresenter.attachView(this);

        mLeftButton.setOnClickListener(this);
        rlPersonIcon.setOnClickListener(this);
        rlPersonName.setOnClickListener(this);
        rlPersonBirth.setOnClickListener(this);
        rlPersonEmail.setOnClickListener(this);
    }

    //获取用户信息设置到控件中
    private void setUserContent() {
        user = UserManager.getInstance().getUser();
        String img = user.getUserImg();
        ivPersonIcon.setImageURI(Uri.parse(img));
        tvPersonName.setText(user.getNickName());
        String birthday = user.getBirthday();
        // 1970-01-01 is treated as an unset birthday and replaced with a prompt.
        if ("1970-01-01".equals(birthday)) {
            tvPersonBirth.setText("请输入出生日期");
        } else {
            tvPersonBirth.setText(birthday);
        }
        String email = user.getEmail();
        if (TextUtils.isEmpty(email)) {
            tvPersonEmail.setText("请输入邮箱");
        } else {
            tvPersonEmail.setText(email);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rl_person_icon:
                Intent intent = new Intent(this, TakePictureActivity.class);
                intent.putExtra("isfrom", "header");
                // Request code 1 marks the avatar result in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_person_name:
                Intent i = new Intent(this, AlterUserInfoActivity.class);
                i.putExtra("title", "修改昵称");
                String hint = tvPersonName.getText().toString();
                i.putExtra("hint", hint);
                // The token extra tells apart the two uses of AlterUserInfoActivity: 1 here for
                // the nickname, 2 for the email.
                i.putExtra("token", "1");
                startActivityForResult(i, 2);
                break;
            case R.id.rl_person_birth:
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on today's date, taken from Calendar in the device's time zone.
                DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Only the birthday argument of the save call below is filled; the
                                // row text changes in onSaveUserInfoSuccess, not here.
                                String birth = "";
                                // The listener's month is zero-based, so one is added, and month
                                // and day are zero-padded: year 1990, month 2, day 5 becomes
                                // 1990-03-05.
                                int p = monthOfYear+1;
                                birth = birth + year;
                                if(p < 10){
                                    birth = birth + "-0" + p;
                                }else{
                                    birth = birth + "-" + p;
                                }
                                if(dayOfMonth < 10){
                                    birth = birth + "-0" + dayOfMonth;
                                }else{
                                    birth = birth + "-" + dayOfMonth;
                                }
                                //调用保存界面api，完成保存
                                saveUserInfoPresenter.saveUserInfo("", "", birth, "");
                            }
                        }, year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
                break;
            case R.id.rl_person_email:
                Intent intent1 = new Intent(this, AlterUserInfoActivity.class);
                intent1.putExtra("title", "修改邮箱");
                String email = tvPersonEmail.getText().toString();
                intent1.putExtra("hint", email);
                intent1.putExtra("token", "2");
                startActivityForResult(intent1, 3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // picPath is the photo_path extra from the picture activity; an empty path stops here,
            // before anything is decoded or uploaded.
            String picPath = data.getStringExtra("photo_path");

            if (TextUtils.isEmpty(picPath)) {
                Toast.makeText(this, "上传的文件路径出错", Toast.LENGTH_SHORT).show();
            } else {
                // The picked file is shown at once as a preview; if the upload fails, showError
                // puts back the stored URL.
                bitmap = BitmapFactory.decodeFile(picPath);
                ivPersonIcon.setImageBitmap(bitmap);

                // mPresenter.onStart is called here, just before each upload, not in the
                // activity's onStart.
                mPresenter.onStart();
                mPresenter.updateAvatar(UserManager.getInstance().getCurrentUserId(), picPath);
            }

        } else if (resultCode == RESULT_OK && requestCode == 2) {
            String name = data.getStringExtra("name");
            // The name and email rows take the values returned by the edit screen; user is not
            // changed here.
            tvPersonName.setText(name);
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            String email = data.getStringExtra("email");
            tvPersonEmail.setText(email);
        }

    }

    /**
     * The progress callbacks here and for saving are left empty, so no indicator shows while a
     * request runs.
     */
    @Override
    public void showUpdateing() {

    }

    @Override
    public void hideUpdateing() {

    }

    @Override
    public void showUpdateSuccess(String url) {
        // Stores the uploaded URL in the cached user and saves it through UserManager, then
        // reloads the avatar from that URL.
        user.setUserImg(url);
        UserManager.getInstance().save(user);
        ivPersonIcon.setImageURI(Uri.parse(url));
    }

    @Override
    public void showRemindNum(RemindNumWrapper remindNumWrapper) {

    }

    @Override
    public void showError(FailInfo failInfo) {
        // Reverts the preview set in onActivityResult to the image URL still held by user.
        ivPersonIcon.setImageURI(Uri.parse(user.getUserImg()));
        Toast.makeText(this, "上传失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSaveUserInfo() {

    }

    @Override
    public void hideSaveUserInfo() {

    }

    @Override
    public void onSaveUserInfoSuccess(User user) {
        // The parameter shadows the field, so the row shows the birthday from the user passed to
        // this callback, not the cached one.
        String birthday = user.getBirthday();
        tvPersonBirth.setText(birthday);
        Toast.makeText(this, "保存成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveUserInfoFail(FailInfo failInfo) {
        Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only saveUserInfoPresenter follows the activity's start and stop; mPresenter's onStart is
     * called per upload instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
        saveUserInfoPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveUserInfoPresenter.onStop();
    }
}

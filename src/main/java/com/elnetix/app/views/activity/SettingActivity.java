/*
 * Runs the settings screen, whose rows open the password, help, contact and about screens, clear
 * caches or log out. The click handlers are wired by the generated injector after
 * ButterKnife.inject in onCreate, so the fields are usable only after that call.
 */
package com.elnetix.app.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.orhanobut.hawk.Hawk;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.utils.DataCleanManager;
import com.elnetix.app.views.base.BaseActivity;

public class SettingActivity extends BaseActivity {

  @InjectView(R.id.log_out) LinearLayout logOut;
  @InjectView(R.id.titleView) TextView mTitle;
  @InjectView(R.id.leftBtn) ImageView mLeftBtn;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    ButterKnife.inject(this);
    mTitle.setText("设置");
    mLeftBtn.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.leftBtn) public void OnLeftBtnClick() {
    finish();
  }
  @OnClick(R.id.change_password_item) public void changePassWordOnClick() {
    Intent intent = new Intent(this, ChangePassWordActivity.class);
    startActivity(intent);
  }
  @OnClick(R.id.clear_cach_item) public void clearCachOnClick() {
    // The dialog is shown and dismissed on the same thread around both synchronous cache cleanups,
    // and the toast follows once both have returned.
    ProgressDialog progress = new ProgressDialog(this);
    progress.show();
    DataCleanManager.cleanExternalCache(this);
    DataCleanManager.cleanInternalCache(this);
    progress.dismiss();
    Toast.makeText(this, "缓存清除完毕", Toast.LENGTH_SHORT).show();
  }
  @OnClick(R.id.help_discription_item) public void helpDiscriptionOnClick() {
    Intent intent = new Intent(this, HelpExplainActivity.class);
    startActivity(intent);
  }
  @OnClick(R.id.contact_me_item) public void contactMeOnClick() {
    Intent intent = new Intent(this, ConnectUseActivity.class);
    startActivity(intent);
  }
  @OnClick(R.id.about_me_item) public void aboutMeOnClick() {
    Intent intent = new Intent(this, AboutMeActivity.class);
    startActivity(intent);
  }
  @OnClick(R.id.log_out) public void logOut() {
    // Logout stores "NO" under isShowAction, logs out of the chat service, saves a null user, then
    // opens MainActivity with top_main set and finishes this screen.
    Hawk.put("isShowAction","NO");
    EMChatManager.getInstance().logout();
    UserManager.getInstance().save(null);
    Intent intent = new Intent(SettingActivity.this, MainActivity.class);
    intent.putExtra("top_main",true);
    startActivity(intent);
    finish();
  }
}

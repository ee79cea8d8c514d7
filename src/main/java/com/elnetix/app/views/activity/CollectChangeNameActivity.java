/*
 * Renames a collection folder whose id comes from the intent's mGroupId extra. The yes button
 * checks the trimmed name and sends the rename through the presenter. The result goes back with
 * result code 2 and a newCollectName extra: the new name on success, or an empty string when the
 * user cancels. The presenter is attached and started in onStart and stopped in onStop.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.mvp.presenters.CollectChangeNameorDeletePresenter;
import com.elnetix.app.mvp.views.CollectChangeNameorDeleteView;
import com.elnetix.app.views.base.BaseActivity;

/**
 * 收藏夹修改名称
 * 
 */
public class CollectChangeNameActivity extends BaseActivity implements CollectChangeNameorDeleteView {
	@InjectView(R.id.btn_yes)
	Button btnYes;
	@InjectView(R.id.btn_no)
	Button btnNo;
	@InjectView(R.id.et_newName)
	EditText etNewName;
	private String mGroupId;
	private String mNewCollectName;
	private CollectChangeNameorDeletePresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_savecollect_changename);
		ButterKnife.inject(this);

		mGroupId = getIntent().getStringExtra("mGroupId");//收藏夹id
		mPresenter = new CollectChangeNameorDeletePresenter();

		clickListener();
	}

	/**
	 * 对监听事件进行统一管理
	 *
	 */
	public void clickListener() {
		btnYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				//当前填写用来修改的收藏夹名称
				String newCollectName = etNewName.getText().toString().trim();
				// A blank name or one containing '&' is rejected with a toast and nothing is sent;
				// e.g. "a&b" fails, while " work " is sent as "work".
				if (TextUtils.isEmpty(newCollectName) || newCollectName.contains("&")) {
					Toast.makeText(CollectChangeNameActivity.this,"收藏夹名字由大小写字母、数字或中文组成",Toast.LENGTH_SHORT).show();
				} else {
					// The request is fired and the activity finishes with the new name only
					// once showSuccess is called.
					mNewCollectName = newCollectName;
					mPresenter.doChangeName(UserManager.getInstance().getUser().getUserId(), mGroupId, newCollectName);
				}
			}
		});
		btnNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				Bundle bundle = new Bundle();
				bundle.putString("newCollectName", "");
				// Cancel returns the same result code 2 as success; only the empty newCollectName
				// extra differs.
				setResult(2, getIntent().putExtras(bundle));
				finish();
			}
		});
	}

	@Override
	public Context getContext() {
		return this;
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
	public void showSuccess(String SuccessMsg) {
		Toast.makeText(this,SuccessMsg,Toast.LENGTH_SHORT).show();
		Bundle bundle = new Bundle();
		// mNewCollectName was saved when the request was sent, so the result carries the name the
		// user submitted.
		bundle.putString("newCollectName", mNewCollectName);
		setResult(2, getIntent().putExtras(bundle));
		finish();
	}

	@Override
	public void showFail(String FailMsg) {
		// On failure the screen stays open with the entered name, so the user can edit it and
		// retry.
		Toast.makeText(this,FailMsg,Toast.LENGTH_SHORT).show();
	}
}

/*
 * Shows a yes/no confirmation for deleting a saved collection group whose id arrives in the
 * launching intent under "mGroupId". Yes asks the presenter to delete that group for the logged-in
 * user, sets result code 1 and closes the screen, while no closes it without setting a result. The
 * presenter is created in onCreate, attached and started in onStart and stopped in onStop. It
 * reports the outcome through showSuccess or showFail, which show short toasts.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.mvp.presenters.CollectChangeNameorDeletePresenter;
import com.elnetix.app.mvp.views.CollectChangeNameorDeleteView;
import com.elnetix.app.views.base.BaseActivity;

public class CollectDeleteActivity extends BaseActivity implements CollectChangeNameorDeleteView {

    @InjectView(R.id.btn_yes)
    Button btnYes;
    @InjectView(R.id.btn_no)
    Button btnNo;

    private String mGroupId;

    private CollectChangeNameorDeletePresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_savecollect_delete);
        // Injection has to follow setContentView so both button ids exist in the inflated layout;
        // clickListener then relies on both fields being set.
        ButterKnife.inject(this);
        mGroupId = getIntent().getStringExtra("mGroupId");

        mPresenter = new CollectChangeNameorDeletePresenter();

        clickListener();

    }

    public void clickListener(){
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.doDelete(UserManager.getInstance().getUser().getUserId(),mGroupId);
                // The caller gets result code 1 as soon as the delete request is issued, before
                // showSuccess or showFail report how it ended.
                setResult(1);
                finish();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectDeleteActivity.this.finish();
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
        Toast.makeText(this,SuccessMsg ,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail(String FailMsg) {
        Toast.makeText(this,FailMsg ,Toast.LENGTH_SHORT).show();

    }
}

/*
 * Hosts the collected-subject list as the SubjectCollectListView of a SubjectCollectPresenter. The
 * presenter is made and attached once, in onCreate. Every onStart registers it, shows the loading
 * dialog and asks for the list, and onStop unregisters it. The presenter answers through
 * hideLoading, followed by either showSubjectCollecList or showError.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.collect.SubjectCollectWrapper;
import com.elnetix.app.mvp.presenters.SubjectCollectPresenter;
import com.elnetix.app.mvp.views.SubjectCollectListView;
import com.elnetix.app.views.adapter.SubjectCollectionAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

/**
 * The subjects and movies the user has collected; a tap opens one. The list is loaded again each
 * time the screen comes back.
 */
public class SubjectCollectionActivity extends BaseActivity implements SubjectCollectListView {

    private SubjectCollectPresenter mPresenter;
    private SubjectCollectionAdapter mAdapter;
    private LoadingDialog mLoadingDialog;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_collection);
        ((TextView) findViewById(R.id.titleView)).setText(R.string.subject_collection);
        findViewById(R.id.leftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEmpty = (TextView) findViewById(R.id.empty_tv);
        RecyclerView list = (RecyclerView) findViewById(R.id.subject_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubjectCollectionAdapter(this);
        list.setAdapter(mAdapter);
        mPresenter = new SubjectCollectPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration comes before load so that the answer event reaches the presenter.
        mPresenter.onStart();
        // The dialog is built once and shown again on each start. hideLoading dismisses it only
        // while it is showing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.DialogStyle);
        }
        mLoadingDialog.show();
        mPresenter.load();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void showSubjectCollecList(SubjectCollectWrapper wrapper) {
        mAdapter.setData(wrapper.getData());
        mAdapter.notifyDataSetChanged();
        // The empty text shows only when the new list has no items, for example a wrapper with
        // zero subjects.
        mEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo info) {
        // A null FailInfo shows nothing. Otherwise its msg appears as a short toast.
        if (info != null) {
            Toast.makeText(this, info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        // The view's context is this activity.
        return this;
    }
}

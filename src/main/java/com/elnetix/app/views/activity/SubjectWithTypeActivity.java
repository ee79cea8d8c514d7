/*
 * Shows the subjects of one category, named by the launching intent, in a pull-to-refresh list fed
 * by SubjectsPresenter through the SubjectsView callbacks. onCreate binds the views, routes the
 * list's refresh and load-more requests to this activity, builds the presenter from the intent
 * extras, attaches this view and starts it. The presenter then calls back to replace or append
 * subjects, toggle the refresh spinner and the first-load dialog, and report errors. onDestroy
 * stops the presenter.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.subject.SubjectsWrapper;
import com.elnetix.app.mvp.presenters.SubjectsPresenter;
import com.elnetix.app.mvp.views.SubjectsView;
import com.elnetix.app.views.adapter.SubjectsAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class SubjectWithTypeActivity extends BaseActivity implements SubjectsView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;

    @InjectView(R.id.titleView)
    TextView mTitle;

    private SubjectsAdapter mAdapter;

    private LoadingDialog mLoadingDialog;

    private SubjectsPresenter mPresenter;
    /**
     * Intent extra passed on as the presenter's second constructor argument.
     */
    private String quicklyEnterfr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_with_type);
        // Must run before any bound field is touched; the recycler setup just below would
        // otherwise hit null views.
        ButterKnife.inject(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);


        mLeftButton.setVisibility(View.VISIBLE);
        String mCategoryId=getIntent().getStringExtra("categoryId");
        String title=getIntent().getStringExtra("title");
        quicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
        Log.e("TAG", quicklyEnterfr);
        mTitle.setText(title);
        mPresenter = new SubjectsPresenter(mCategoryId,quicklyEnterfr,"");
        mPresenter.attachView(this);
        // The adapter is in place before mPresenter.onStart, so a showSubjects callback arriving
        // from it already has an adapter to fill.
        mAdapter = new SubjectsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.onStart();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showSubjects(SubjectsWrapper subjectsWrapper) {
        // Replaces the adapter's whole list, while appendSubjects adds a further page to the end.
        mAdapter.setSubjects(subjectsWrapper.getData());
        mAdapter.notifyDataSetChanged();
        Log.e("showNewSubjects", "showNewSubjects---" + subjectsWrapper.getData().size());
    }

    @Override
    public void appendSubjects(SubjectsWrapper subjectsWrapper) {
        mAdapter.addSubjects(subjectsWrapper.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    @Override
    public void showFirstLoading() {
        // Each call builds a new dialog; hideFirstLoading only dismisses the latest one and
        // expects this method to have run first, since mLoadingDialog is assigned only here.
        mLoadingDialog = new LoadingDialog(getContext(),R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if(mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo is ignored and shows no message.
        if(failInfo!=null) {
            Toast.makeText(this,failInfo.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        mPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // With more pages the presenter fetches the next one; otherwise no request is made and the
        // list is only redrawn with its current data.
        if(mPresenter.hasMore()){
            mPresenter.loadMore();
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a paged list for one tag, named by the "tagId" intent extra, with the title taken from the
 * optional "tagName" extra or else from the loaded data. onCreate builds a TabListPresenter and
 * wires a single-column list with TabListAdapter; the presenter is attached and started in onStart
 * and stopped in onStop, so its cycle follows visibility. It answers through showNewTabList for a
 * fresh page and appendNewTabList for later ones, while pull-to-refresh and reaching the list end
 * call refresh and loadMore.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.tab1v1list.NewTabListWrapper;
import com.elnetix.app.mvp.presenters.TabListPresenter;
import com.elnetix.app.mvp.views.Tab1V1ListView;
import com.elnetix.app.views.adapter.TabListAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class NewTabListActivity extends BaseActivity implements Tab1V1ListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener, View.OnClickListener {
    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycler_view;
    @InjectView(R.id.leftBtn) ImageView mLeftButton;
    @InjectView(R.id.titleView) TextView mTitleTv;

    private GridLayoutManager manager;
    private TabListPresenter mPresenter;
    private TabListAdapter mTabListAdapter;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the title passed in; when empty, the first loaded page supplies the title instead.
     */
    private String tagName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tab_list);
        ButterKnife.inject(this);

        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);

        String tagId = getIntent().getStringExtra("tagId");
        Log.e("TAG",tagId);
        tagName = getIntent().getStringExtra("tagName");
        if (!TextUtils.isEmpty(tagName)){
            mTitleTv.setText(tagName);
        }

        mPresenter = new TabListPresenter(tagId);
        mTabListAdapter = new TabListAdapter(getContext());

        manager = new GridLayoutManager(this,1);
        mRecycler_view.setLayoutManager(manager);
        mRecycler_view.setAdapter(mTabListAdapter);
        mRecycler_view.setRefreshListener(this);
        mRecycler_view.setOnMoreListener(this);

        mLeftButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching here rather than in onCreate means each return to the foreground attaches and
        // starts the presenter again.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the activity's own onStop runs.
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void showNewTabList(NewTabListWrapper newTabListWrapper) {
        if (TextUtils.isEmpty(tagName)){
            // Only reached when no tagName extra was given, so a passed-in title is never
            // overwritten.
            mTitleTv.setText(newTabListWrapper.getTag_name());
        }
        // setData replaces the adapter's contents here, while appendNewTabList uses addData to
        // extend them; both redraw at once.
        mTabListAdapter.setData(newTabListWrapper);
        mTabListAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendNewTabList(NewTabListWrapper newTabListWrapper) {
        mTabListAdapter.addData(newTabListWrapper);
        mTabListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideRefreshing() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    @Override
    public void showFirstLoading() {
        // A new dialog is built on each call; hideFirstLoading checks only the latest one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The more-progress view is hidden on every call, before knowing whether another page
        // exists; loadMore runs only while hasMore holds.
        mRecycler_view.getMoreProgressView().setVisibility(View.GONE);
        if (mPresenter.hasMore()){
            mPresenter.loadMore();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;

            default:
                break;
        }
    }
}

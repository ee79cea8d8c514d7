/*
 * Lists the goods of one cover, identified by the "coverId" intent extra, in a single-column grid.
 * A CoverGoodsListPresenter built from that id and the "quicklyEnterfr" extra is attached and
 * started in onStart and stopped in onStop. It calls back showGoodsList for the first page,
 * appendGoodsList for later pages, and the loading and error hooks. Pull-to-refresh goes to the
 * presenter's refresh, while a load-more request only redraws the adapter. The title comes from
 * the "titleName" extra when present, otherwise from the loaded list's cover name.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.mvp.presenters.CoverGoodsListPresenter;
import com.elnetix.app.mvp.views.CoverGoodsListView;
import com.elnetix.app.views.adapter.CollectionBannerDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class CollectionBannerDetailActivity extends BaseActivity implements CoverGoodsListView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener{

    private CollectionBannerDetailAdapter mAdapter;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;


    private CoverGoodsListPresenter mPresenter;

    /**
     * Passed straight through to the presenter constructor; the activity itself does not read it
     * again.
     */
    private String mQuicklyEnterfr;

    private LoadingDialog mLoadingDialog;

    /**
     * Null when the launcher gave no title; showGoodsList then fills the title from the loaded
     * data.
     */
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialelling_detail);
        ButterKnife.inject(this);


        Intent intent = getIntent();
        String coverID = intent.getStringExtra("coverId");
        titleName = intent.getStringExtra("titleName");
        mQuicklyEnterfr = intent.getStringExtra("quicklyEnterfr");
        mPresenter = new CoverGoodsListPresenter(coverID, mQuicklyEnterfr);


        mAdapter = new CollectionBannerDetailAdapter(getContext());
        // A span count of 1 makes the grid lay items out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        // The adapter is not attached yet; showGoodsList attaches it once the first page arrives.
        mRecyclerView.setRefreshListener(this);

        mTitle.setText(titleName);
        mLeftBtn.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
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
    public void showGoodsList(CoverGoodsList goodsList) {
        // Hands this page to the adapter through setData and then attaches the adapter to the
        // list; later pages go through appendGoodsList instead.
        mAdapter.setData(goodsList.getmInnerCoverList());
        mRecyclerView.setAdapter(mAdapter);
        if (titleName==null)
            mTitle.setText(goodsList.getCoverName());
    }

    @Override
    public void appendGoodsList(CoverGoodsList coverGoodsList) {
        mAdapter.addData(coverGoodsList.getmInnerCoverList());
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
        // A new dialog is created on each call, and hideFirstLoading dismisses whichever one was
        // created last, so it expects this method to have run first.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()) {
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
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }


}

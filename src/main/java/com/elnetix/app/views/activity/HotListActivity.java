/*
 * Shows a paged list of hot-selling items. HotListPresenter fetches the pages and calls
 * showHotList for the first or refreshed page and appendHotList for later ones, and both feed
 * MoreHotListAdapter. SuperRecyclerView reports pull-to-refresh and scroll-to-end, and these are
 * forwarded to the presenter's refresh and loadMore. The presenter lives as long as the activity:
 * it is attached and started in onCreate and stopped in onDestroy.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.elnetix.app.model.moresalelist.MoreSaleListWrapper;
import com.elnetix.app.mvp.presenters.HotListPresenter;
import com.elnetix.app.mvp.views.HotListView;
import com.elnetix.app.views.adapter.MoreHotListAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class HotListActivity extends BaseActivity implements HotListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener, View.OnClickListener {
    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycler_view;
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.titleView)
    TextView mTitleTv;

    private GridLayoutManager manager;
    private MoreHotListAdapter mHotListAdapter;
    private LoadingDialog mLoadingDialog;
    private HotListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_list);
        ButterKnife.inject(this);
        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("热门榜单");

        // The presenter is attached once here rather than in onStart, so it stays attached while
        // the activity is stopped.
        mPresenter = new HotListPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
        // A grid with a span count of 1 lays the items out as a single-column list.
        manager = new GridLayoutManager(HotListActivity.this, 1);
        mRecycler_view.setLayoutManager(manager);
        mHotListAdapter = new MoreHotListAdapter(getContext());
        mRecycler_view.setAdapter(mHotListAdapter);
        mRecycler_view.setRefreshListener(this);
        mRecycler_view.setOnMoreListener(this);

        mLeftButton.setOnClickListener(this);
    }

    @Override
    public void showHotList(MoreSaleListWrapper hotSaleGoodsListWrapper) {
        // Replaces the adapter's data and redraws the whole list.
        mHotListAdapter.setData(hotSaleGoodsListWrapper);
        mHotListAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendHotList(MoreSaleListWrapper hotSaleGoodsListWrapper) {
        // Adds a page to the existing data and redraws the whole list.
        mHotListAdapter.addData(hotSaleGoodsListWrapper);
        mHotListAdapter.notifyDataSetChanged();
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
        // A new dialog is created on each call, and hideFirstLoading dismisses the latest one.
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
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The built-in more-progress view is hidden on every request. loadMore is called only
        // while the presenter reports more pages, so reaching the end after the last page does
        // nothing.
        mRecycler_view.getMoreProgressView().setVisibility(View.GONE);
        if (mPresenter.hasMore()){
            mPresenter.loadMore();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; it closes the screen.
        switch (v.getId()){
            case R.id.leftBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach and start in onCreate.
        mPresenter.onStop();
    }
}

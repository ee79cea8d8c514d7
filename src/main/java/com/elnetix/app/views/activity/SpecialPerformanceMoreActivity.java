/*
 * Shows a vertical, paged list of advertised goods covers that AdvGoodsListPresenter loads and
 * SpecialPerformanceMoreAdapter renders. onCreate binds the views and wires the list, onStart
 * attaches this activity to the presenter and starts it, and onStop stops it. Pulling to refresh
 * goes to refresh, and reaching the list end goes to loadMore. The AdvGoodsListView callbacks
 * below replace or extend the adapter's data, show and hide a loading dialog, and toast errors.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.mvp.presenters.AdvGoodsListPresenter;
import com.elnetix.app.mvp.views.AdvGoodsListView;
import com.elnetix.app.views.adapter.SpecialPerformanceMoreAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

/**
 * 人气专场更多页面
 */
public class SpecialPerformanceMoreActivity extends BaseActivity implements AdvGoodsListView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    private AdvGoodsListPresenter mPresenter;

    private SpecialPerformanceMoreAdapter mAdapter;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_performance_more);
        // Must run after setContentView so the annotated fields are found in the inflated layout,
        // since every later line in onCreate uses them.
        ButterKnife.inject(this);
        mTitle.setText("人气专场");
        mLeftBtn.setVisibility(View.VISIBLE);
        mPresenter = new AdvGoodsListPresenter("9");
        mAdapter = new  SpecialPerformanceMoreAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The activity handles both the end-of-list request, through onMoreAsked, and
        // pull-to-refresh, through onRefresh.
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
    }

    @Override
    protected void onStart() {
        // The presenter gets this view attached before it is started, and both happen on every
        // start, not only the first.
        super.onStart();
        //获取列表数据
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before the activity's own onStop runs.
        mPresenter.onStop();
        super.onStop();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick()
    {
        finish();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // If more pages exist the presenter fetches the next one. Otherwise the adapter only
        // redraws its current data, so nothing new is requested.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void showAdvGoodsList(List<AdvGoodsCover> advGoodsCovers) {
        // setData replaces the whole list, so a refresh result shows from the first item; the full
        // notify then redraws every row.
        mAdapter.setData(advGoodsCovers);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendAdvGoodsList(List<AdvGoodsCover> advGoodsCovers) {
        // addData extends the current list with one more page, unlike setData, which replaces it.
        mAdapter.addData(advGoodsCovers);
        mAdapter.notifyDataSetChanged();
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
        // A new dialog is made on each call, and the field keeps only the latest one for
        // hideFirstLoading.
        mLoadingDialog = new LoadingDialog(getContext() ,  R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Relies on showFirstLoading having set mLoadingDialog; the isShowing check makes a
        // repeated call do nothing.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A HostFailInfo shows a fixed message and an ApiFailInfo shows its own msg. A null or any
        // other FailInfo subtype shows nothing.
        if (failInfo != null) {
            // 系统级出错信息
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                // api 级错误信息
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

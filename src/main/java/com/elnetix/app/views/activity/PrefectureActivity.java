/*
 * Shows the goods of a zone chosen by the intent's type extra in a two-column grid, acting as the
 * view of a HotPartitionGoodsListPresenter. onCreate builds the presenter from the type and
 * quicklyEnterfr extras, sets a fixed title for known types and wires the list. onStart attaches
 * and starts the presenter, and onStop stops it before the activity itself stops. The first page
 * arrives in showGoodsList and later pages in appendGoodsList, each followed by a full redraw;
 * swipe-to-refresh and scrolling to the end call refresh and loadMore.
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
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goodslist.HotPartitionGoodsList;
import com.elnetix.app.mvp.presenters.HotPartitionGoodsListPresenter;
import com.elnetix.app.mvp.views.HotPartitionGoodsListView;
import com.elnetix.app.views.adapter.PrefectureAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class PrefectureActivity extends BaseActivity implements HotPartitionGoodsListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView)
    TextView mTitle;

    private PrefectureAdapter mAdapter;
    private LoadingDialog mLoadingDialog;
    private HotPartitionGoodsListPresenter mPresenter;
    /**
     * Read from the intent and passed to the presenter in onCreate; nothing else in this class
     * reads it.
     */
    private String mQuicklyEnterfr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefecture);
        ButterKnife.inject(this);
        String type = getIntent().getStringExtra("type");
        mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
        mPresenter = new HotPartitionGoodsListPresenter(type, mQuicklyEnterfr);
        // A switch on a String throws NullPointerException when the type extra is missing, so
        // callers must supply it. Types other than 1, 6 and 8 leave the title as the layout set
        // it.
        switch (type) {
            case "1":
                mTitle.setText("礼物专区");
                break;
            case "6":
                mTitle.setText("潮流专区");
                break;
            case "8":
                mTitle.setText("免税自营");
                break;
            default:
                break;
        }
        mLeftBtn.setVisibility(View.VISIBLE);
        mAdapter = new PrefectureAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before super.onStop, the reverse of the order used in onStart.
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void showGoodsList(HotPartitionGoodsList goodsList) {
        // Replaces the adapter data with this page's goods, then redraws the whole list.
        mAdapter.setData(goodsList.getGoodsData());
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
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
        // A new dialog is created on every call, and hideFirstLoading dismisses only the latest
        // one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Expects showFirstLoading to have run first; mLoadingDialog is null until then.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo fail) {
        // A null failure shows nothing.
        if (fail != null) {
            Toast.makeText(this, fail.msg, Toast.LENGTH_SHORT).show();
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
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // With no further pages, the adapter is only told to redraw and nothing is requested.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendGoodsList(HotPartitionGoodsList goodsList) {
        // Adds the next page's goods after the current ones, then redraws.
        mAdapter.addData(goodsList.getGoodsData());
        mAdapter.notifyDataSetChanged();
    }
}

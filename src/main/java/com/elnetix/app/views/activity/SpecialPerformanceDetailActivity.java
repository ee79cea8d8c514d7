/*
 * Shows the goods of one advertised campaign in a single-column list with pull-to-refresh and
 * load-more. onCreate builds an AdvGoodsDetailPresenter from the AdvId and quicklyEnterfr extras
 * and wires a SpecialPerformanceDetailAdapter. The presenter is attached and started in onStart
 * and stopped in onStop. Data arrives through showAdvGoodsDetail, which replaces the adapter's
 * content, and appendGoodsList, which adds to it, and list gestures reach the presenter through
 * onRefresh and onMoreAsked.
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
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.mvp.presenters.AdvGoodsDetailPresenter;
import com.elnetix.app.mvp.views.AdvGoodsDetailView;
import com.elnetix.app.views.adapter.SpecialPerformanceDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

/**
 * 专场商品上新页
 */
public class SpecialPerformanceDetailActivity extends BaseActivity
        implements AdvGoodsDetailView, SwipeRefreshLayout.OnRefreshListener ,OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.titleView)
    TextView mTitle;

    /**
     * Bound to the same leftBtn id as mLeftBtn, so both fields hold the one ImageView.
     */
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;

    private SpecialPerformanceDetailAdapter mAdapter;
    private AdvGoodsDetailPresenter mPresenter;
    private String quicklyEnterfr;
    /**
     * Kept as a field so showAdvGoodsDetail can ask for a new layout after replacing the data.
     */
    private GridLayoutManager manager;
    private LoadingDialog mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_performance_detail);
        ButterKnife.inject(this);
        // The AdvId extra is held in a local named coverID and passed as the presenter's first
        // argument.
        String coverID = getIntent().getStringExtra("AdvId");
        quicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
        mPresenter = new AdvGoodsDetailPresenter(coverID, quicklyEnterfr);
        mAdapter = new SpecialPerformanceDetailAdapter(getContext());
        manager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The title comes only from the intent, and a missing extra leaves the text empty.
        mTitle.setText(getIntent().getStringExtra("title"));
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
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // mLoadingDialog is set only in showFirstLoading, so this expects that method to have run
        // first.
        if (mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null)
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // When no more pages remain, the only action is telling the adapter to redraw.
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
    public void showAdvGoodsDetail(AdvGoodsWrapper advGoodsWrapper) {
        // setData replaces the whole content with the wrapper, whereas appendGoodsList below adds
        // a list of GoodsBrief through addData.
        mAdapter.setData(advGoodsWrapper);
        mAdapter.notifyDataSetChanged();
        // Asks the layout manager to lay the list out again after the data swap.
        manager.requestLayout();
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsList) {
        mAdapter.addData(goodsList);
        mAdapter.notifyDataSetChanged();
    }
}

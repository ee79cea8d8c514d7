/*
 * Shows a paged, single-column list of AdvGoodsCover items with pull-to-refresh and load-more. The
 * presenter is created once in initView, but it is attached and started in each onStart and
 * stopped in each onStop, so it works only while the screen is visible. Pulling down calls
 * refresh, and reaching the end calls onMoreAsked. The presenter then replaces the list through
 * showAdvGoodsList or extends it through appendAdvGoodsList.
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
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.mvp.presenters.AdvGoodsListPresenter;
import com.elnetix.app.mvp.views.AdvGoodsListView;
import com.elnetix.app.views.adapter.AssortTotalAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class AssortTotalActivity extends BaseActivity implements View.OnClickListener, AdvGoodsListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.titleView)
    TextView mTitleTv;
    @InjectView(R.id.assort_total_recycler_view)
    SuperRecyclerView mRecycler_view;
    private AssortTotalAdapter mAssortTotalAdapter; //数据适配器

    private AdvGoodsListPresenter mPresenter; //业务逻辑
    private LoadingDialog mLoadingDialog;// loading提示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assort_total);
        ButterKnife.inject(this);

        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("今日搭配");
        initView();
    }

    private void initView() {
        mLeftButton.setOnClickListener(this);

        // Built once here, and the same instance is re-attached on every onStart.
        mPresenter = new AdvGoodsListPresenter("12");
        mRecycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        mAssortTotalAdapter = new AssortTotalAdapter(this);
        mRecycler_view.setAdapter(mAssortTotalAdapter);
        mRecycler_view.setRefreshListener(this); //设置下拉刷新的监听
        mRecycler_view.setOnMoreListener(this); //设置加载更多的监听
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before onStart so that any callbacks the presenter makes while
        // starting reach this activity.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, while the view is still attached.
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
        }
    }

    @Override
    public void showAdvGoodsList(List<AdvGoodsCover> advGoodsCovers) {
        // Replaces the adapter's whole list, as on a first load or a refresh.
        mAssortTotalAdapter.setData(advGoodsCovers);
        mAssortTotalAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多的回调
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // With no further pages, no request is made and the current items are only redrawn.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAssortTotalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendAdvGoodsList(List<AdvGoodsCover> advGoodsCovers) {
        // Adds a page after the existing items instead of replacing them.
        mAssortTotalAdapter.addData(advGoodsCovers);
        mAssortTotalAdapter.notifyDataSetChanged();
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
        // Each call creates a new dialog and overwrites the stored one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Depends on showFirstLoading having assigned mLoadingDialog before this is called.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            // A host failure shows a fixed message, and an ApiFailInfo shows the server's own msg.
            // Any other FailInfo type and null show nothing.
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Lists the goods of one cover campaign in a single-column list with pull-to-refresh and
 * load-more. onCreate reads the coverId, quicklyEnterfr and optional titleName extras, builds a
 * CoverGoodsListPresenter from the first two, and wires the adapter and list listeners. The
 * presenter is attached and started in onStart and stopped in onStop. Its results come back
 * through showGoodsList and the loading and error callbacks, while refresh and load-more requests
 * from the list reach it through onRefresh and onMoreAsked.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.mvp.presenters.CoverGoodsListPresenter;
import com.elnetix.app.mvp.views.CoverGoodsListView;
import com.elnetix.app.views.adapter.SingleBannerDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class SingleBannerDetailActivity extends BaseActivity implements CoverGoodsListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    private CoverGoodsListPresenter mPresenter;
    private LoadingDialog mLoadingDialog;
    private SingleBannerDetailAdapter mAdapter;
    private CoverGoodsList mGoodsList;
    /**
     * Null when the intent carried no titleName, in which case showGoodsList uses the cover name
     * from the response.
     */
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialelling_detail);
        ButterKnife.inject(this);

        String coverID = getIntent().getStringExtra("coverId");  //获取封面专场商品的封面ID
        String mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");



        //标题
        titleName = getIntent().getStringExtra("titleName");

        //获取封面专场的内容
        mPresenter = new CoverGoodsListPresenter(coverID, mQuicklyEnterfr);

        // The presenter is only created above, not attached; attachView in onStart links it to
        // this view.
        mAdapter = new SingleBannerDetailAdapter(getContext());
        this.mRecyclerView.setAdapter(mAdapter);
        // A grid with a span count of 1 lays the items out as a single column.
        GridLayoutManager mgridLayoutManager = new GridLayoutManager(this, 1);
        this.mRecyclerView.setLayoutManager(mgridLayoutManager);
        this.mRecyclerView.setOnMoreListener(this);
        this.mRecyclerView.setRefreshListener(this);

        //设置标题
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
        // Attaching on every onStart rebinds the view after each stop and start cycle, before the
        // presenter is started.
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

        mGoodsList = goodsList;
        // Replaces the adapter's data with the whole response, and notifyDataSetChanged then
        // redraws every row.
        mAdapter.setData(goodsList);
        mAdapter.notifyDataSetChanged();

        //如果上个页面没有传回标题名，那么此标题名由服务端来提供和封面图同时
        if (titleName == null) {
            // This runs only when no title came with the intent, so a title passed in is never
            // overwritten.
            mTitle.setText(goodsList.getCoverName());
        }
    }

    @Override
    public void appendGoodsList(CoverGoodsList goodsList) {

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

        // Each call creates a new dialog, and hideFirstLoading dismisses only the one last stored
        // here.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
        Log.e("TAG", "aaaaa");
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        Log.e("TAG", "aaaa");
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo shows nothing.
        if (failInfo != null)
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // When no more pages remain, the list's more-progress view is hidden so its spinner does
        // not stay on screen.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mRecyclerView.getMoreProgressView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
        Log.e("TAG", "ccccc");
    }
}

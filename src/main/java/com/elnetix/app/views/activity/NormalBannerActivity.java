/*
 * Shows one cover's goods in a two-column grid whose first item fills a whole row, acting as the
 * view of a CoverGoodsListPresenter built from the launching intent's extras. onCreate reads the
 * extras, binds the views and wires the grid; onStart attaches this activity to the presenter and
 * starts it, and onStop stops it. The presenter calls showGoodsList to replace the adapter data
 * and appendGoodsList to add a page. Swipe-to-refresh and scrolling to the end call refresh and
 * loadMore, a dialog covers the first load, and failures appear as toasts.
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
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.mvp.presenters.CoverGoodsListPresenter;
import com.elnetix.app.mvp.views.CoverGoodsListView;
import com.elnetix.app.views.adapter.NormalBannerAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class NormalBannerActivity extends BaseActivity implements CoverGoodsListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    /**
     * Title given by the caller; when it is null, showGoodsList uses the cover name from the
     * loaded data instead.
     */
    private String titleName;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    private NormalBannerAdapter mAdapter;
    private LoadingDialog mLoadingDialog;
    private CoverGoodsListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialelling_detail);

        // Must follow setContentView, since injection looks the views up in the content just set;
        // the view fields are null until this runs.
        ButterKnife.inject(this);

        String coverID = getIntent().getStringExtra("coverId");
        titleName = getIntent().getStringExtra("titleName");
        String mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");

        // Only created here; it is attached to this view and started in onStart.
        mPresenter = new CoverGoodsListPresenter(coverID, mQuicklyEnterfr);
        mAdapter = new NormalBannerAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        //头部占满一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 2 columns, position 0 takes both spans and every other position takes one,
                // e.g. position 0 -> 2, position 5 -> 1.
                return position == 0 ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mTitle.setText(titleName);
        mLeftBtn.setVisibility(View.VISIBLE);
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
        mAdapter.setData(goodsList);
        // The title is overwritten only when the caller gave none, so a caller-supplied title
        // survives every reload.
        if(titleName == null){
            mTitle.setText(goodsList.getCoverName());
        }
    }

    @Override
    public void appendGoodsList(CoverGoodsList goodsList) {
        // Appends only the goods brief of the new page, whereas showGoodsList hands the adapter
        // the whole object.
        mAdapter.addData(goodsList.getGoodsBrief());
    }

    /**
     * These four callbacks are empty, so the presenter's requests to show or hide the refresh and
     * load-more states have no visible effect here.
     */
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
        // When the presenter reports no further pages, the adapter is only told to redraw and no
        // data is requested.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The injector also binds this to the left button; it closes the screen.
     */
    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }


}

/*
 * Lists weekly items in a single-column SuperRecyclerView fed by a GoodGoodsPresenter. onCreate
 * attaches this activity as the presenter's view and starts it, then wires the adapter, the
 * pull-to-refresh callback and the load-more callback. Presenter results either replace the
 * adapter's data (showGoodsList) or add to it (appendGoodsList), each followed by a full redraw. A
 * dialog covers only the first load; refresh and paging show no indicator of their own.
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
import com.elnetix.app.model.goodslist.MutilMessageListWrapper;
import com.elnetix.app.mvp.presenters.GoodGoodsPresenter;
import com.elnetix.app.mvp.views.GoodGoodsListView;
import com.elnetix.app.views.adapter.WeekliesMoreAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class WeekliesMoreActivity extends BaseActivity implements GoodGoodsListView,SwipeRefreshLayout.OnRefreshListener,OnMoreListener{
    private GoodGoodsPresenter mPresenter;
    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycleView;
    private LoadingDialog mLoadingDialog;
    @InjectView(R.id.leftBtn)
    ImageView leftBtn;
    @InjectView(R.id.titleView)
    TextView title;
    private GridLayoutManager manager;
    private WeekliesMoreAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_weeklies);
        ButterKnife.inject(this);
        title.setText("一周好物 Weeklies");
        leftBtn.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        mPresenter=new GoodGoodsPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
        // One span makes the grid behave as a plain vertical list.
        manager=new GridLayoutManager(this,1);
        mRecycleView.setLayoutManager(manager);
        mAdapter=new WeekliesMoreAdapter(this);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setRefreshListener(this);
        // Both listeners are this activity: a pull calls onRefresh, and reaching the end of the
        // list calls onMoreAsked.
        mRecycleView.setOnMoreListener(this);
    }

    @OnClick(R.id.leftBtn)
    public void back(){
        finish();
    }
    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        // Stops the presenter whenever the screen leaves the foreground.
        mPresenter.onStop();
    }

    @Override public void showGoodsList(MutilMessageListWrapper wrapper) {
        // Full redraw after new data; appendGoodsList does the same after adding a page.
        mAdapter.setData(wrapper);
        mAdapter.notifyDataSetChanged();
    }

    @Override public void appendGoodsList(MutilMessageListWrapper wrapper) {
        mAdapter.addData(wrapper);
        mAdapter.notifyDataSetChanged();
    }

    @Override public void showRefreshing() {
    }

    @Override public void hideRefreshing() {
    }

    @Override public void showLoadingMore() {
    }

    @Override public void hideLoadingMore() {
    }

    @Override public void showFirstLoading() {
        // hideFirstLoading reads this field without a null check, so this must run before it.
        mLoadingDialog=new LoadingDialog(getContext(),R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override public void showError(FailInfo failInfo) {
        if (failInfo!=null){
            Toast.makeText(this,failInfo.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override public Context getContext() {
        return this;
    }

    @Override public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The library's footer spinner is hidden on every call; a page is requested only while the
        // presenter reports more, so after the last page reaching the end does nothing.
        mRecycleView.getMoreProgressView().setVisibility(View.GONE);
        if(mPresenter.hasMore()){
          mPresenter.loadMore();
       }
    }

    @Override public void onRefresh() {
        mPresenter.refresh();
    }
}

/*
 * Shows a two-column grid of goods briefs that a SingleGoodsListPresenter loads page by page,
 * built from the "quicklyEnterfr" intent extra. The presenter drives the screen through the
 * SingleGoodsListView callbacks: showGoodsList replaces the adapter data, appendGoodsList adds a
 * page, the first-loading pair shows and hides a modal dialog, and showError shows a toast. The
 * recycler view calls onRefresh on pull-to-refresh and onMoreAsked near the list end, and both
 * forward to the presenter. The view is attached in onCreate and again in onStart, and the
 * presenter is started and stopped along with the activity.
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
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.mvp.presenters.SingleGoodsListPresenter;
import com.elnetix.app.mvp.views.SingleGoodsListView;
import com.elnetix.app.views.adapter.DailyTipMoreAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class DailyTipMoreActivity extends BaseActivity implements SingleGoodsListView,
		SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
	
	private SingleGoodsListPresenter mPresenter;
	private DailyTipMoreAdapter mAdapter;
	/**
	 * Created anew on each showFirstLoading call and only dismissed by hideFirstLoading or
	 * onDestroy.
	 */
	private LoadingDialog mLoadingDialog;
	
	@InjectView(R.id.list)
	SuperRecyclerView mRecyclerView;
    
    @InjectView(R.id.titleView)
    TextView mTitle;
    
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_tip_more);
		// Must follow setContentView, because the injector looks up the ids in the layout just
		// set; the annotated fields are null until it runs.
		ButterKnife.inject(this);
		// May be null if the launching intent has no such extra; it is passed to the presenter
		// unchanged.
		String mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
		mPresenter = new SingleGoodsListPresenter(mQuicklyEnterfr);
		mPresenter.attachView(this);
		
		mAdapter = new DailyTipMoreAdapter(getContext());
		mRecyclerView.setAdapter(mAdapter);
		// Two items per row, filled left then right.
		GridLayoutManager manager = new GridLayoutManager(this, 2);
		mRecyclerView.setLayoutManager(manager);
		// These callbacks use mPresenter and mAdapter, which are both created above, so a refresh
		// or paging request cannot reach a null field.
		mRecyclerView.setOnMoreListener(this);
		mRecyclerView.setRefreshListener(this);
		mTitle.setText("潮流必备");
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
	protected void onDestroy() {
		// The null check covers a screen whose first load never began, so no dialog was ever
		// created; a dialog still showing is dismissed before the window goes away.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
		super.onDestroy();
	}
	
	@Override
	public void showGoodsList(List<GoodsBrief> goodsList) {
		mAdapter.setData(goodsList);
	}
	
	@Override
	public void appendGoodsList(List<GoodsBrief> goodsList) {
		mAdapter.addData(goodsList);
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
	    if (mLoadingDialog.isShowing()) {
	    	mLoadingDialog.dismiss();
	    }
    }
	
	@Override
    public void showError(FailInfo failInfo) {
		// A null failInfo is ignored. A HostFailInfo shows a fixed message, an ApiFailInfo shows
		// its own msg, and any other FailInfo subtype shows nothing.
		if (failInfo != null) {
			if (failInfo instanceof HostFailInfo) {
				Toast.makeText(DailyTipMoreActivity.this, "请求失败!", Toast.LENGTH_SHORT).show();
			} else if (failInfo instanceof ApiFailInfo) {
				Toast.makeText(DailyTipMoreActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
			}
		}
    }
	
	@Override
	public android.content.Context getContext() {
		return DailyTipMoreActivity.this;
	}
	
	@Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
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
}

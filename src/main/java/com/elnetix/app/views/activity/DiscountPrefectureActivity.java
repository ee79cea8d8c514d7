/*
 * Shows a two-column grid of goods briefs for a discount section, loaded in pages by a
 * BrandSaleGoodsListPresenter built from the "quicklyEnterfr" intent extra. The presenter calls
 * back through BrandSaleGoodsListView to set or append adapter data, show or hide a modal loading
 * dialog, and report failures as toasts. Pull-to-refresh and end-of-list paging are forwarded to
 * the presenter. The view is attached in onStart, and the presenter is stopped in onStop before
 * the superclass call.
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
import com.elnetix.app.mvp.presenters.BrandSaleGoodsListPresenter;
import com.elnetix.app.mvp.views.BrandSaleGoodsListView;
import com.elnetix.app.views.adapter.PrefectureAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class DiscountPrefectureActivity extends BaseActivity implements BrandSaleGoodsListView,
		SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

	private BrandSaleGoodsListPresenter mPresenter;
	private PrefectureAdapter mAdapter;
	private LoadingDialog mLoadingDialog;
	/**
	 * Read once in onCreate and passed to the presenter; it is null when the launching intent
	 * lacks the extra.
	 */
	private String mQuicklyEnterfr;
	
	@InjectView(R.id.list)
	SuperRecyclerView mRecyclerView;
    
    @InjectView(R.id.titleView)
	TextView mTitle;
    
    @InjectView(R.id.leftBtn)
	ImageView mLeftBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discount_prefecture);
		ButterKnife.inject(this);
		
		mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
		// The presenter is built here, but it gets no view until onStart, so none of its view
		// callbacks can arrive during onCreate.
		mPresenter = new BrandSaleGoodsListPresenter(mQuicklyEnterfr);
		mTitle.setText("折扣专场");
		mLeftBtn.setVisibility(View.VISIBLE);
		mAdapter = new PrefectureAdapter(this);
		mRecyclerView.setAdapter(mAdapter);
		// Two items per row.
		GridLayoutManager manager = new GridLayoutManager(this, 2);
		mRecyclerView.setLayoutManager(manager);
		// Both callbacks use mPresenter and mAdapter, which are created above.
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
		// The presenter is stopped before the superclass call, while the activity is still
		// started.
		mPresenter.onStop();
		super.onStop();
	}
	
	@OnClick(R.id.leftBtn)
	public void OnLeftBtnClick() {
		finish();
	}

	@Override
	public void showGoodsList(List<GoodsBrief> goodsList) {
		// Only setData is called here, while appendGoodsList also calls notifyDataSetChanged after
		// addData.
		mAdapter.setData(goodsList);
	}
	
	@Override
	public void appendGoodsList(List<GoodsBrief> goodsList) {
		mAdapter.addData(goodsList);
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
		// Each call creates a new dialog and overwrites the field, so only the most recent dialog
		// can be dismissed by hideFirstLoading.
		mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
		mLoadingDialog.show();
	}
	
	@Override
    public void hideFirstLoading() {
		// Expects showFirstLoading to have run first, since that is where mLoadingDialog is
		// assigned.
		if (mLoadingDialog.isShowing()) {
	    	mLoadingDialog.dismiss();
	    }
    }
	
	@Override
    public void showError(FailInfo failInfo) {
		// A null failInfo is ignored. HostFailInfo shows a fixed message, ApiFailInfo shows its
		// msg, and other FailInfo subtypes show nothing.
		if (failInfo != null) {
			if (failInfo instanceof HostFailInfo) {
				Toast.makeText(DiscountPrefectureActivity.this, "请求失败!", Toast.LENGTH_SHORT).show();
			} else if (failInfo instanceof ApiFailInfo) {
				Toast.makeText(DiscountPrefectureActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
			}
		}
    }

	@Override
    public Context getContext() {
	    return DiscountPrefectureActivity.this;
    }
	
	@Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// Another page is requested only while the presenter reports more. Otherwise the adapter
		// is only told to redraw.
		if (mPresenter.hasMore()) {
			mPresenter.loadMore();
		} else {
			mAdapter.notifyDataSetChanged();
		}
    }

    @Override
    public void onRefresh() {
    	// Pull-to-refresh hands the reload to the presenter, which reports the fresh page back
    	// through showGoodsList.
    	mPresenter.refresh();
    }
}

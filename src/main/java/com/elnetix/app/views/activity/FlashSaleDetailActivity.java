/*
 * Shows a two-column grid of discounted goods for the id passed in the intent, loaded through a
 * DiscountGoodsListPresenter. onStart attaches this activity and starts the presenter, and onStop
 * stops it. Swipe-to-refresh calls refresh, and scrolling near the end calls loadMore while
 * hasMore is true. The presenter sends results back through showGoodsList, which replaces the
 * adapter data, and appendGoodsList, which adds goods briefs. showFirstLoading and
 * hideFirstLoading create and dismiss a loading dialog.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.elnetix.app.model.goodslist.DiscountGoodsList;
import com.elnetix.app.mvp.presenters.DiscountGoodsListPresenter;
import com.elnetix.app.mvp.views.DiscountGoodsListView;
import com.elnetix.app.views.adapter.FlashSaleDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

/**
 *     极速达详情页
 *
 */
public class FlashSaleDetailActivity extends BaseActivity implements DiscountGoodsListView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

	@InjectView(R.id.titleView)
	TextView mTitle;

	@InjectView(R.id.leftBtn)
	ImageView mLeftBtn;

	@InjectView(R.id.list)
	SuperRecyclerView mRecyclerView;

	private LoadingDialog mLoadingDialog;

	private DiscountGoodsListPresenter mPresenter;

	private FlashSaleDetailAdapter mAdapter;

	private String titleName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_sale_detail);
		ButterKnife.inject(this);
		// The "title" extra may be absent. In that case titleName stays null, and appendGoodsList
		// sets the title from the list's cover name instead.
		titleName = getIntent().getStringExtra("title");
		mTitle.setText(titleName);
		mLeftBtn.setVisibility(View.VISIBLE);
		mAdapter = new FlashSaleDetailAdapter(this);
		// The goods list is keyed by the "id" extra from the starting intent.
		mPresenter = new DiscountGoodsListPresenter(getIntent().getStringExtra("id"));

		GridLayoutManager manager = new GridLayoutManager(this, 2);
		// the first item spans both columns
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int i) {
				// Example: with 5 items, item 0 fills the first row, and items 1 to 4 sit two per
				// row in rows two and three.
				return i == 0 ? 2 : 1;
			}
		});

		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setRefreshListener(this);
		mRecyclerView.setOnMoreListener(this);
	}


	@OnClick(R.id.leftBtn)
	public void OnLeftBtnClick() {
		finish();
	}

	@Override
	public void showGoodsList(DiscountGoodsList goodsList) {
		// Replaces the adapter contents with the whole list; the title is not touched on this
		// path.
		mAdapter.setData(goodsList);
	}


	@Override
	public void appendGoodsList(DiscountGoodsList goodsList) {
		mAdapter.addData(goodsList.getGoodsBriefs());
		// The whole list is redrawn after the append, not only the new range.
		mAdapter.notifyDataSetChanged();
		if (titleName == null) {
			mTitle.setText(goodsList.getCoverName());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Attaching here and stopping in onStop keeps the presenter tied to the visible period of
		// the screen.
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
	public Context getContext() {
		return this;
	}


	@Override
	public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// When there is nothing more to load, a notifyDataSetChanged is posted instead. new
		// Handler() binds to the calling thread's looper, so the redraw runs after this callback
		// returns rather than inside it.
		if (mPresenter.hasMore()) {
			mPresenter.loadMore();
		} else {
			Handler handler = new Handler();
			Runnable r = new Runnable() {
				@Override
				public void run() {
					mAdapter.notifyDataSetChanged();
				}
			};
			handler.post(r);
		}
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh simply hands off to the presenter; the refreshing callbacks below are
		// empty.
		mPresenter.refresh();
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
		// A new dialog is created on each call, and hideFirstLoading dismisses whichever one was
		// created last.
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
		// Every non-null failure shows its msg directly, without telling host failures from API
		// failures.
		if (failInfo != null) {
			Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
		}
	}
}

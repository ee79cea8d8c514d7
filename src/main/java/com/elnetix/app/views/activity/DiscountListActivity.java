/*
 * Shows a one-column list of limited-discount goods that a DiscountListPresenter loads in pages.
 * The presenter calls back through DiscountListView: showDiscountList replaces the adapter data,
 * appendDiscountList adds a page, the first-loading pair manages a modal dialog, and showError
 * shows a toast. Pull-to-refresh and end-of-list paging from the recycler view are forwarded to
 * the presenter. The view is attached only in onStart, and the presenter is stopped in onStop
 * before the superclass call.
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
import com.elnetix.app.model.selected.LimitedDiscountGoods;
import com.elnetix.app.mvp.presenters.DiscountListPresenter;
import com.elnetix.app.mvp.views.DiscountListView;
import com.elnetix.app.views.adapter.DiscountListAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class DiscountListActivity extends BaseActivity implements DiscountListView,
		SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
	
	private DiscountListPresenter mPresenter;
	private DiscountListAdapter mAdapter;
	@InjectView(R.id.list)
	SuperRecyclerView mRecyclerView;
    
    @InjectView(R.id.titleView)
	TextView mTitle;
    
    @InjectView(R.id.leftBtn)
	ImageView mLeftBtn;
    
    /**
     * Assigned only in showFirstLoading, so hideFirstLoading depends on that call coming first.
     */
    private LoadingDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must contain the list, titleView and leftBtn ids, because the injector
		// requires all three.
		setContentView(R.layout.activity_special_performance_more);
		ButterKnife.inject(this);
		
		mTitle.setText("限量折扣");
		mLeftBtn.setVisibility(View.VISIBLE);
		// Built with no arguments. The view is attached to it in onStart, not here.
		mPresenter = new DiscountListPresenter();
		mAdapter = new DiscountListAdapter(getContext());
		// A plain linear manager shows one item per row.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(mAdapter);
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
		// The presenter is stopped first, while the activity is still in its started state, and
		// only then is the superclass called.
		mPresenter.onStop();
		super.onStop();
	}
	
	@OnClick(R.id.leftBtn)
	public void OnLeftBtnClick() {
		finish();
	}
	
	@Override
	public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
		// Requests the next page only while the presenter reports more. Otherwise it only asks the
		// adapter to redraw.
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
	public void showDiscountList(List<LimitedDiscountGoods> discountList) {
		// Each setData or addData is followed by a notify call, so the list redraws from the
		// changed data.
		mAdapter.setData(discountList);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void appendDiscountList(List<LimitedDiscountGoods> discountList) {
		mAdapter.addData(discountList);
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
		mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
		mLoadingDialog.show();
	}

	@Override
	public void hideFirstLoading() {
		// If showFirstLoading has not run, mLoadingDialog is still null here.
		if (mLoadingDialog.isShowing()) {
	    	mLoadingDialog.dismiss();
	    }
	}
	
	@Override
    public void showError(FailInfo failInfo) {
		// A null failInfo is ignored. A host failure shows a fixed message, an API failure shows
		// its msg, and other subtypes show nothing.
		if (failInfo != null) {
			if (failInfo instanceof HostFailInfo) {
				Toast.makeText(DiscountListActivity.this, "请求失败!", Toast.LENGTH_SHORT).show();
			} else if (failInfo instanceof ApiFailInfo) {
				Toast.makeText(DiscountListActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
			}
		}
    }

	@Override
    public Context getContext() {
	    return DiscountListActivity.this;
    }
}

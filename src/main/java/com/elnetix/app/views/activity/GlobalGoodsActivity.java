/*
 * Shows, in a two-column grid, a goods list passed in through the intent as a serialized
 * GlobalGoodsWrapper. Nothing is fetched here: the adapter is filled once in onCreate, and the
 * back button finishes the screen.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GlobalGoodsWrapper;
import com.elnetix.app.views.adapter.GlobalAllGoodsAdapter;
import com.elnetix.app.views.base.BaseActivity;

/**
 * 全球精品 列表
 *
 */

public class GlobalGoodsActivity extends BaseActivity {

	@InjectView(R.id.titleView)
	TextView mTitle;

	@InjectView(R.id.leftBtn)
	ImageView mLeftBtn;

	@InjectView(R.id.list)
	SuperRecyclerView mRecyclerView;

	private GlobalAllGoodsAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prefecture);
		ButterKnife.inject(this);
		// The title is a fixed string, not taken from the intent.
		mTitle.setText("全球极速达");
		mLeftBtn.setVisibility(View.VISIBLE);
		// The caller must put a GlobalGoodsWrapper under the "GlobalGoodsList" extra, because
		// getListData is called on it without a null check.
		GlobalGoodsWrapper mGlobalGoodsWrapper = (GlobalGoodsWrapper) getIntent().getSerializableExtra("GlobalGoodsList");
		mAdapter = new GlobalAllGoodsAdapter(this);
		mAdapter.setData(mGlobalGoodsWrapper.getListData());
		mRecyclerView.setAdapter(mAdapter);
		// A plain two-column grid with no span lookup, so every item takes a single cell.
		GridLayoutManager manager = new GridLayoutManager(this, 2);
		mRecyclerView.setLayoutManager(manager);
	}


	@OnClick(R.id.leftBtn)
	public void OnLeftBtnClick() {
		finish();
	}

}

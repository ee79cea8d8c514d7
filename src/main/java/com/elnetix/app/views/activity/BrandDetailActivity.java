/*
 * Shows one brand's header followed by its goods in a two-column grid, with loading, refreshing
 * and paging done by a presenter built from the intent's id and quicklyEnterfr extras. The
 * presenter is attached once in onCreate, started and stopped with onStart and onStop, and calls
 * back into showBrandGoodsList, appendGoodsList, showError and the loading hooks. Pull-to-refresh
 * and end-of-list callbacks are forwarded to it. Rows reach the adapter as SelectEntity items
 * typed 0 for the brand and 1 for goods. On destroy, the adapter's collect state is posted on
 * EventBus as an IsConcern event.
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
import com.elnetix.app.model.goodslist.BrandGoodsListWrapper;
import com.elnetix.app.model.user.IsConcern;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.mvp.views.BrandGoodsListView;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.adapter.BrandDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailActivity extends BaseActivity implements BrandGoodsListView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    private BrandDetailAdapter mAdapter;

    private BrandGoodsListPresenter mPresenter;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        ButterKnife.inject(this);

        mTitle.setText(R.string.brand_detail);
        mLeftBtn.setVisibility(View.VISIBLE);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Position 0 holds the brand row from showBrandGoodsList, so it spans both columns; every
        // other row takes one span, e.g. positions 1 and 2 share the second grid row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);

        String mQuicklyEnterfr=getIntent().getStringExtra("quicklyEnterfr");

        // The presenter must exist before the adapter, because the adapter receives it in its
        // constructor.
        mPresenter = new BrandGoodsListPresenter(getIntent().getStringExtra("id"),mQuicklyEnterfr);
        mAdapter = new BrandDetailAdapter(this, mPresenter);
        mRecyclerView.setAdapter(mAdapter);

        // The presenter is attached only here; onStart and onStop just start and stop it.
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();

    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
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
        // A new dialog is made on each call, and hideFirstLoading dismisses the one made last.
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
    public void showBrandGoodsList(BrandGoodsListWrapper brandGoodsListWrapper) {
        // Builds the list from scratch: one type-0 row for the brand, then one type-1 row per
        // goods item; e.g. 3 goods give 4 rows, and no goods gives only the brand row.
        List<SelectEntity> mGoodsSelectList = new ArrayList<>();
        SelectEntity brandEntity = new SelectEntity();
        brandEntity.setType(0);
        brandEntity.setObject(brandGoodsListWrapper.getBrand());
        mGoodsSelectList.add(brandEntity);
        mGoodsSelectList.addAll(formatData((List) brandGoodsListWrapper.getGoodsList()));
        mAdapter.setData(mGoodsSelectList);
    }

    /**
     * Wraps each goods item as a type-1 row in input order; a null or empty list yields an empty
     * list, not null, so callers can pass the result straight on.
     */
    private List<SelectEntity> formatData(List<GoodsBrief> goodsBriefs){
        List<SelectEntity> selectList = new ArrayList<>();
        if ( goodsBriefs != null && goodsBriefs.size() > 0) {
            for (GoodsBrief baseGoodsItem : goodsBriefs) {
                SelectEntity selectEntity = new SelectEntity();
                selectEntity.setType(1);
                selectEntity.setObject(baseGoodsItem);
                selectList.add(selectEntity);
            }
        }
        return selectList;
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> baseGoodsItems) {
        // Later pages are added as goods rows only, so the brand row from the first load is not
        // repeated.
        mAdapter.addData(formatData(baseGoodsItems));
    }


    @Override
    public void showError(FailInfo failInfo) {
        // The adapter is redrawn even when failInfo is null; HostFailInfo gets a fixed toast,
        // ApiFailInfo shows its own msg, and other types show nothing.
        mAdapter.notifyDataSetChanged();
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // With no further pages, only a redraw happens and no request is made.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's collect state is read as the screen closes and broadcast, so other
        // EventBus subscribers receive it.
        boolean iscollect=mAdapter.isCollect();
        EventBus.getDefault().post(new IsConcern(iscollect));

    }
}

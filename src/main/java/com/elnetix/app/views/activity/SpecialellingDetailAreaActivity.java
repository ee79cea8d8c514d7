/*
 * Shows the goods of one area in a two-column grid, where only position 0 spans both columns. The
 * area comes from the intent's "coverId" extra and the title from its "titleName" extra.
 * AdvGoodsDetailPresenter supplies the data; it is attached once in onCreate, started in onStart
 * and stopped in onStop. showAdvGoodsDetail and appendGoodsList pass data straight to
 * SpecialellingDetailAreaAdapter with no notify call here. showError toasts the msg of any
 * non-null FailInfo.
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
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.mvp.presenters.AdvGoodsDetailPresenter;
import com.elnetix.app.mvp.views.AdvGoodsDetailView;
import com.elnetix.app.views.adapter.SpecialellingDetailAreaAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

//Activity:specialelling详情页，  普通单个Adapter
public class SpecialellingDetailAreaActivity extends  BaseActivity implements AdvGoodsDetailView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    private SpecialellingDetailAreaAdapter mAdapter;

    private AdvGoodsDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialelling_detail_area);
        ButterKnife.inject(this);
        //得到coverId
        String coverID = getIntent().getStringExtra("coverId");
        // Both extras are null when absent; a null coverId reaches the presenter as is, and a null
        // title leaves the title view without text.
        String titleName = getIntent().getStringExtra("titleName");
        // The presenter is built and attached here, once per activity instance, so onStart only
        // has to start it.
        mPresenter = new AdvGoodsDetailPresenter(coverID , "");
        //绑定视图
        mPresenter.attachView(this);
        mAdapter = new SpecialellingDetailAreaAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // The manager stays local because nothing later in this class needs to relayout the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Only position 0 spans both columns. Every later item takes one column, so
                // positions 1 and 2 share a row, and positions 3 and 4 share the next.
                return position == 0? 2:1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mTitle.setText(titleName);
        mLeftBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick()
    {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the presenter that onCreate already attached.
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void showAdvGoodsDetail(AdvGoodsWrapper advGoodsWrapper) {
        // No notify call follows setData here, so any redraw depends on the adapter.
        mAdapter.setData(advGoodsWrapper);
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsBriefs) {
        // addData adds goods after the current items, with no notify call in this method.
        mAdapter.addData(goodsBriefs);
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

    }

    @Override
    public void hideFirstLoading() {

    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            // Any FailInfo subtype, host failures included, shows its own msg, and a null one
            // shows nothing.
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // While the presenter has more pages it loads the next one; otherwise only a redraw of the
        // present items happens.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh hands the reload to the presenter.
        mPresenter.refresh();
    }
}

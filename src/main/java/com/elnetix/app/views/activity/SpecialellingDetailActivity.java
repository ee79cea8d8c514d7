/*
 * Shows the details of one advertised goods entry, chosen by the intent's "AdvId" extra, in a
 * two-column grid that AdvGoodsDetailPresenter feeds and SpecialellingDetailAdapter renders. The
 * grid asks the adapter for each position's view type to decide which rows fill the full width.
 * onStart attaches and starts the presenter and onStop stops it, while pull-to-refresh and the
 * list end trigger refresh and loadMore. showAdvGoodsDetail replaces the adapter's data with a
 * whole wrapper, and appendGoodsList adds further goods briefs.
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
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.mvp.presenters.AdvGoodsDetailPresenter;
import com.elnetix.app.mvp.views.AdvGoodsDetailView;
import com.elnetix.app.views.adapter.SpecialellingDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

//Activity:specialelling详情页，  加载头Adapter
public class SpecialellingDetailActivity extends  BaseActivity implements AdvGoodsDetailView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener{

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    private SpecialellingDetailAdapter mAdapter;

    private AdvGoodsDetailPresenter mPresenter;

    /**
     * Kept as a field so showAdvGoodsDetail can ask the grid to lay out again after new data
     * arrives.
     */
    private GridLayoutManager manager;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialelling_detail);
        ButterKnife.inject(this);

        // getStringExtra gives null when the extra is absent, and the value goes to the presenter
        // unchanged.
        String coverID = getIntent().getStringExtra("AdvId");
        mPresenter = new AdvGoodsDetailPresenter(coverID , "");
        mAdapter = new SpecialellingDetailAdapter(getContext());
        manager = new GridLayoutManager(this, 2);
        // The span lookup must come from the adapter's view types, because full-width and
        // half-width items are mixed in one list.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {

                // Types 0, 1 and 3 take both columns and every other type takes one. For example,
                // types 0, 2, 2, 2 put position 0 alone on a row, two items on the next row and
                // the last item on a third row.
                int viewType = mAdapter.getItemViewType(position);
                // these view types span both columns
                switch (viewType){
                    case 0 :
                    case 1 :
                    case 3 : {
                        return 2;
                    }
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        // This activity answers both the list's end-of-data request and its pull-to-refresh.
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The title is fixed text, not taken from the intent.
        mTitle.setText("今日秒杀");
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
        // Here the presenter is stopped after the activity's own onStop.
        mPresenter.onStop();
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
        // Each call creates a fresh dialog, and the field holds the latest one.
        mLoadingDialog = new LoadingDialog(getContext() ,  R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Assumes showFirstLoading already set mLoadingDialog; the isShowing check keeps a
        // repeated call from dismissing twice.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        // Host failures show a fixed message and API failures show their own msg; null and any
        // other subtype show nothing.
        if (failInfo != null) {
            // 系统级出错信息
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                // api 级错误信息
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Loads the next page only while the presenter reports more; otherwise it just redraws the
        // current items.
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
    public void showAdvGoodsDetail(AdvGoodsWrapper advGoodsWrapper) {
        // setData takes the whole wrapper, replacing what the adapter showed before, so view types
        // and spans can change.
        mAdapter.setData(advGoodsWrapper);
        mAdapter.notifyDataSetChanged();
        // Requests a fresh layout of the grid after the data swap.
        manager.requestLayout();
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsList) {
        // Adds the new goods after the existing items and redraws the list.
        mAdapter.addData(goodsList);
        mAdapter.notifyDataSetChanged();
    }
}

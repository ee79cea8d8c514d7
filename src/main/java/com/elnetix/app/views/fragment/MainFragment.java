/*
 * Home tab that lists content from a SelectedPresenter in a SuperRecyclerView with pull to refresh
 * and load-more paging, plus a search button. onCreateView builds both presenters and the
 * MainAdapter, which is also given the BrandGoodsListPresenter. onActivityCreated attaches this
 * fragment to both presenters but starts only the SelectedPresenter. Results arrive through
 * showSelected, which replaces the data, and appendSelected, which adds to it; each is followed by
 * a posted adapter refresh. onStart wires the search button, and onDestroyView stops the
 * SelectedPresenter and unbinds the views.
 */
package com.elnetix.app.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TabWidget;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.BrandGoodsListWrapper;
import com.elnetix.app.model.selected.SelectedWrapper;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.mvp.presenters.SelectedPresenter;
import com.elnetix.app.mvp.views.BrandGoodsListView;
import com.elnetix.app.mvp.views.SelectedView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.SearchStartActivity;
import com.elnetix.app.views.adapter.MainAdapter;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.common.base.AbsTabFragment;

import java.util.List;

/**
 * desc : 首页
 */
public class MainFragment extends AbsTabFragment implements SelectedView, SwipeRefreshLayout.OnRefreshListener
        , OnMoreListener, BrandGoodsListView {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.search_btn)
    ImageButton startSearch;
    private Context mContext;
    private MainAdapter mAdapter;
    private SelectedPresenter mPresenter;
    /**
     * Set by the scroll listener from the latest scroll, and read when scrolling stops to decide
     * whether the host's tab bar is shown.
     */
    private boolean isShowTab;
    /**
     * Created afresh in each showFirstLoading call and read by hideFirstLoading.
     */
    private LoadingDialog mLoadingDialog;

    private BrandGoodsListPresenter brandGoodsListPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.inject(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mPresenter = new SelectedPresenter();
        // Built with two empty strings and handed to the adapter. This fragment attaches itself as
        // the presenter's view in onActivityCreated but does not start it.
        brandGoodsListPresenter = new BrandGoodsListPresenter("", "");
        mAdapter = new MainAdapter(getContext(), brandGoodsListPresenter);
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both presenters already exist when the fragment attaches
        // itself to them.
        mPresenter.attachView(MainFragment.this);
        mPresenter.onStart();

        brandGoodsListPresenter.attachView(MainFragment.this);
    }

    /**
     * Installs a scroll listener that decides from each scroll whether the host's tab bar should
     * show. The decision is applied only when scrolling stops.
     */
    public void mRecyclerViewList() {

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // The context is the activity saved in onAttach, so this cast needs the host to be
                // a MainActivity.
                MainActivity mainActivity = (MainActivity) MainFragment.this.getContext();
                TabWidget mTabWidget = mainActivity.getTabWidget();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:    // 表示滚动停止了
                        if (isShowTab) {
                            mTabWidget.setVisibility(View.VISIBLE);
                        } else {
                            mTabWidget.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // At the top of the list, where it cannot scroll up, the tab shows even when dy >
                // 0. Away from the top, dy = 12 hides it, while dy = -5 or 0 shows it.
                if (!recyclerView.canScrollVertically(-1)) {
                    isShowTab = true;
                } else if (dy > 0) {
                    isShowTab = false;
                } else {
                    isShowTab = true;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, after onCreateView has bound the button, and sets the click listener
        // again on every start.
        startSearch();
    }

    /**
     * 跳转到搜索
     */
    public void startSearch() {

        startSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), SearchStartActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onStop();
        ButterKnife.reset(this);
    }

    @Override
    public void onTabSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            CustomToast.showToast(getContext(), failInfo.msg, 3000);
        }
        // The list is refreshed after an error too, so the adapter redraws even when no new data
        // came.
        notifyData();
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
        // Dismisses the dialog made in showFirstLoading only if it is still showing.
        if (mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public Context getContext() {

        return mContext;
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // When there are no further pages, only a posted adapter refresh happens instead of a
        // load.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            notifyData();
        }
    }

    @Override
    public void showSelected(SelectedWrapper selectedWrapper) {

        mAdapter.setSelect(selectedWrapper);
        notifyData();
        // A full replace ends the pull to refresh, so the spinner is turned off here rather than
        // in hideRefreshing.
        mRecyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    public void appendSelected(SelectedWrapper selectedWrapper) {

        mAdapter.addSelect(selectedWrapper);
        notifyData();
    }

    private Handler handler = new Handler();

    /**
     * The Handler is tied to the thread that created this fragment. Posting defers
     * notifyDataSetChanged to a later turn of that thread's message loop instead of running it
     * inside the caller.
     */
    public void notifyData() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    @Override
    public void showBrandGoodsList(BrandGoodsListWrapper brandGoodsListWrapper) {
        Log.e("TAG", "aaaa");
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsList) {

    }
}

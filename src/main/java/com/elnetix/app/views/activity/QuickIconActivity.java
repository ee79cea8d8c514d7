/*
 * Lists quick-icon entries in a one-column grid as the view of a QuickIconPresenter created with
 * the fixed argument "1". Unlike its neighbours, it attaches and starts the presenter once in
 * onCreate and stops it only in onDestroy, so the presenter stays attached while the activity is
 * stopped. Results come back through showQuickIconList, which replaces the data, and
 * appendQuickIconList, which adds to it; each redraws the whole list. Swipe-to-refresh calls
 * refresh, scrolling to the end asks for another page, and onClick finishes on the left button.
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

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.quickiconlist.QuickIconListWrapper;
import com.elnetix.app.mvp.presenters.QuickIconPresenter;
import com.elnetix.app.mvp.views.QuickIconListView;
import com.elnetix.app.views.adapter.QuickIconListAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class QuickIconActivity extends BaseActivity implements QuickIconListView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.titleView)
    TextView mTitleTv;
    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycler_view;

    private LoadingDialog mLoadingDialog;
    private GridLayoutManager manager;
    private QuickIconListAdapter mQuickIconListAdapter;
    private QuickIconPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_icon);
        ButterKnife.inject(this);
        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("好物精选");

        // A GridLayoutManager with one span lays items out as a single vertical column.
        manager = new GridLayoutManager(this, 1);
        mRecycler_view.setLayoutManager(manager);
        mQuickIconListAdapter = new QuickIconListAdapter(getContext());
        mRecycler_view.setAdapter(mQuickIconListAdapter);
        mPresenter = new QuickIconPresenter("1");
        // Started here rather than in onStart, which pairs with the stop in onDestroy.
        mPresenter.attachView(this);
        mPresenter.onStart();
        mRecycler_view.setRefreshListener(this);
        mRecycler_view.setOnMoreListener(this);
        // The activity is its own click listener, and onClick dispatches by view id.
        mLeftButton.setOnClickListener(this);
    }

    @Override
    public void showQuickIconList(QuickIconListWrapper quickIconListWrapper) {
        mQuickIconListAdapter.setData(quickIconListWrapper);
        mQuickIconListAdapter.notifyDataSetChanged();

    }

    @Override
    public void appendQuickIconList(QuickIconListWrapper quickIconListWrapper) {
        mQuickIconListAdapter.addData(quickIconListWrapper);
        mQuickIconListAdapter.notifyDataSetChanged();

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
        // A new dialog is created on every call, and hideFirstLoading dismisses only the latest
        // one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Expects showFirstLoading to have run first; mLoadingDialog is null until then.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo fail) {
        // A null failure shows nothing.
        if (fail != null) {
            Toast.makeText(this, fail.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only leftBtn is handled; any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The more-progress view is hidden on every call, whether or not another page is
        // requested.
        mRecycler_view.getMoreProgressView().setVisibility(View.GONE);
        // When the presenter reports no further pages, nothing more happens: unlike the other
        // lists, the adapter is not redrawn.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the only place the presenter is stopped, and it runs after super.onDestroy.
        mPresenter.onStop();
    }
}

/*
 * Shows a list of orders in a SuperRecyclerView with pull-to-refresh and load-more, driven by an
 * OrderListPresenter built from the fragment's "arg" argument. The list, adapter and presenter are
 * wired together in onCreateView. lazyLoad starts the presenter, and refresh and load-more
 * requests go through it. Results come back through showOrderList, appendOrderList and showError,
 * which fill or notify the shared OrderAdapter, and the adapter also receives the presenter.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Order;
import com.elnetix.app.mvp.presenters.OrderListPresenter;
import com.elnetix.app.mvp.views.OrderListView;
import com.elnetix.app.views.adapter.OrderAdapter;

import java.util.List;

public class OrderAllFragment extends BaseViewPagerFragment implements OrderListView, OnMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private OrderListPresenter mPresenter;

    private Context mContext;

    @InjectView(R.id.list)
    SuperRecyclerView mlist;

    private OrderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order, container, false);

        ButterKnife.inject(this, v);
        mlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        mlist.setOnMoreListener(this);
        mlist.setRefreshListener(this);

        // Requires arguments holding an "arg" string before the view is created, since that value
        // configures the presenter.
        mPresenter = new OrderListPresenter(getArguments().getString("arg"));
        adapter = new OrderAdapter(getActivity(), mPresenter);
        mlist.setAdapter(adapter);

        // The view is attached only after the adapter is set, so any data the presenter reports
        // finds the adapter in place.
        mPresenter.attachView(this);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("onStop", ".............");
        // The null check covers onStop arriving before onCreateView ever ran.
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // With nothing more to load, the adapter is only notified, just as appendOrderList and
        // showError do, so the list is told of a change even without new rows.
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void showOrderList(List<Order> data) {
        // Replaces the adapter's data, while appendOrderList adds to it instead.
        adapter.setData(data);
    }

    @Override
    public void appendOrderList(List<Order> data) {
        // A null or empty page adds nothing; for example, a page of 0 orders only triggers
        // notifyDataSetChanged.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCancelingOrder() {

    }

    @Override
    public void hideCancelingOrder() {

    }

    @Override
    public void showCancelOrderSuccess() {
        Toast.makeText(getContext(), "取消成功!", Toast.LENGTH_SHORT).show();
        // Reloads the list from the presenter after a successful cancel.
        onRefresh();
    }

    @Override
    public void showCancelOrderError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(getContext(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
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
        adapter.notifyDataSetChanged();
        if (failInfo != null) {
            Toast.makeText(getActivity(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void lazyLoad() {
        // Starts the presenter on a new background thread after a 100 ms sleep, not on the UI
        // thread. If the thread is interrupted during the sleep, onStart is skipped and the stack
        // trace is printed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(100);
                    mPresenter.onStart();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public Context getContext() {
        // Returns the context saved in onAttach, which is null before attachment.
        return mContext;
    }
}

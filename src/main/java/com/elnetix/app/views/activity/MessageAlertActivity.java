/*
 * Shows a pull-to-refresh, paged list of message alerts with a back button. onCreate binds the
 * views and wires the list and adapter, then creates a MessageAlertPresenter, attaches this
 * activity as its view and starts it. The presenter calls back with showMessage for a fresh page
 * and appendMessage for later pages, and toggles the refresh spinner and a first-load dialog. A
 * swipe calls presenter.refresh, reaching the list end calls loadMore while hasMore holds, and
 * onDestroy stops the presenter.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.elnetix.app.model.user.MessageAlertWrapper;
import com.elnetix.app.mvp.presenters.MessageAlertPresenter;
import com.elnetix.app.mvp.views.MessageAlertView;
import com.elnetix.app.views.adapter.MessageAlertAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class MessageAlertActivity extends BaseActivity implements MessageAlertView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener, View.OnClickListener {
    @InjectView(R.id.leftBtn) ImageView leftBtn;
    @InjectView(R.id.titleView) TextView titleView;
    @InjectView(R.id.message_list) SuperRecyclerView messageList;

    private MessageAlertAdapter mAdapter;
    private MessageAlertPresenter mPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Created when the activity is built, so runnables posted by notifyData run on that thread's
     * message queue.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_alert);
        // Must come before initView, which dereferences the injected fields.
        ButterKnife.inject(this);

        initView();

        mPresenter = new MessageAlertPresenter();
        // The view is attached before onStart so that any callback the presenter makes on start
        // has a view to reach.
        mPresenter.attachView(this);

        mPresenter.onStart();
    }

    public void initView() {
        leftBtn.setOnClickListener(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("消息提醒");
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setOnMoreListener(this);
        messageList.setRefreshListener(this);
        // The adapter receives the list's SwipeRefreshLayout as well as the context.
        mAdapter = new MessageAlertAdapter(this,messageList.getSwipeToRefresh());
        messageList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(MessageAlertWrapper messageAlertWrapper) {
        // setData replaces the adapter's contents, while appendMessage uses addData to extend
        // them; both redraw through notifyData.
        mAdapter.setData(messageAlertWrapper);
        notifyData();
    }

    @Override
    public void appendMessage(MessageAlertWrapper messageAlertWrapper) {
        mAdapter.addData(messageAlertWrapper);
        notifyData();
    }

    @Override
    public void showRefreshing() {
        messageList.getSwipeToRefresh().setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        messageList.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    @Override
    public void showFirstLoading() {
        // A new dialog is built on every call; hideFirstLoading only dismisses the one most
        // recently built.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Both branches hide the more-progress view; with no further pages the list is only
        // redrawn and loadMore is not called.
        if (mPresenter.hasMore()){
            mPresenter.loadMore();
            messageList.getMoreProgressView().setVisibility(View.GONE);
        }else {
            notifyData();
            messageList.getMoreProgressView().setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    public void notifyData(){
        // Posting defers notifyDataSetChanged to a later pass of the handler's queue instead of
        // running it inside the caller.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }

        };

        handler.post(r);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        mPresenter.onStop();
        super.onDestroy();
    }
}

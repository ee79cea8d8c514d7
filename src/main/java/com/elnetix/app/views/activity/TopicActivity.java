/*
 * Shows a topic and its pages of comments for the topic id passed in the intent, fed by
 * TopicPresenter through the TopicView callbacks. onCreate reads the extras, sets up the list and
 * buttons, then builds the presenter with the topic id and the current user id, attaches this view
 * and starts it. The first page replaces the adapter's selection and later pages are appended;
 * both are kept so onStop can empty the adapter and onRestart can refill it. While started, an
 * EventBus subscription refreshes the list after a first comment is pushed.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.topic.ClickZanSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushCommentFailEvent;
import com.elnetix.app.datasource.events.topic.PushFirstCommentSuccessEvent;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.topic.TopicContent;
import com.elnetix.app.model.topic.TopicDetailWrapper;
import com.elnetix.app.mvp.presenters.TopicPresenter;
import com.elnetix.app.mvp.views.TopicView;
import com.elnetix.app.views.adapter.TopicAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

public class TopicActivity extends BaseActivity implements TopicView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener, View.OnClickListener {

    private TopicAdapter mAdapter;

    @InjectView(R.id.leftBtn)
    ImageView leftBtn;
    @InjectView(R.id.titleView)
    TextView titleView;
    @InjectView(R.id.rightBtn)
    ImageView rightBtn;
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.more_btn)
    ImageView moreBtn;

    private LoadingDialog mLoadingDialog;
    /**
     * Static, so one value is shared by every TopicActivity instance; each onCreate overwrites it,
     * and the comment button passes the latest value on.
     */
    private static String topicId;

    private String topicTitle;

    /**
     * First element of the most recent first page; stays null until showTopicDetail runs, and
     * while null the share button does nothing for a logged-in user.
     */
    private TopicContent topicContent;

    /**
     * Created with the activity, so its runnables are queued on the thread that built the
     * activity.
     */
    private Handler handler = new Handler();

    private TopicDetailWrapper mTopicDetailWrapper;
    /**
     * Pages received since the last first page, in arrival order, replayed by onRestart after
     * mTopicDetailWrapper.
     */
    private List<TopicDetailWrapper> mAppendedWrappers = new ArrayList<TopicDetailWrapper>();
    private TopicPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic);
        ButterKnife.inject(this);

        topicId=getIntent().getStringExtra("mId");
        topicTitle=getIntent().getStringExtra("title");
        Log.e("TAG", topicId);
        initView();


        mPresenter = new TopicPresenter(topicId, UserManager.getInstance().getCurrentUserId());
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    public void initView() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        titleView.setText("话题");
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        mAdapter = new TopicAdapter(getContext(),mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The more-progress view is hidden first, so when hasMore is false no spinner stays
        // visible and nothing is requested.
        mRecyclerView.getMoreProgressView().setVisibility(View.GONE);
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rightBtn:
                // Guests are sent to the login screen; logged-in users open the comment writer
                // with request code 0, and its result is handled in onActivityResult.
                if (!UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, TopicWriteCommentActivity.class);
                    intent.putExtra("topicId", topicId);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.more_btn:
                if (!UserManager.getInstance().isLogin()) {
                    Toast.makeText(this,"用户未登陆！",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else if (topicContent != null) {
                    Intent intent = new Intent(this, ShareActivity.class);
                    // The topic's image, share url, title and description are copied into a
                    // GoodsDetail so ShareActivity can take them through its "goods" extra.
                    GoodsDetail goodsDetail=new GoodsDetail();
                    goodsDetail.setGoodsImg(topicContent.getDetailImg());
                    goodsDetail.setShareUrl(topicContent.getShareUrl());
                    goodsDetail.setGoodsName(topicContent.getTitle());
                    goodsDetail.setGoodsDesc(topicContent.getDesc());
                    intent.putExtra("goods",goodsDetail);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showTopicDetail(TopicDetailWrapper topicDetailWrapper) {
        // Expects the content list to hold at least one item, with a TopicContent first; an empty
        // list would throw here.
        topicContent= (TopicContent) topicDetailWrapper.getContentList().get(0);
        mTopicDetailWrapper = topicDetailWrapper;
        // Clearing the saved pages means a refresh starts over and onRestart will not replay pages
        // from before it.
        mAppendedWrappers.clear();
        mAdapter.setSelect(topicDetailWrapper);
        notifyData();
    }

    @Override
    public void appendTopicDetail(TopicDetailWrapper topicDetailWrapper) {
        mAppendedWrappers.add(topicDetailWrapper);
        mAdapter.addSelect(topicDetailWrapper);
        notifyData();
    }


    @Override
    public void showRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(false);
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
        if (mLoadingDialog.isShowing()) {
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



    /**
     * The notification is posted to the handler rather than run at once, so it happens after the
     * current message, on the handler's thread.
     */
    public void notifyData() {
        Runnable r = new Runnable() {
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onStop();

        // The guard lets onDestroy run safely whether or not onStart registered this activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void onRestart(){
        super.onRestart();
        // onStop emptied the adapter, so the first page and then each appended page are added back
        // in their original order; if no page had arrived, this passes null just as onStop does.
        mAdapter.setSelect(mTopicDetailWrapper);
        for (TopicDetailWrapper wrapper : mAppendedWrappers) {
            mAdapter.addSelect(wrapper);
        }
        notifyData();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Empties the adapter while the activity is hidden; onRestart rebuilds it from the saved
        // pages.
        mAdapter.setSelect(null);
        notifyData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after every restart and onStop never unregisters, so the check stops
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers this event through an onEvent method, so pushing a first comment reloads
     * the topic from its first page.
     */
    public void onEvent(PushFirstCommentSuccessEvent event) {
        onRefresh();
    }

    public void onEvent(ClickZanSuccessEvent event) {
    }

    public void onEvent(PushCommentFailEvent event) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result codes 1 and 2 returned by the comment screen ask for a reload
        if(resultCode== 1||resultCode== 2){
            onRefresh();
        }
    }
}

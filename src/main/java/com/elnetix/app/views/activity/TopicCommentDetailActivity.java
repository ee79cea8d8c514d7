/*
 * Shows the replies under one topic comment in a pull-to-refresh list and lets the user post
 * either a first-level reply to that comment or a second-level reply to one of its replies. A
 * TopicCommentPresenter built from the intent's reply id loads and pages the data and calls back
 * into the view methods here, which hand it to TopicCommentDetailAdapter and schedule a redraw.
 * Posting goes through a new PushFirstAndSecondCommentPresenter, and results come back as EventBus
 * events, received only between onStart and onStop. The whereToComment field, together with id and
 * replUserName, decides which of the two pushes a send uses.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.easemob.easeui.domain.EaseEmojicon;
import com.easemob.easeui.widget.EaseChatInputMenuX;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.topic.ClickZanSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushCommentFailEvent;
import com.elnetix.app.datasource.events.topic.PushFirstCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushSecondCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.TopicCommentCommentDetailEvent;
import com.elnetix.app.model.topic.TopicCommentDetailWrapper;
import com.elnetix.app.mvp.presenters.PushFirstAndSecondCommentPresenter;
import com.elnetix.app.mvp.presenters.TopicCommentPresenter;
import com.elnetix.app.mvp.views.TopicCommentView;
import com.elnetix.app.views.adapter.TopicCommentDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

/**
 * 话题评论详情
 */
public class TopicCommentDetailActivity extends BaseActivity implements TopicCommentView, SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, View.OnClickListener {

    @InjectView(R.id.leftBtn)
    ImageView leftBtn;

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @InjectView(R.id.titleView)
    TextView titleView;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.write_comment_et)
    EditText writeCommentEt;

    @InjectView(R.id.expression_iv)
    ImageView expressionIv;

    @InjectView(R.id.do_comment)
    TextView doComment;

    @InjectView(R.id.do_comment_ll)
    LinearLayout writeCommentLl;

    @InjectView(R.id.input_menu)
    EaseChatInputMenuX easeChat;

    /**
     * Mode values for whereToComment: COMMENT_FIRST replies to the comment itself, COMMENT_SECOND
     * replies to one of its replies using id and replUserName.
     */
    private static final int COMMENT_FIRST = 1;

    private static final int COMMENT_SECOND = 2;

    /**
     * Starts at COMMENT_FIRST; a TopicCommentCommentDetailEvent switches it to COMMENT_SECOND and
     * dragging the list switches it back.
     */
    private int whereToComment = COMMENT_FIRST;

    private String topicReplyId;

    private String topicCommentUserId;

    private String replUserName;

    /**
     * Created when the activity is constructed, so runnables posted through it run on the main
     * thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * Intent extra keys read in onCreate; callers must put the reply id, title and comment user id
     * under these names.
     */
    public static final String TOPICREPLYID = "topicReplyId";

    public static final String TOPICTITLE = "topicTitle";

    public static final String TOPICCOMMENTUSERID = "topicCommentUserId";

    private TopicCommentPresenter mPresenter;

    private TopicCommentDetailAdapter mAdapter;

    private LoadingDialog mLoadingDialog;

    private String topicTitle;

    private String id;

    /**
     * Set once a comment is posted or a like succeeds; onDestroy then posts
     * PushFirstCommentSuccessEvent so other subscribers can reload.
     */
    private boolean isRefush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_comment_detail);
        ButterKnife.inject(this);

        // The extras are read before the presenter is built because it needs topicReplyId, along
        // with the current user's id.
        topicReplyId = getIntent().getStringExtra(TOPICREPLYID);
        topicTitle = getIntent().getStringExtra(TOPICTITLE);
        topicCommentUserId = getIntent().getStringExtra(TOPICCOMMENTUSERID);

        mPresenter = new TopicCommentPresenter(topicReplyId, UserManager.getInstance().getUser().getUserId());
        mPresenter.attachView(this);
        // The presenter's onStart here is paired with mPresenter.onStop in the activity's onStop.
        mPresenter.onStart();

        initView();
    }

    public void initView() {
        if (!TextUtils.isEmpty(topicTitle)) {
            titleView.setText(topicTitle);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);

        mAdapter = new TopicCommentDetailAdapter(this, mRecyclerView.getSwipeToRefresh(), topicReplyId);
        mRecyclerView.setAdapter(mAdapter);

        doComment.setOnClickListener(this);

        writeCommentEt.setHint("输入新消息");

        // Dragging the list while in second-level mode cancels the pending reply: the typed text
        // is cleared, the default hint returns and the mode goes back to COMMENT_FIRST; in
        // first-level mode dragging leaves the text alone.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (whereToComment == COMMENT_SECOND) {
                        writeCommentEt.setText("");
                        writeCommentEt.setHint("输入新消息");
                        whereToComment = COMMENT_FIRST;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.do_comment:
                // Empty text shows a toast and sends nothing; text made only of spaces is not
                // empty and is sent.
                if (TextUtils.isEmpty(writeCommentEt.getText().toString())) {
                    Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                String s = writeCommentEt.getText().toString().replace("`", ".").replace("´", ".").replace("|", "I");
                String currentUserId = UserManager.getInstance().getUser().getUserId();

                // The input is not cleared here; only the success event handlers clear it, so the
                // text stays in the field until a success event arrives.
                PushFirstAndSecondCommentPresenter mFPresenter = new PushFirstAndSecondCommentPresenter();

                switch (whereToComment) {
                    case COMMENT_FIRST:
                        Log.e("where", "COMMENT_FIRST");
                        mFPresenter.pushFirst(topicReplyId, topicCommentUserId, currentUserId, s);
                        break;
                    case COMMENT_SECOND:
                        Log.e("where", "COMMENT_SECOND");
                        // The second-level push uses id and replUserName taken from the last
                        // TopicCommentCommentDetailEvent.
                        mFPresenter.pushSecond(id, topicReplyId, topicCommentUserId, currentUserId, replUserName, s);
                        break;
                }
                break;
        }
    }

    /**
     * Swaps the plain comment row for the chat input menu: the row is hidden, the menu set up, its
     * text cleared whenever it gains focus, and sends routed through the same whereToComment
     * switch as onClick.
     */
    public void initEaseChatEditText() {
        writeCommentLl.setVisibility(View.GONE);
        easeChat.init();

        easeChat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    easeChat.setInputMessage("");
                }
            }
        });

        easeChat.setChatInputMenuListener(new EaseChatInputMenuX.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String s) {
                Log.e("ChatInputMenuListener", "onSendMessage----" + s);

                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This path only turns a backslash followed by an apostrophe into a dash, e.g.
                // it\'s becomes it-s; the replacements done in onClick are not applied here.
                s = s.replace("\\'", "-");
                Log.e("ChatInputMenuListener", "onSendMessage----hou" + s);

                String currentUserId = UserManager.getInstance().getUser().getUserId();

                PushFirstAndSecondCommentPresenter mFPresenter = new PushFirstAndSecondCommentPresenter();

                switch (whereToComment) {
                    case COMMENT_FIRST:
                        Log.e("where", "COMMENT_FIRST");
                        mFPresenter.pushFirst(topicReplyId, topicCommentUserId, currentUserId, s);
                        break;
                    case COMMENT_SECOND:
                        Log.e("where", "COMMENT_SECOND");
                        mFPresenter.pushSecond(id, topicReplyId, topicCommentUserId, currentUserId, replUserName, s);
                        break;
                }
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon easeEmojicon) {
                Log.e("ChatInputMenuListener", "onBigExpressionClicked----" + easeEmojicon.getName());
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View view, MotionEvent motionEvent) {
                Log.e("ChatInputMenuListener", "onPressToSpeakBtnTouch----");
                return false;
            }
        });

        easeChat.setPromptEnable(false);
    }

    @Override
    public void showTopicCommentDetail(TopicCommentDetailWrapper data) {
        // setSelect replaces the adapter's data while addSelect in appendTopicCommentDetail
        // appends a page; both then redraw through notifyData.
        mAdapter.setSelect(data);
        notifyData();
    }

    @Override
    public void appendTopicCommentDetail(TopicCommentDetailWrapper data) {
        mAdapter.addSelect(data);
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
        // A new dialog is made on each call, and hideFirstLoading dismisses only the one stored
        // last.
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
    public void showError(FailInfo e) {
        if (e != null) {
            Toast.makeText(this, e.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The library's load-more spinner is hidden at once; the next page is requested only while
        // the presenter reports more, otherwise the call does nothing.
        mRecyclerView.getMoreProgressView().setVisibility(View.GONE);

        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        }
    }

    /**
     * Posts notifyDataSetChanged to the handler instead of calling it directly, so the redraw runs
     * on the main thread after the current work, whichever thread delivered the data.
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
    public void onRefresh() {
        // Swipe-to-refresh and both comment success handlers reload the list through this method.
        mPresenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Fires as the screen is destroyed whenever something changed here, so listeners elsewhere
        // can reload.
        if (isRefush) {
            EventBus.getDefault().post(new PushFirstCommentSuccessEvent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the onEvent methods run only
        // while the screen is visible; the isRegistered checks avoid registering or unregistering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        mPresenter.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus通知
     */
    public void onEvent(TopicCommentCommentDetailEvent event) {
        // A tap on a reply arrives as this event: the hint names its author, and its id and alias
        // are kept for the next second-level push before the keyboard is toggled.
        writeCommentEt.setHint("回复:" + event.getmTopicCommentCommentDetail().getAlias());
        whereToComment = COMMENT_SECOND;
        id = event.getmTopicCommentCommentDetail().getId();
        replUserName = event.getmTopicCommentCommentDetail().getAlias();

        showOrHide();
    }

    /**
     * 增加一级评论成功通知
     */
    public void onEvent(PushFirstCommentSuccessEvent event) {
        Toast.makeText(this, "评论成功！", Toast.LENGTH_SHORT).show();
        // Clears the input, toggles the keyboard, reloads the list and marks the screen as changed
        // for onDestroy.
        writeCommentEt.setText("");
        showOrHide();
        onRefresh();

        isRefush = true;
    }

    /**
     * 增加二级评论成功通知
     */
    public void onEvent(PushSecondCommentSuccessEvent event) {
        Toast.makeText(this, "评论成功！", Toast.LENGTH_SHORT).show();
        // Same steps as a first-level success.
        writeCommentEt.setText("");
        showOrHide();
        onRefresh();

        isRefush = true;
    }

    public void onEvent(ClickZanSuccessEvent event) {
        // A like changes nothing shown here, only the flag read by onDestroy.
        isRefush = true;
    }

    public void onEvent(PushCommentFailEvent event) {
        // A fail event without a FailInfo shows nothing.
        if (event.getFailInfo() != null) {
            Toast.makeText(this, "评论失败!", Toast.LENGTH_SHORT).show();
        }
    }

    public void showOrHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // 切换软键盘的显示状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

/*
 * Shows a subject's comments and lets the user post a comment on the subject or a reply to one
 * comment. A WriteCommentForSubjectPresenter loads the list and sends comments, and whereToComment
 * decides which call the send button makes. A SubjectCommentDetail posted on EventBus switches to
 * reply mode and names the target in the hint. Dragging the list or a successful send returns to
 * subject mode. The activity subscribes to EventBus in onStart and unsubscribes in onDestroy.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.subject.SubjectCommentDetail;
import com.elnetix.app.mvp.presenters.WriteCommentForSubjectPresenter;
import com.elnetix.app.mvp.views.SubjectCommentView;
import com.elnetix.app.views.adapter.WriteCommentForSubjectAdapter;
import com.elnetix.app.views.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @Description: 专题的评论
 */
public class WriteCommentForSubjectActivity extends BaseActivity implements SubjectCommentView, View.OnClickListener {

    /**
     * Values of whereToComment: 1 comments on the subject itself, 2 replies to
     * mSubjectCommentDetail.
     */
    private static final int COMMENT_FIRST = 1;
    private static final int COMMENT_SECOND = 2;
    /**
     * Intent extra keys for the subject id and an optional title.
     */
    public static final String SUBJECTID="subjectId";
    public static final String SUBJECTTITLE="subjectTitle";

    @InjectView(R.id.leftBtn)  ImageView leftBtn;
    @InjectView(R.id.titleView)  TextView titleView;
    @InjectView(R.id.list)  SuperRecyclerView list;//专题下的评论列表
    @InjectView(R.id.write_comment_et)
    EditText writeCommentEt;//写的评论
    @InjectView(R.id.do_comment)
    TextView doComment;     //来做评论

    private WriteCommentForSubjectAdapter mAdapter;
    private String mId;
    private WriteCommentForSubjectPresenter mPresenter;

    private String mTitleName;
    private SubjectCommentDetail mSubjectCommentDetail;  //回复哪个人的评论

    private int whereToComment=COMMENT_FIRST; //阐述评论的位置 初始为对专题评论

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment_for_subject);
        ButterKnife.inject(this);
        doComment.setOnClickListener(this);
        leftBtn.setVisibility(View.VISIBLE);
        mId=getIntent().getStringExtra(SUBJECTID);
        mTitleName=getIntent().getStringExtra(SUBJECTTITLE);
        // Without a title extra a fixed heading is shown.
        if (mTitleName!=null){
            titleView.setText(mTitleName);
        }else{
            titleView.setText("专题评价");
        }
        mPresenter=new WriteCommentForSubjectPresenter(mId, this);
        mPresenter.attachView(this);
        // The adapter is attached to the list only in showSubjectComment, so the list stays empty
        // until comments arrive.
        mPresenter.getSubjectComment();
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new WriteCommentForSubjectAdapter(this);

        list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                    // Starting a drag abandons a pending reply: text and hint are cleared and the
                    // box goes back to commenting on the subject.
                    if (newState==RecyclerView.SCROLL_STATE_DRAGGING){
                        if (whereToComment==COMMENT_SECOND){
                            writeCommentEt.setText("");
                            writeCommentEt.setHint("");
                            whereToComment=COMMENT_FIRST;
                        }
                    }
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @Override public void onClick(View view) {
        switch (view.getId()){
            case R.id.do_comment:
                // Empty text only shows a toast; nothing is sent.
                if (TextUtils.isEmpty(writeCommentEt.getText().toString())){
                    Toast.makeText(this,"评论内容不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    String content=writeCommentEt.getText().toString();
                    switch (whereToComment){
                        case COMMENT_FIRST:
                            Log.e("where","COMMENT_FIRST");
                            mPresenter.putSubjectComment(content);
                            break;
                        case COMMENT_SECOND:
                            Log.e("where","COMMENT_SECOND");
                            // In reply mode with no target nothing is sent and the text stays in
                            // the box.
                            if (mSubjectCommentDetail!=null) {
                                // The reply carries the target comment's id, its author's user id
                                // and alias, and the text.
                                mPresenter.replySubjectComment(mSubjectCommentDetail.getId(), mSubjectCommentDetail.getUserId(),content, mSubjectCommentDetail.getAlias());
                            }
                            break;
                    }
                }

                break;
        }

    }

    @Override public void showSubjectComment(List<SubjectCommentDetail> dataWrapperList) {
        mAdapter.setData(dataWrapperList);
        // Setting the adapter again on every load makes the list redraw in full, including after a
        // new post.
        list.setAdapter(mAdapter);
    }

    @Override public void showFail(String failMsg) {
        Toast.makeText(this,failMsg,Toast.LENGTH_SHORT).show();
    }

    @Override public void showCommentSuccess() {
        Toast.makeText(this,"评论成功",Toast.LENGTH_SHORT).show();
        // Reloads the comments so the new one appears, resets the box to subject mode and toggles
        // the keyboard.
        mPresenter.getSubjectComment();
        writeCommentEt.setText("");
        writeCommentEt.setHint("");
        whereToComment=COMMENT_FIRST;
        showOrHide();

    }

    @Override public Context getContext() {
        return this;
    }

    @Override protected void onStart() {
        super.onStart();
        mPresenter.onStart();
        // onStart runs on every return to the screen; the check keeps EventBus from rejecting a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override protected void onStop() {
        super.onStop();

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.onStop();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * EventBus delivers each posted SubjectCommentDetail here because of the onEvent naming
     * convention; the latest event becomes the reply target.
     */
    public void onEvent(SubjectCommentDetail event) {
        writeCommentEt.setHint("回复:"+event.getAlias());
        whereToComment=COMMENT_SECOND;
        mSubjectCommentDetail=event;
    }

        public void showOrHide(){
            // toggleSoftInput hides the keyboard when it is shown and shows it when it is hidden.
            InputMethodManager imm=(InputMethodManager)getSystemService(this.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

/*
 * Backs the comment screen for one subject: getSubjectComment, putSubjectComment and
 * replySubjectComment pass the subject id fixed at construction and the current user's id to three
 * use cases. The results come back as EventBus events, which the onEvent overloads forward to the
 * attached view. Events are delivered only between onStart and onStop, which register and
 * unregister this object on the default bus. Both push-success events lead to the same
 * showCommentSuccess call, and failures to load or to post both surface through showFail with the
 * failure's message text. The view may be null, and each handler checks it before use.
 */
package com.elnetix.app.mvp.presenters;

import android.content.Context;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.subjects.GetSubjectCommentFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushCommentFailEvent;
import com.elnetix.app.datasource.events.topic.PushFirstCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushSecondCommentSuccessEvent;
import com.elnetix.app.domain.subject.EachReplySubjectCommentUserCase;
import com.elnetix.app.domain.subject.EachReplySubjectCommentUserCaseController;
import com.elnetix.app.domain.subject.GetSubjectCommentUserCase;
import com.elnetix.app.domain.subject.GetSubjectCommentUserCaseController;
import com.elnetix.app.domain.subject.PutSubjectCommentUserCase;
import com.elnetix.app.domain.subject.PutSubjectCommentUserCaseController;
import com.elnetix.app.mvp.views.SubjectCommentView;

import de.greenrobot.event.EventBus;

/**
 * 写评论的持有类
 */
public class WriteCommentForSubjectPresenter implements Presenter<SubjectCommentView> {
    /**
     * Null until attachView is called; every event handler checks it before use.
     */
    private SubjectCommentView mSubjectCommentView;
    private GetSubjectCommentUserCase mGetSubjectCommentUserCase = new GetSubjectCommentUserCaseController(AppData.getInstance().getApiDataSource());
    private PutSubjectCommentUserCase mPutSubjectCommentUserCase = new PutSubjectCommentUserCaseController(AppData.getInstance().getApiDataSource());
    private EachReplySubjectCommentUserCase mEachReplySubjectCommentUserCase = new EachReplySubjectCommentUserCaseController(AppData.getInstance().getApiDataSource());
    /**
     * The subject that all three requests made by this presenter read from or write to.
     */
    private String subjectId;
    private Context mContext;
    private String userId;

    public WriteCommentForSubjectPresenter(String subjectId, Context context) {
        this.subjectId = subjectId;
        mContext = context;
        // The user id is read once, here, so a later change of user is not reflected in this
        // instance's requests; getUser() is dereferenced immediately, so a null user at
        // construction throws.
        userId = UserManager.getInstance().getUser().getUserId();
    }

    @Override
    public void onStart() {
        // Guarded so that repeated onStart calls do not register this object twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void attachView(SubjectCommentView view) {
        mSubjectCommentView = view;
    }

    public void onEvent(GetSubjectCommentSuccessEvent event){
        if(mSubjectCommentView != null){
            // The event's data list goes straight to the view, with no filtering or empty check
            // here.
            mSubjectCommentView.showSubjectComment(event.getDataWrapperList());
        }
    }

    public void onEvent(GetSubjectCommentFailEvent event){
        if(mSubjectCommentView != null){
            // Only the failure's message text reaches the view, unlike UpdateUserAvatarPresenter,
            // which passes the whole FailInfo.
            mSubjectCommentView.showFail(event.getFailInfo().msg);
        }
    }

    // 获得评论的数据
    public void getSubjectComment(){
        mGetSubjectCommentUserCase.execute(subjectId, userId);
    }

    //提交评论内容
    public void putSubjectComment(String content){
        // There is no empty-content or in-flight check, so each call starts a new request.
        mPutSubjectCommentUserCase.execute(subjectId,userId,content);
    }

    //对评论进行回复
    public void replySubjectComment(String id, String adminId, String content,String eachUserName){
        // The caller's four values are forwarded in this order together with the stored subject
        // and user ids; nothing is validated here.
        mEachReplySubjectCommentUserCase.execute(id, subjectId, userId, adminId,  content, eachUserName);
    }

    public void onEvent(PushFirstCommentSuccessEvent event){
        if(mSubjectCommentView != null){
            mSubjectCommentView.showCommentSuccess();
        }
    }

    /**
     * Reports success the same way as the other push-success event, so the view cannot tell which
     * kind of post finished.
     */
    public void onEvent(PushSecondCommentSuccessEvent event){
        if(mSubjectCommentView != null){
            mSubjectCommentView.showCommentSuccess();
        }
    }
    /**
     * One fail event covers both kinds of post, and only its message text is shown.
     */
    public void onEvent(PushCommentFailEvent event){
        if(mSubjectCommentView != null){
            mSubjectCommentView.showFail(event.getFailInfo().msg);
        }
    }
}

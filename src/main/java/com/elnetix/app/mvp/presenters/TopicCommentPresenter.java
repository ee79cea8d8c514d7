/*
 * Loads pages of a topic reply's comment detail and routes them to a TopicCommentView. Every
 * request carries the same reply id and admin id, which are fixed at construction. Unlike most
 * presenters here, its use case gets no page size. The success handler picks replace or append
 * from the inherited mPagerPresenterState before calling onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectFailEvent;
import com.elnetix.app.datasource.events.topic.CommentDetailSuccessEvent;
import com.elnetix.app.domain.topic.GetCommentDetailUserCase;
import com.elnetix.app.domain.topic.GetCommentDetailUserCaseController;
import com.elnetix.app.mvp.views.TopicCommentView;

public class TopicCommentPresenter extends PagerPresenter<TopicCommentView> {


    private final GetCommentDetailUserCase mGetCommentDetailUserCase;

    private TopicCommentView mTopicCommentView;
    /**
     * Both ids are set once in the constructor and passed unchanged on every refresh and execute
     * call.
     */
    private String mTopicReplyId;
    private String mAdminId;

    public TopicCommentPresenter(String topicReplyId, String adminId) {
        // Only the data source is given; no page size is passed to this use case.
        mGetCommentDetailUserCase = new GetCommentDetailUserCaseController(AppData.getInstance().getApiDataSource());
        mTopicReplyId = topicReplyId;
        mAdminId = adminId;
    }

    @Override
    public void doAttachView(TopicCommentView topicCommentView) {
        mTopicCommentView = topicCommentView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty, so no reload happens on return.
     */
    @Override
    public void onReStart() {

    }

    /**
     * FIRST_LOAD and REFRESH replace the comment detail, and LOADMORE appends to it.
     * mTopicCommentView is not null-checked, so a view must be attached before results arrive.
     */
    public void onEvent(CommentDetailSuccessEvent event) {

        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mTopicCommentView.showTopicCommentDetail(event.getmTopicCommentDetailWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mTopicCommentView.showTopicCommentDetail(event.getmTopicCommentDetailWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mTopicCommentView.appendTopicCommentDetail(event.getmTopicCommentDetailWrapper());
        }
        onLoadSuccess(event.getmTopicCommentDetailWrapper());
    }

    /**
     * Failures are received as GetNewSubjectFailEvent and handed to onLoadFail.
     */
    public void onEvent(GetNewSubjectFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        // Only refresh uses the refresh entry. First load and load more both call execute with the
        // same two ids.
        mGetCommentDetailUserCase.refresh(mTopicReplyId, mAdminId);
    }

    @Override
    public void doLoadMore() {
        mGetCommentDetailUserCase.execute(mTopicReplyId, mAdminId);
    }

    @Override
    public void doFirstLoad() {
        mGetCommentDetailUserCase.execute(mTopicReplyId, mAdminId);
    }

}

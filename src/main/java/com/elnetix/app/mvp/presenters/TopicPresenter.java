/*
 * Loads pages of a topic's detail for a topic id and admin id, and routes them to a TopicView. The
 * do* hooks send requests carrying both fixed ids. The success handler chooses replace or append
 * from the inherited mPagerPresenterState and then calls onLoadSuccess. onReStart only
 * re-registers on the default EventBus and does not reload.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectFailEvent;
import com.elnetix.app.datasource.events.topic.GetTopicDetailSuccessEvent;
import com.elnetix.app.domain.topic.GetTopicDetailUserCase;
import com.elnetix.app.domain.topic.GetTopicDetailUserCaseController;
import com.elnetix.app.mvp.views.TopicView;

import de.greenrobot.event.EventBus;

/**
 * 话题
 */
public class TopicPresenter extends PagerPresenter<TopicView> {


    /**
     * The view is used without null checks, so it must be attached before any result event.
     */
    private TopicView mTopicView;
    private GetTopicDetailUserCase mGetTopicDetailUserCase;
    /**
     * Fixed at construction and sent unchanged with every request.
     */
    private String mTopicId;
    private String mAdminId;

    public TopicPresenter(String topicId, String adminId) {
        // Built with the base class page size so the use case's pages match PagerPresenter's
        // count.
        mGetTopicDetailUserCase = new GetTopicDetailUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);
        mTopicId = topicId;
        mAdminId = adminId;
    }

    @Override
    public void doAttachView(TopicView topicView) {
        mTopicView = topicView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onReStart() {
        // Registers only when not already registered, because greenrobot EventBus throws on
        // duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * First load and refresh replace the topic detail, and load more appends. After that the
     * wrapper goes to onLoadSuccess.
     */
    public void onEvent(GetTopicDetailSuccessEvent event) {

        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mTopicView.showTopicDetail(event.getmTopicDetailWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mTopicView.showTopicDetail(event.getmTopicDetailWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mTopicView.appendTopicDetail(event.getmTopicDetailWrapper());
        }
        onLoadSuccess(event.getmTopicDetailWrapper());
    }

    /**
     * Failures are received as GetNewSubjectFailEvent and passed to onLoadFail.
     */
    public void onEvent(GetNewSubjectFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        // Refresh uses the use case's refresh entry. First load and load more both use execute.
        mGetTopicDetailUserCase.refresh(mTopicId, mAdminId);
    }

    @Override
    public void doLoadMore() {
        mGetTopicDetailUserCase.execute(mTopicId, mAdminId);
    }

    @Override
    public void doFirstLoad() {
        mGetTopicDetailUserCase.execute(mTopicId, mAdminId);
    }

}

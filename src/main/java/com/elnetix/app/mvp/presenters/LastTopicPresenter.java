/*
 * Pages the latest-topics list using PagerPresenter: the inherited load hooks call the use case,
 * and reply events update the view according to mPagerPresenterState before the outcome is
 * reported with onLoadSuccess or onLoadFail. Unlike the other list presenters, the use case here
 * is built without a page-size argument.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.topic.LastTopicFailEvent;
import com.elnetix.app.datasource.events.topic.LastTopicSuccessEvent;
import com.elnetix.app.domain.topic.LastTopicController;
import com.elnetix.app.domain.topic.LastTopicUserCase;
import com.elnetix.app.mvp.views.LastTopicView;

public class LastTopicPresenter extends PagerPresenter<LastTopicView> {

    private final LastTopicUserCase mLastTopicUserCase
            = new LastTopicController(AppData.getInstance().getApiDataSource());

    private LastTopicView mLastTopicView;

    @Override
    protected void doAttachView(LastTopicView lastTopicView) {
        mLastTopicView = lastTopicView;
    }

    @Override
    public void onReStart() {

    }

    /**
     * First load and refresh replace the topics and load-more appends them; the view is updated
     * before onLoadSuccess runs.
     */
    public void onEvent(LastTopicSuccessEvent event) {
        if(mPagerPresenterState == PagerPresenterState.FIRST_LOAD){
            mLastTopicView.showLastTopic(event.getmLastTopicWrapper());
        }else if(mPagerPresenterState  == PagerPresenterState.REFRESH){
            mLastTopicView.showLastTopic(event.getmLastTopicWrapper());
        }else if(mPagerPresenterState == PagerPresenterState.LOADMORE){
            mLastTopicView.appendLastTopic(event.getmLastTopicWrapper());
        }
        onLoadSuccess(event.getmLastTopicWrapper());
    }

    public void onEvent(LastTopicFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    /**
     * Only refresh uses the use case's refresh method; first load and load-more both call execute.
     */
    @Override
    protected void doRefresh() {
        mLastTopicUserCase.refresh();
    }

    @Override
    protected void doLoadMore() {
        mLastTopicUserCase.execute();
    }

    @Override
    protected void doFirstLoad() {
        mLastTopicUserCase.execute();
    }
}

/*
 * Fetches a user's saved-goods groups for a GoodsCollectListView. onStart registers this presenter
 * on the default EventBus, getCollectGoods starts the request, and the answer arrives as a success
 * or fail event at one of the onEvent methods, which pass it to the attached view. Starting does
 * not fetch anything, so the caller has to call getCollectGoods after onStart or the answer is not
 * received.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.collect.GetCollectListFailEvent;
import com.elnetix.app.datasource.events.collect.GetCollectListSuccessEvent;
import com.elnetix.app.domain.collect.GetCollectCase;
import com.elnetix.app.domain.collect.GetCollectCaseController;
import com.elnetix.app.mvp.views.GoodsCollectListView;

import de.greenrobot.event.EventBus;

/**
 * Loads the user's saved-goods groups.
 */
public class SaveGoodsPresenter implements Presenter<GoodsCollectListView> {

    private final GetCollectCase mGetCollectCase
            = new GetCollectCaseController(AppData.getInstance().getApiDataSource());

    private GoodsCollectListView mGoodsCollectListView;

    @Override
    public void onStart() {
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
    public void attachView(GoodsCollectListView view) {
        mGoodsCollectListView = view;
    }

    public void getCollectGoods(String userId, int showcontent, int rectype) {
        // The three arguments go to the use case unchanged.
        mGetCollectCase.execute(userId, showcontent, rectype);
    }

    public void onEvent(GetCollectListSuccessEvent event) {
        if (mGoodsCollectListView != null) {
            mGoodsCollectListView.showGoodsCollecList(event.getmCollectGoodsList());
        }
    }

    public void onEvent(GetCollectListFailEvent event) {
        // Events that arrive before attachView are dropped. On failure the loading indicator is
        // hidden before the error shows, while success only hands over the list.
        if (mGoodsCollectListView != null) {
            mGoodsCollectListView.hideLoading();
            mGoodsCollectListView.showError(event.getFailInfo());
        }
    }
}

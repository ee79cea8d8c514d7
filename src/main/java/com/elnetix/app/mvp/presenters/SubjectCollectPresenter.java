/*
 * Fetches the current user's collected subjects for a SubjectCollectListView. The view calls
 * onStart, which registers this presenter on the default EventBus, and then load, which asks the
 * use case with the signed-in user's id and the fixed show_content and rec_type values. The answer
 * comes back as a success or fail event, and either one hides the view's loading state before
 * showing the list or the error.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.collect.GetSubjectCollectionFailEvent;
import com.elnetix.app.datasource.events.collect.GetSubjectCollectionSuccessEvent;
import com.elnetix.app.domain.collect.GetCollectSubjectCase;
import com.elnetix.app.domain.collect.GetCollectSubjectCaseController;
import com.elnetix.app.mvp.views.SubjectCollectListView;

import de.greenrobot.event.EventBus;

/**
 * Loads the subjects and movies the user has collected.
 */
public class SubjectCollectPresenter implements Presenter<SubjectCollectListView> {

    /**
     * show_content and rec_type of collected subjects (rec_type 2 is a subject; movies, 4, come
     * with them).
     */
    private static final int SHOW_CONTENT = 2, REC_TYPE_SUBJECT = 2;

    private final GetCollectSubjectCase mGetCollectSubjectCase
            = new GetCollectSubjectCaseController(AppData.getInstance().getApiDataSource());

    private SubjectCollectListView mView;

    @Override
    public void attachView(SubjectCollectListView view) {
        mView = view;
    }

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

    public void load() {
        // The user id is read at each call, so a load after a change of user asks for the new
        // user.
        mGetCollectSubjectCase.execute(UserManager.getInstance().getCurrentUserId(), SHOW_CONTENT, REC_TYPE_SUBJECT);
    }

    public void onEvent(GetSubjectCollectionSuccessEvent event) {
        // Both handlers use mView directly, so attachView has to run before load.
        mView.hideLoading();
        mView.showSubjectCollecList(event.getCollectSubject());
    }

    public void onEvent(GetSubjectCollectionFailEvent event) {
        mView.hideLoading();
        mView.showError(event.getFailInfo());
    }
}

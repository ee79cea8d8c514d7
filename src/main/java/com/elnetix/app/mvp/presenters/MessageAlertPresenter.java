/*
 * Drives a paged list of message alerts for the signed-in user on top of PagerPresenter, which
 * owns the loading state and EventBus registration. Loads go out through one use case. The success
 * or fail event that comes back is routed by the current state: first load and refresh replace the
 * shown messages, and load-more appends them. The base class then closes the load.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.user.GetMessageAlertFailEvent;
import com.elnetix.app.datasource.events.user.GetMessageAlertSuccessEvent;
import com.elnetix.app.domain.user.GetMessageAlertUserCase;
import com.elnetix.app.domain.user.GetMessageAlertUserCaseController;
import com.elnetix.app.mvp.views.MessageAlertView;

public class MessageAlertPresenter extends PagerPresenter<MessageAlertView> {


    private final GetMessageAlertUserCase getMessageAlertUserCase =
            new GetMessageAlertUserCaseController(AppData.getInstance().getApiDataSource());
    private MessageAlertView mMessageAlertView;



    private String userId;

    /**
     * The user id is read once here, so every later request uses the user who was signed in when
     * this presenter was built.
     */
    public MessageAlertPresenter(){
        userId=UserManager.getInstance().getUser().getUserId();
    }




    @Override
    public void doAttachView(MessageAlertView view) {
        mMessageAlertView = view;
    }

    /**
     * Plain onEvent runs on the thread that posted the event.
     */
    public void onEvent(GetMessageAlertSuccessEvent event) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mMessageAlertView.showMessage(event.getMessageAlertWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mMessageAlertView.showMessage(event.getMessageAlertWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mMessageAlertView.appendMessage(event.getMessageAlertWrapper());
        }
        onLoadSuccess(event.getMessageAlertWrapper());
    }

    public void onEvent(GetMessageAlertFailEvent event) {
        onLoadFail(event.getFailInfo());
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

    }

    @Override
    public void doRefresh() {
        getMessageAlertUserCase.refresh(userId);
    }

    @Override
    public void doLoadMore() {
        getMessageAlertUserCase.execute(userId);
    }

    @Override
    public void doFirstLoad() {
        getMessageAlertUserCase.execute(userId);
    }

}

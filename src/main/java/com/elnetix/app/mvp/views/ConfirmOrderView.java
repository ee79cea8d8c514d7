/*
 * Order confirmation screen that handles three separate requests: the initial check, a change-info
 * lookup and the order commit, each with its own progress pair and error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.CheckOrderWrapper;
import com.elnetix.app.model.order.CommitOrderWrapper;

public interface ConfirmOrderView extends MVPView {
    void showLoading();
    void hideLoading();
    void showGettingChangeInfo();
    void hideGettingChangeInfo();
    void showCommittingOrder();
    void hideCommittingOrder();
    void show(CheckOrderWrapper checkOrderWrapper);
    void showError(FailInfo failInfo);
    void showGetChangeInfoError(FailInfo failInfo);
    /**
     * Unlike the other success callbacks here, the change-info result is a plain String rather
     * than a model object.
     */
    void getChangeInfoSuccess(String changeInfo);
    void showCommitOrderSuccess(CommitOrderWrapper commitOrderWrapper);
    void showCommitError(FailInfo failInfo);
}

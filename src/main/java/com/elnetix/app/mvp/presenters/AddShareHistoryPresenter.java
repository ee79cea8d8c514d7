/*
 * Records a share of the given URL for the logged-in user as soon as the presenter is constructed,
 * by passing the user id and URL to the share-history use case.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.domain.share.AddShareHistoryCase;
import com.elnetix.app.domain.share.AddShareHistoryCaseController;

public class AddShareHistoryPresenter {

    private AddShareHistoryCase mAddShareHistoryCase
            = new AddShareHistoryCaseController(AppData.getInstance().getApiDataSource());

    private String mUrl;


    public AddShareHistoryPresenter(String hfUrl) {
        mUrl = hfUrl;
        // Called from the constructor, so each new instance sends one request with no further call
        // needed.
        addShareHistory();
    }


    public void addShareHistory() {
        // The third argument is always an empty string, and getUser() must return a user here or
        // getUserId() throws.
        mAddShareHistoryCase.execute(UserManager.getInstance().getUser().getUserId(), mUrl, "");
    }
}

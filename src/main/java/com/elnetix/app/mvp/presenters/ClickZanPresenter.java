/*
 * Sends a like request for a topic reply by passing its four text arguments straight to the
 * ClickZan use case; nothing here receives the result or guards against repeated calls.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.domain.topic.ClickZanUserCase;
import com.elnetix.app.domain.topic.ClickZanUserCaseController;

public class ClickZanPresenter {
    private ClickZanUserCase mClickZanUserCase;
    public ClickZanPresenter(){
        mClickZanUserCase = new ClickZanUserCaseController(AppData.getInstance().getApiDataSource());
    }
    public void clickZan(String type,String topicReplyId,String commentUserId,String adminId){
        mClickZanUserCase.execute(type,topicReplyId,commentUserId,adminId);
    }

}

/*
 * Posts first-level and second-level comments on a topic reply, each through its own use case.
 * Nothing is done with the answer here.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.domain.topic.PushFirstCommentUserCase;
import com.elnetix.app.domain.topic.PushFirstCommentUserCaseController;
import com.elnetix.app.domain.topic.PushSecondCommentUserCase;
import com.elnetix.app.domain.topic.PushSecondCommentUserCaseController;

public class PushFirstAndSecondCommentPresenter {

    private PushFirstCommentUserCase mPushFirstCommentUserCase;
    private PushSecondCommentUserCase mPushSecondCommentUserCase;

    public PushFirstAndSecondCommentPresenter() {

    }

    /**
     * A new use case is built on each call and replaces the one kept in the field.
     */
    public void pushFirst(String topicReplyId, String commentUserId, String adminId, String content) {

        mPushFirstCommentUserCase = new PushFirstCommentUserCaseController(AppData.getInstance().getApiDataSource());
        mPushFirstCommentUserCase.execute(topicReplyId, commentUserId, adminId, content);
    }

    /**
     * Takes an extra id and a reply user name beyond what pushFirst sends, and, like pushFirst,
     * builds a fresh use case on each call.
     */
    public void pushSecond(String id, String topicReplyId, String commentUserId, String adminId, String replUserName, String content) {

        mPushSecondCommentUserCase = new PushSecondCommentUserCaseController(AppData.getInstance().getApiDataSource());
        mPushSecondCommentUserCase.execute(id, topicReplyId, commentUserId, adminId, replUserName, content);
    }
}

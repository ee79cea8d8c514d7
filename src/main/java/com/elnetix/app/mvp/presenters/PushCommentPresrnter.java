/*
 * Posts a comment on a topic through a use case built once per presenter. The topic, admin id,
 * text and nine image values are passed straight through, and no answer is handled here.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.domain.topic.PushCommentUserCase;
import com.elnetix.app.domain.topic.PushCommentUserCaseController;

public class PushCommentPresrnter {


    private PushCommentUserCase mPushCommentUserCase;


    public PushCommentPresrnter() {

        mPushCommentUserCase = new PushCommentUserCaseController(AppData.getInstance().getApiDataSource());
    }

    public void pushComment(String topicId, String adminId, String content, String img1, String img2, String img3, String img4, String img5, String img6, String img7, String img8, String img9) {

        mPushCommentUserCase.execute(topicId, adminId, content, img1, img2, img3, img4, img5, img6, img7, img8, img9);

    }
}

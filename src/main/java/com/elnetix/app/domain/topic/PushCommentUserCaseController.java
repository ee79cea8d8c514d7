/*
 * Posts a topic comment by forwarding the topic id, user id, text, six image values and three tid
 * values, in declared order, to the data source's pushComment. No state is held.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class PushCommentUserCaseController implements PushCommentUserCase {

    private final DataSource mDataSource;

    public PushCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;

    }



    @Override
    public void execute(String topicId, String userId, String text, String image1, String image2, String
            image3, String image4, String image5, String image6, String tid1, String tid2, String tid3) {
        mDataSource.pushComment(topicId,userId,text,image1,image2,image3,image4,image5,image6
        ,tid1,tid2,tid3);
    }
}

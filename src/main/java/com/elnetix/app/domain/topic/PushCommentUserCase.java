package com.elnetix.app.domain.topic;

public interface PushCommentUserCase {

    /**
     * Posts a comment with up to nine images on a topic.
     */
    void execute(String topicId, String userId, String text, String image1, String image2, String
            image3, String image4, String image5, String image6, String tid1, String tid2, String tid3);
}

/*
 * Paged view contract for topic comment details, with separate callbacks to show a first batch and
 * append later ones.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.topic.TopicCommentDetailWrapper;

public interface TopicCommentView extends PagerMVPView {

    void showTopicCommentDetail(TopicCommentDetailWrapper wrapper);

    void appendTopicCommentDetail(TopicCommentDetailWrapper wrapper);
}

/*
 * Paged view contract for topic details, with separate show and append callbacks for each batch of
 * data.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.topic.TopicDetailWrapper;

public interface TopicView extends PagerMVPView {

    void showTopicDetail(TopicDetailWrapper wrapper);

    void appendTopicDetail(TopicDetailWrapper wrapper);
}

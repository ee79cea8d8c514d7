/*
 * Paged topic list where show and append both take a LastTopicWrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.LastTopicWrapper;

public interface LastTopicView extends PagerMVPView {

    void showLastTopic(LastTopicWrapper lastTopicWrapper);

    void appendLastTopic(LastTopicWrapper lastTopicWrapper);
}

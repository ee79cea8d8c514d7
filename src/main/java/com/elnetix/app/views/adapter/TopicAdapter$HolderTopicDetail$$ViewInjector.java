/*
 * Fills the six view fields of TopicAdapter.HolderTopicDetail from the topic row's item view, and
 * reset clears them again. Each id is looked up with findRequiredView, so a layout missing any of
 * them fails at inject time.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class TopicAdapter$HolderTopicDetail$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.TopicAdapter.HolderTopicDetail target, Object source) {
        View temp;
        temp = finder.findRequiredView(source, R.id.topic_image, "field 'topicImage'");
        target.topicImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.topic_des, "field 'topicDes'");
        target.topicDes = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.xcf_layout, "field 'xcFlowLayout'");
        target.xcFlowLayout = (com.zhy.view.flowlayout.TagFlowLayout) temp;
        temp = finder.findRequiredView(source, R.id.show_more_desc, "field 'showMore'");
        target.showMore = (android.widget.ImageView) temp;
        temp = finder.findRequiredView(source, R.id.desc_tag_ll, "field 'descTagll'");
        target.descTagll = (android.widget.LinearLayout) temp;
        // line is kept as a plain View with no cast. The adapter only reads and changes its
        // visibility, which it uses as the expanded/collapsed flag for the description.
        temp = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = temp;
    }

    public static void reset(com.elnetix.app.views.adapter.TopicAdapter.HolderTopicDetail target) {
        target.topicImage = null;
        target.topicDes = null;
        target.xcFlowLayout = null;
        target.showMore = null;
        target.descTagll = null;
        target.line = null;
    }
}

/*
 * Binds the four views of the like and reply count row onto a HolderTopicCommentDetailBottom's
 * fields, and clears those fields again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class TopicCommentDetailAdapter$HolderTopicCommentDetailBottom$$ViewInjector {
  /**
   * Each id is looked up in source through the finder; findRequiredView fails with a message
   * naming the quoted field if source has no view with that id.
   */
  public static void inject(ButterKnife.Finder finder, final TopicCommentDetailAdapter.HolderTopicCommentDetailBottom target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zan_image, "field 'zanImage'");
    target.zanImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.zan_count, "field 'zanCount'");
    target.zanCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_image, "field 'commentImage'");
    target.commentImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
    target.commentCount = (TextView) view;
  }

  /**
   * Nulls every injected field so the holder no longer refers to its views.
   */
  public static void reset(TopicCommentDetailAdapter.HolderTopicCommentDetailBottom target) {
    target.zanImage = null;
    target.zanCount = null;
    target.commentImage = null;
    target.commentCount = null;
  }
}

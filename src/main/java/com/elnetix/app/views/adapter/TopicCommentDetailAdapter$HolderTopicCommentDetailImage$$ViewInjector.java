/*
 * Binds the single image view of a picture row onto a HolderTopicCommentDetailImage and clears it
 * again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class TopicCommentDetailAdapter$HolderTopicCommentDetailImage$$ViewInjector {
  /**
   * Fails with a message naming commentDetailImage if source lacks that id.
   */
  public static void inject(ButterKnife.Finder finder, final TopicCommentDetailAdapter.HolderTopicCommentDetailImage target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_detail_image, "field 'commentDetailImage'");
    target.commentDetailImage = (SimpleDraweeView) view;
  }

  public static void reset(TopicCommentDetailAdapter.HolderTopicCommentDetailImage target) {
    target.commentDetailImage = null;
  }
}

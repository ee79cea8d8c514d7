/*
 * Binds the title, description, collect icon and tag flow views of the subject text row to
 * GoodsTitleViewHolder's fields, and reset sets them back to null. The holder's constructor runs
 * inject before attaching its click listener to iv_video_collect.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MovieGoodsAdapter$GoodsTitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.MovieGoodsAdapter.GoodsTitleViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_video_title, "field 'tv_video_title'");
    target.tv_video_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_video_description, "field 'tv_video_description'");
    target.tv_video_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_video_collect, "field 'iv_video_collect'");
    target.iv_video_collect = (ImageView) view;
    // The xcf_layout view must be a TagFlowLayout, or this cast throws.
    view = finder.findRequiredView(source, R.id.xcf_layout, "field 'xcf_layout'");
    target.xcf_layout = (TagFlowLayout) view;
  }

  public static void reset(com.elnetix.app.views.adapter.MovieGoodsAdapter.GoodsTitleViewHolder target) {
    target.tv_video_title = null;
    target.tv_video_description = null;
    target.iv_video_collect = null;
    target.xcf_layout = null;
  }
}

/*
 * Binds the cover image, play button and duration label of the header row to HeaderViewHolder's
 * fields, and reset clears them. inject runs from the holder's constructor before iv_movie_play
 * gets its click listener.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MovieGoodsAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.MovieGoodsAdapter.HeaderViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted text naming the field.
    view = finder.findRequiredView(source, R.id.movie_img, "field 'movie_img'");
    target.movie_img = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.iv_movie_play, "field 'iv_movie_play'");
    target.iv_movie_play = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tv_video_time'");
    target.tv_video_time = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.MovieGoodsAdapter.HeaderViewHolder target) {
    target.movie_img = null;
    target.iv_movie_play = null;
    target.tv_video_time = null;
  }
}

/*
 * Binds MoviePlayActivity's video view, media controller and frame layout to its fields by id
 * through the ButterKnife Finder, casting each view to its type; reset clears the three fields to
 * null.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MoviePlayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.MoviePlayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'mVideoView'");
    // The quoted field names differ from the ids and appear only in ButterKnife's missing-view
    // error.
    target.mVideoView = (com.universalvideoview.UniversalVideoView) view;
    view = finder.findRequiredView(source, R.id.video_controller, "field 'mVideo_controller'");
    target.mVideo_controller = (com.universalvideoview.UniversalMediaController) view;
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'mFrame_layout'");
    target.mFrame_layout = (android.widget.FrameLayout) view;
  }

  public static void reset(com.elnetix.app.views.activity.MoviePlayActivity target) {
    target.mVideoView = null;
    target.mVideo_controller = null;
    target.mFrame_layout = null;
  }
}

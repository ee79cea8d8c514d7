/*
 * Fills the photo and delete-button fields of WriteTopicCommentPhotosAdapter.PhotosHolder by
 * looking up their ids in the given source, and reset sets both back to null; a missing id fails
 * the required lookup.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class WriteTopicCommentPhotosAdapter$PhotosHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WriteTopicCommentPhotosAdapter.PhotosHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_iv, "field 'photoIv'");
    target.photoIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.delete_photo, "field 'photoDelete'");
    target.photoDelete = (ImageView) view;
  }

  public static void reset(WriteTopicCommentPhotosAdapter.PhotosHolder target) {
    target.photoIv = null;
    target.photoDelete = null;
  }
}

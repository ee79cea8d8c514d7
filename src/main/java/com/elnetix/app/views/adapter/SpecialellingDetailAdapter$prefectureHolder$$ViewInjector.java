/*
 * Binds the tab holder's single image field to the prefecture_img view found in source, failing
 * with the field name if it is missing, and reset sets it back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialellingDetailAdapter$prefectureHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialellingDetailAdapter.prefectureHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prefecture_img, "field 'mImageView'");
    target.mImageView = (SimpleDraweeView) view;
  }

  public static void reset(SpecialellingDetailAdapter.prefectureHolder target) {
    target.mImageView = null;
  }
}

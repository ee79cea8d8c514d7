/*
 * Fills the six view fields of the subject row holder from its inflated view: image, description,
 * share icon, collect icon, detail text and the other_ll layout. reset nulls the same six fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderSubject$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderSubject target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field name if its id is missing, so every
    // one of these six ids must exist in the subject layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_subject_share, "field 'iv_subject_share'");
    target.iv_subject_share = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_subject_collect, "field 'iv_subject_collect'");
    target.iv_subject_collect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_subject_detail, "field 'tv_subject_detail'");
    target.tv_subject_detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.other_ll, "field 'otherLl'");
    target.otherLl = (LinearLayout) view;
  }

  /**
   * Clears all six references so the holder no longer points at the row's views.
   */
  public static void reset(Tab1V1Adapter.HolderSubject target) {
    target.image = null;
    target.tv_description = null;
    target.iv_subject_share = null;
    target.iv_subject_collect = null;
    target.tv_subject_detail = null;
    target.otherLl = null;
  }
}

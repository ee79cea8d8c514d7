/*
 * Fills the five view fields of SubjectsAdapter's Holder. inject looks up the background image,
 * avatar, tag, title and description views by id in source, and reset sets all five to null again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SubjectsAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.SubjectsAdapter.Holder target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails at injection time, not
    // later during binding.
    view = finder.findRequiredView(source, R.id.image, "field 'mBackgroundSimpleDraweeView'");
    target.mBackgroundSimpleDraweeView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatarSimpleDraweeView'");
    target.mAvatarSimpleDraweeView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tag, "field 'mTagTextView'");
    target.mTagTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The resource id is spelled discription and must match the layout exactly; it fills
    // mDescriptionTextView.
    view = finder.findRequiredView(source, R.id.discription, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.SubjectsAdapter.Holder target) {
    target.mBackgroundSimpleDraweeView = null;
    target.mAvatarSimpleDraweeView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
  }
}

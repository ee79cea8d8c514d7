/*
 * Binds the six views of one collected-subject row to the fields of SubjectCollectionAdapter's
 * holder. inject looks up each id in source and casts it to an image view, a text view or the
 * RelativeLayout root. reset clears all six back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SubjectCollectionAdapter$SubjectCollectionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.SubjectCollectionAdapter.SubjectCollectionHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.avatar_name, "field 'avatarName'");
    target.avatarName = (TextView) view;
    view = finder.findRequiredView(source, R.id.subject_date, "field 'subjectDate'");
    target.subjectDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.subject_title, "field 'subjectTitle'");
    target.subjectTitle = (TextView) view;
    // The holder sets its click listener on this layout right after injection, so this field must
    // be filled here first.
    view = finder.findRequiredView(source, R.id.subject_collection_item, "field 'subjectCollectionItem'");
    target.subjectCollectionItem = (RelativeLayout) view;
  }

  public static void reset(com.elnetix.app.views.adapter.SubjectCollectionAdapter.SubjectCollectionHolder target) {
    target.image = null;
    target.avatarName = null;
    target.subjectDate = null;
    target.avatar = null;
    target.subjectTitle = null;
    target.subjectCollectionItem = null;
  }
}

/*
 * Binds the two views that SubjectsFragment needs from an inflated layout and clears them again.
 * inject must run before the fragment touches either field, and reset drops both references.
 */
package com.elnetix.app.views.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SubjectsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubjectsFragment target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of leaving the field null, and names the
    // field in its message.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_subject_list, "field 'llSubjectList'");
    target.llSubjectList = (LinearLayout) view;
  }

  public static void reset(SubjectsFragment target) {
    target.mRecyclerView = null;
    target.llSubjectList = null;
  }
}

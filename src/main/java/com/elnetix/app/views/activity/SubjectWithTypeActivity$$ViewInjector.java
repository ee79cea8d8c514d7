/*
 * Binds the views of a SubjectWithTypeActivity by id through ButterKnife's finder, and clears them
 * again. inject looks up the recycler list, the left button and the title, casting each to its
 * field's type, and gives the left button a click listener that calls OnLeftBtnClick. reset nulls
 * the same three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SubjectWithTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubjectWithTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton' and method 'OnLeftBtnClick'");
    target.mLeftButton = (ImageView) view;
    // The anonymous listener captures the final target, so clicks reach that activity even after
    // reset has nulled its fields.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
  }

  public static void reset(SubjectWithTypeActivity target) {
    target.mRecyclerView = null;
    target.mLeftButton = null;
    target.mTitle = null;
  }
}

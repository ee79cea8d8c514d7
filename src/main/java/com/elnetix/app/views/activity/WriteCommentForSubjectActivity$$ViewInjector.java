/*
 * Binds the subject comment screen's back button, title, comment list, input box and send button
 * into its fields, with back taps routed to OnLeftBtnClick.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class WriteCommentForSubjectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WriteCommentForSubjectActivity target, Object source) {
    View view;
    // The message names both the field and the click method, so a missing leftBtn reports both.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'OnLeftBtnClick'");
    target.leftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          // Each tap on the back button finishes the screen through OnLeftBtnClick; target is
          // final so this listener can reach it.
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.write_comment_et, "field 'writeCommentEt'");
    target.writeCommentEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.do_comment, "field 'doComment'");
    target.doComment = (TextView) view;
  }

  /**
   * Nulls all five bound fields; the send button's listener is set by the activity, not here.
   */
  public static void reset(WriteCommentForSubjectActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.list = null;
    target.writeCommentEt = null;
    target.doComment = null;
  }
}

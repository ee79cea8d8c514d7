/*
 * Binds the search screen's views to fields of SearchStartActivity by resource id and later
 * releases them. inject looks up each view in the given source, casts it to the widget type of its
 * field and assigns it, so the activity can use the fields right after inject returns. reset sets
 * the same six fields back to null so the activity stops holding the views.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SearchStartActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.SearchStartActivity target, Object source) {
    View view;
    // findRequiredView receives a label naming the target field, which the finder uses to describe
    // a view missing from the layout.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mSearch'");
    target.mSearch = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel'");
    target.cancel = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.shang_pin, "field 'searchType'");
    target.searchType = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_textView, "field 'tvTextView'");
    target.tvTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tf_layout, "field 'tfLayout'");
    target.tfLayout = (com.zhy.view.flowlayout.TagFlowLayout) view;
  }

  public static void reset(com.elnetix.app.views.activity.SearchStartActivity target) {
    target.line = null;
    target.mSearch = null;
    target.cancel = null;
    target.searchType = null;
    target.tvTextView = null;
    target.tfLayout = null;
  }
}

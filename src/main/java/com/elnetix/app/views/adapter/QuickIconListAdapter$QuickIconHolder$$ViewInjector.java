/*
 * Binds the two views of a QuickIconHolder from its item layout by id, casting iv_title and
 * tv_content to their widget types; reset sets both fields back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class QuickIconListAdapter$QuickIconHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuickIconListAdapter.QuickIconHolder target, Object source) {
    // ButterKnife's findRequiredView throws when the id is absent from source, naming the field in
    // the message.
    View ivTitleView = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = (SimpleDraweeView) ivTitleView;
    View tvContentView = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) tvContentView;
  }

  public static void reset(QuickIconListAdapter.QuickIconHolder target) {
    target.ivTitle = null;
    target.tvContent = null;
  }
}

/*
 * Binds the banner row holder's single image view from its row by id, and nulls that field again
 * on reset.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class TabListAdapter$HolderTabTopic$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TabListAdapter.HolderTabTopic target, Object source) {
    View view;
    // A required lookup, so a row without this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.img_topic, "field 'img_topic'");
    target.img_topic = (SimpleDraweeView) view;
  }

  public static void reset(TabListAdapter.HolderTabTopic target) {
    target.img_topic = null;
  }
}

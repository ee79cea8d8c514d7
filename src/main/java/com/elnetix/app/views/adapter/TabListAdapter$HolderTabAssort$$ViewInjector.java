/*
 * Binds the assort row holder's single image view from its row by id, and nulls that field again
 * on reset.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class TabListAdapter$HolderTabAssort$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TabListAdapter.HolderTabAssort target, Object source) {
    View view;
    // A required lookup, so a row without this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.img_assort, "field 'img_assort'");
    target.img_assort = (SimpleDraweeView) view;
  }

  public static void reset(TabListAdapter.HolderTabAssort target) {
    target.img_assort = null;
  }
}

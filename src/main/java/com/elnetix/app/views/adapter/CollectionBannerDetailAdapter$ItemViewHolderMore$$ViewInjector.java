/*
 * Looks up the look-more button by id in the source and stores it in
 * ItemViewHolderMore.mBtnLookMore; reset nulls that field again.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class CollectionBannerDetailAdapter$ItemViewHolderMore$$ViewInjector {
  /**
   * The holder's constructor attaches its click listener right after this runs, so the field must
   * be filled first.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionBannerDetailAdapter.ItemViewHolderMore target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_look_more, "field 'mBtnLookMore'");
    target.mBtnLookMore = (Button) view;
  }

  public static void reset(CollectionBannerDetailAdapter.ItemViewHolderMore target) {
    target.mBtnLookMore = null;
  }
}

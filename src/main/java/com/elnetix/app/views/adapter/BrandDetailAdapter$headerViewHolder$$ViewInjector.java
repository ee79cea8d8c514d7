/*
 * Wires the brand header holder to its views. inject looks up the header image, logo, title,
 * description and collect button by id in source and casts each one to its field's type, and reset
 * clears those same fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class BrandDetailAdapter$headerViewHolder$$ViewInjector {
  /**
   * The string passed with each id names the target field in the error findRequiredView raises
   * when that view is absent; a view of a different type fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.BrandDetailAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_header_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.brand_logo_img, "field 'mLogoImg'");
    target.mLogoImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.brand_title_tv, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.brand_description_tv, "field 'mDescription'");
    target.mDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.about_tv, "field 'mCollect'");
    target.mCollect = (Button) view;
  }

  public static void reset(com.elnetix.app.views.adapter.BrandDetailAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
    target.mLogoImg = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mCollect = null;
  }
}

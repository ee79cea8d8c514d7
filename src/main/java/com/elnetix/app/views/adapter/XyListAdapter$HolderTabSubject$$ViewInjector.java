/*
 * Wires HolderTabSubject to its layout. inject finds six views by id in source and casts each into
 * its field: the image becomes a SimpleDraweeView, the description and detail texts become
 * TextViews, the share and collect icons become ImageViews, and the container becomes a
 * LinearLayout. findRequiredView is ButterKnife's required lookup, so a layout missing any of
 * these ids fails at injection rather than later. reset nulls all six fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class XyListAdapter$HolderTabSubject$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XyListAdapter.HolderTabSubject target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_subject_share, "field 'iv_subject_share'");
    target.iv_subject_share = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_subject_collect, "field 'iv_subject_collect'");
    target.iv_subject_collect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_subject_detail, "field 'tv_subject_detail'");
    target.tv_subject_detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.other_ll, "field 'other_ll'");
    target.other_ll = (LinearLayout) view;
  }

  public static void reset(XyListAdapter.HolderTabSubject target) {
    target.image = null;
    target.tv_description = null;
    target.iv_subject_share = null;
    target.iv_subject_collect = null;
    target.tv_subject_detail = null;
    target.other_ll = null;
  }
}

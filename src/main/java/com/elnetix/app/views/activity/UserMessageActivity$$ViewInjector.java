/*
 * Binds UserMessageActivity's back button, title and four profile rows to its fields by id. Each
 * row is a clickable layout plus the view inside it that shows the avatar, name, birthday or
 * email. Each view comes from findRequiredView, so an absent id stops injection with an error
 * naming the field, and every result is cast to the field's declared type.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class UserMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.UserMessageActivity target, Object source) {
    View view;
    // The id leftBtn is bound to the field mLeftButton; field names need not match ids.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_person_icon, "field 'ivPersonIcon'");
    // The avatar field is a Fresco drawee view, which is why the activity can load it straight
    // from a URI.
    target.ivPersonIcon = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_person_icon, "field 'rlPersonIcon'");
    target.rlPersonIcon = (com.zhy.autolayout.AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_person_name, "field 'rlPersonName'");
    target.rlPersonName = (com.zhy.autolayout.AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_person_birth, "field 'tvPersonBirth'");
    target.tvPersonBirth = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_person_birth, "field 'rlPersonBirth'");
    target.rlPersonBirth = (com.zhy.autolayout.AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_person_email, "field 'tvPersonEmail'");
    target.tvPersonEmail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_person_email, "field 'rlPersonEmail'");
    target.rlPersonEmail = (com.zhy.autolayout.AutoRelativeLayout) view;
  }

  /**
   * Nulls all ten fields that inject assigns, releasing the activity's references to the views.
   */
  public static void reset(com.elnetix.app.views.activity.UserMessageActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.ivPersonIcon = null;
    target.rlPersonIcon = null;
    target.tvPersonName = null;
    target.rlPersonName = null;
    target.tvPersonBirth = null;
    target.rlPersonBirth = null;
    target.tvPersonEmail = null;
    target.rlPersonEmail = null;
  }
}

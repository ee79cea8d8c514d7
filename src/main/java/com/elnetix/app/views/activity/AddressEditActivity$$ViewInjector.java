/*
 * Binds the edit-address screen's views to the fields of an AddressEditActivity and wires five of
 * them to its click handlers. inject runs after the layout is set, and reset later clears every
 * field that inject assigned. All lookups go through ButterKnife's Finder, which resolves views
 * from source, so the same code works for whatever root the caller passes.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class AddressEditActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when the id is absent, so a layout missing
   * any of these ids stops injection instead of leaving a null field. Each cast below also throws
   * if the view found has a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AddressEditActivity target, Object source) {
    View view;
    // Some ids below are numeric literals rather than R constants. They are looked up the same way
    // and must exist in the loaded layout.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131493033, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    // The listener captures the final target, so a tap calls back into the activity instance that
    // was injected and ignores the clicked view p0.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493559, "field 'mRightBtn' and method 'OnRightBtnClick'");
    target.mRightBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.OnRightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.address_phone_et, "field 'mPhone'");
    target.mPhone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131493014, "field 'mChoicePosition' and method 'choicePositionClick'");
    target.mChoicePosition = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.choicePositionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.detail_address_et, "field 'mDetailAddress'");
    target.mDetailAddress = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.province_card_number, "field 'mProvinceCard'");
    target.mProvinceCard = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131493017, "field 'mPositiveImg' and method 'PositiveOnClick'");
    target.mPositiveImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.PositiveOnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493018, "field 'mOppositeImg' and method 'OppositeOnClick'");
    target.mOppositeImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.OppositeOnClick();
        }
      });
  }
  /**
   * Nulls each field set by inject, so the activity stops referencing its views. The click
   * listeners stay attached to the views themselves.
   */
  public static void reset(com.elnetix.app.views.activity.AddressEditActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mName = null;
    target.mPhone = null;
    target.mChoicePosition = null;
    target.mDetailAddress = null;
    target.mProvinceCard = null;
    target.mPositiveImg = null;
    target.mOppositeImg = null;
  }
}

/*
 * Binds the ten AddressAddActivity views that make up the new-address form to their layout ids.
 * Clicks on the back button, the save text, the region field and both ID photo images are hooked
 * to the matching activity methods. Each lookup goes through findRequiredView, so a missing id
 * stops binding with the quoted field description. reset nulls the same ten fields, so the
 * activity holds no view references afterwards.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class AddressAddActivity$$ViewInjector {
  /**
   * target is final because each anonymous listener captures it and calls back into the activity
   * on every click.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AddressAddActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rightTextView, "field 'mRightBtn' and method 'OnRightBtnClick'");
    target.mRightBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnRightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.address_phone_et, "field 'mPhone'");
    target.mPhone = (android.widget.EditText) view;
    // The region field is a TextView rather than an EditText. Clicking it opens the city picker
    // through choicePositionClick, and its text is filled from that picker's reply.
    view = finder.findRequiredView(source, R.id.choice_position_et, "field 'mChoicePosition' and method 'choicePositionClick'");
    target.mChoicePosition = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.choicePositionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.detail_address_et, "field 'mDetailAddress'");
    target.mDetailAddress = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.province_card_number, "field 'mProvinceCard'");
    target.mProvinceCard = (android.widget.EditText) view;
    // Both photo images lead to TakePictureActivity, and their two handlers differ only in the
    // request code and the side tag they send.
    view = finder.findRequiredView(source, R.id.positive_img, "field 'mPositiveImg' and method 'PositiveOnClick'");
    target.mPositiveImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.PositiveOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.opposite_img, "field 'mOppositeImg' and method 'OppositeOnClick'");
    target.mOppositeImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OppositeOnClick();
        }
      });
  }

  public static void reset(com.elnetix.app.views.activity.AddressAddActivity target) {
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

/*
 * Binds SearchGoodsActivity's layout views to its fields and sends their clicks to its handler
 * methods. inject looks up each view by id through the finder, casts it to the field's type and
 * stores it on the target. Seven of the ten views also get a click listener that calls one
 * no-argument method on the target. reset nulls the same ten fields, so it belongs after inject,
 * once the views are no longer needed.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SearchGoodsActivity$$ViewInjector {
  /**
   * Must run after the activity's content view is set, because each id is searched for in source.
   * findRequiredView fails instead of returning null when an id is missing, and the quoted text
   * names the field and method in that failure. A view of the wrong class fails at the cast
   * instead.
   */
  public static void inject(ButterKnife.Finder finder, final SearchGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    // The listener captures the final target and ignores the clicked view argument, so each tap
    // calls the activity's handler with whatever state the activity has at that moment.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine keeps the plain View type, so no cast is needed; the activity uses it only as the
    // anchor for its drop-down popups.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.spinner_not_middle, "field 'mSpinnerNotMiddle' and method 'onSpinnerNotMiddleClick'");
    target.mSpinnerNotMiddle = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSpinnerNotMiddleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_not_middle, "field 'llNotMiddle' and method 'onllnotMiddleClick'");
    target.llNotMiddle = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onllnotMiddleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_left, "field 'mSpinnerLeft' and method 'onSpinnerLeftClick'");
    target.mSpinnerLeft = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSpinnerLeftClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onllLeftClick'");
    target.llLeft = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onllLeftClick();
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_right, "field 'mSpinnerRight' and method 'onSpinnerRightClick'");
    target.mSpinnerRight = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSpinnerRightClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onllRightClick'");
    target.llRight = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onllRightClick();
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(SearchGoodsActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mLine = null;
    target.mSpinnerNotMiddle = null;
    target.llNotMiddle = null;
    target.mSpinnerLeft = null;
    target.llLeft = null;
    target.mSpinnerRight = null;
    target.llRight = null;
  }
}

/*
 * Binds the fragment's view fields to views found in an inflated layout, wires click handlers, and
 * later undoes the field binding. inject must run against the inflated view before any of these
 * fields is read. It looks up each id through the finder, casts the view to the field's type and
 * assigns it. For five of the views it also installs a listener that forwards the click to a
 * fragment method. reset clears the same eleven fields so the fragment holds no view references
 * once its view is gone.
 */
package com.elnetix.app.views.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SortDetailFragment$$ViewInjector {

  /**
   * Every lookup is required: ButterKnife's finder fails with the quoted description when an id is
   * absent, so binding stops at the first missing view. A cast fails if the view with that id has
   * a different class.
   */
  public static void inject(final ButterKnife.Finder finder, final SortDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.spinner_layout, "field 'mSpinnerLayout'");
    target.mSpinnerLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.spinner_left, "field 'mSpinnerLeft' and method 'onSpinnerNotMiddleClick'");
    target.mSpinnerLeft = (CheckBox) view;
    // The left checkbox and the ll_left row both reach handlers that call switchPopupWindow with
    // SPINNERLEFT, so a tap on either opens the same panel.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSpinnerNotMiddleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onllnotMiddleClick'");
    target.llLeft = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onllnotMiddleClick();
        }
      });
    // The middle row is bound to onllLeftClick, which switches to the middle, price-direction mode
    // and not to the left panel.
    view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle' and method 'onllLeftClick'");
    target.llMiddle = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onllLeftClick();
        }
      });
    view = finder.findRequiredView(source, R.id.middle_price, "field 'middlePrice'");
    target.middlePrice = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.price_up, "field 'priceUp'");
    target.priceUp = (ImageView) view;
    view = finder.findRequiredView(source, R.id.price_down, "field 'priceDown'");
    target.priceDown = (ImageView) view;
  }

  /**
   * Only the fields are cleared; the listeners installed by inject are left on the views.
   */
  public static void reset(SortDetailFragment target) {
    target.mRecyclerView = null;
    target.mSpinnerLayout = null;
    target.mLine = null;
    target.mSpinnerLeft = null;
    target.llLeft = null;
    target.llMiddle = null;
    target.middlePrice = null;
    target.mSpinnerRight = null;
    target.llRight = null;
    target.priceUp = null;
    target.priceDown = null;
  }
}

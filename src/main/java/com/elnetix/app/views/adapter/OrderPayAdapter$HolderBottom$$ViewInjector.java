/*
 * Binds the views of the logistics-choice row that OrderPayAdapter shows under each cart group to
 * the fields of an OrderPayAdapter.HolderBottom, and later clears them. inject looks up each view
 * id in the source view through the finder and casts it to the widget type of its field. reset
 * sets the same fields back to null. The HolderBottom constructor calls ButterKnife.inject, which
 * dispatches here, and only after that does it attach its click listener to the five route
 * layouts. Those fields must therefore be filled by this code before the constructor goes on.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

/**
 * Holds only the two static methods. Both cover the same thirty-two HolderBottom fields, so a
 * field added to one method must also be added to the other.
 */
public class OrderPayAdapter$HolderBottom$$ViewInjector {
  /**
   * source is the order_pay_item_bottom row view passed to the HolderBottom constructor. The
   * single local view is reused for every lookup, and each result is cast to the field's declared
   * type, so a layout that uses another widget class for one of these ids throws
   * ClassCastException during binding.
   */
  public static void inject(ButterKnife.Finder finder, final OrderPayAdapter.HolderBottom target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and its error message uses the
    // quoted field description. The row layout must therefore contain every id listed in this
    // method.
    view = finder.findRequiredView(source, R.id.route_price_count, "field 'routePriceCount'");
    target.routePriceCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.route_num_count, "field 'routeNumCount'");
    target.routeNumCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.first_rb, "field 'firstRb'");
    target.firstRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.first_route_name_tv, "field 'firstRouteNameTv'");
    target.firstRouteNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.first_route_time_tv, "field 'firstRouteTimeTv'");
    target.firstRouteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.first_route_price_tv, "field 'firstRoutePriceTv'");
    target.firstRoutePriceTv = (TextView) view;
    // The five route layouts bound in this method are the views HolderBottom registers itself on
    // as click listener. In the adapter, getView tags each of them with a LogisticsMode.
    view = finder.findRequiredView(source, R.id.first_route_layout, "field 'firstRouteLayout'");
    target.firstRouteLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.second_rb, "field 'secondRb'");
    target.secondRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.second_route_name_tv, "field 'secondRouteNameTv'");
    target.secondRouteNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.second_route_time_tv, "field 'secondRouteTimeTv'");
    target.secondRouteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.second_route_price_tv, "field 'secondRoutePriceTv'");
    target.secondRoutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.second_route_layout, "field 'secondRouteLayout'");
    target.secondRouteLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.third_rb, "field 'thirdRb'");
    target.thirdRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.third_route_name_tv, "field 'thirdRouteNameTv'");
    target.thirdRouteNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.third_route_time_tv, "field 'thirdRouteTimeTv'");
    target.thirdRouteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.third_route_price_tv, "field 'thirdRoutePriceTv'");
    target.thirdRoutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.third_route_layout, "field 'thirdRouteLayout'");
    target.thirdRouteLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fourth_rb, "field 'fourthRb'");
    target.fourthRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.fourth_route_name_tv, "field 'fourthRouteNameTv'");
    target.fourthRouteNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fourth_route_time_tv, "field 'fourthRouteTimeTv'");
    target.fourthRouteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fourth_route_price_tv, "field 'fourthRoutePriceTv'");
    target.fourthRoutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fourth_route_layout, "field 'fourthRouteLayout'");
    target.fourthRouteLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fifth_rb, "field 'fifthRb'");
    target.fifthRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.fifth_route_name_tv, "field 'fifthRouteNameTv'");
    target.fifthRouteNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fifth_route_time_tv, "field 'fifthRouteTimeTv'");
    target.fifthRouteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fifth_route_price_tv, "field 'fifthRoutePriceTv'");
    target.fifthRoutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fifth_route_layout, "field 'fifthRouteLayout'");
    target.fifthRouteLayout = (RelativeLayout) view;
    // routeDescription is one view shared by all five route slots; there is no description view
    // per slot.
    view = finder.findRequiredView(source, R.id.route_description, "field 'routeDescription'");
    target.routeDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fight_content, "field 'tvFightContent'");
    target.tvFightContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fight_alone, "field 'tvFightAlone'");
    target.tvFightAlone = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_check_logistic, "field 'llCheckLogistic'");
    target.llCheckLogistic = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.num_price_count_rl, "field 'numPriceCountRl'");
    target.numPriceCountRl = (RelativeLayout) view;
  }

  /**
   * Nulls every field that inject assigned, so the holder no longer references the row's views.
   * Any later use of these fields throws NullPointerException until inject runs again.
   */
  public static void reset(OrderPayAdapter.HolderBottom target) {
    target.routePriceCount = null;
    target.routeNumCount = null;
    target.firstRb = null;
    target.firstRouteNameTv = null;
    target.firstRouteTimeTv = null;
    target.firstRoutePriceTv = null;
    target.firstRouteLayout = null;
    target.secondRb = null;
    target.secondRouteNameTv = null;
    target.secondRouteTimeTv = null;
    target.secondRoutePriceTv = null;
    target.secondRouteLayout = null;
    target.thirdRb = null;
    target.thirdRouteNameTv = null;
    target.thirdRouteTimeTv = null;
    target.thirdRoutePriceTv = null;
    target.thirdRouteLayout = null;
    target.fourthRb = null;
    target.fourthRouteNameTv = null;
    target.fourthRouteTimeTv = null;
    target.fourthRoutePriceTv = null;
    target.fourthRouteLayout = null;
    target.fifthRb = null;
    target.fifthRouteNameTv = null;
    target.fifthRouteTimeTv = null;
    target.fifthRoutePriceTv = null;
    target.fifthRouteLayout = null;
    target.routeDescription = null;
    target.tvFightContent = null;
    target.tvFightAlone = null;
    target.llCheckLogistic = null;
    target.numPriceCountRl = null;
  }
}

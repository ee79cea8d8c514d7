/*
 * Binds MineFragment's view fields to views looked up by resource id in a given source, wires
 * click listeners on five of them to the fragment's handler methods, and clears all sixteen fields
 * on reset. inject must run before the fragment touches any of these fields. reset nulls each of
 * them so the fragment no longer holds views once its view is gone.
 */
package com.elnetix.app.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MineFragment$$ViewInjector {
  /**
   * findRequiredView throws with the quoted description when an id is absent from the source, so
   * every id here must exist in the inflated layout. The cast on each line also fixes which widget
   * type that id must be.
   */
  public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.server, "field 'server' and method 'server'");
    target.server = (ImageView) view;
    // The anonymous listener captures target, hence the final parameter, and forwards every click
    // to server() without looking at which view was clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.server();
        }
      });
    // setting and the numbered buttons get no listener here; MineFragment sets itself as their
    // listener in onCreateView and routes them by id.
    target.setting = (ImageView) finder.findRequiredView(source, R.id.setting, "field 'setting'");
    view = finder.findRequiredView(source, R.id.header_img, "field 'mHeaderImg' and method 'headerClick'");
    target.mHeaderImg = (SimpleDraweeView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.headerClick();
        }
      });
    view = finder.findRequiredView(source, R.id.nick_name_tv, "field 'mNickName' and method 'nameClick'");
    target.mNickName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.nameClick();
        }
      });
    target.order1 = (Button) finder.findRequiredView(source, R.id.order_1, "field 'order1'");
    view = finder.findRequiredView(source, R.id.couponse_2, "field 'couponse2'");
    target.couponse2 = (Button) view;
    view = finder.findRequiredView(source, R.id.address_3, "field 'addressManager3'");
    target.addressManager3 = (Button) view;
    view = finder.findRequiredView(source, R.id.share_couponse_4, "field 'shareCouponse4'");
    target.shareCouponse4 = (Button) view;
    view = finder.findRequiredView(source, R.id.save_goods_5, "field 'saveGoods5'");
    target.saveGoods5 = (Button) view;
    view = finder.findRequiredView(source, R.id.brand_above_6, "field 'brandAbove6'");
    target.brandAbove6 = (Button) view;
    view = finder.findRequiredView(source, R.id.message_7, "field 'message7'");
    target.message7 = (Button) view;
    view = finder.findRequiredView(source, R.id.help_8, "field 'help8'");
    target.help8 = (Button) view;
    view = finder.findRequiredView(source, R.id.subject_9, "field 'subject9'");
    target.subject9 = (Button) view;
    // mVipImg is bound without a click handler; it is only filled in by showRemindNum.
    view = finder.findRequiredView(source, R.id.vip_img, "field 'mVipImg'");
    target.mVipImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_full_info, "field 'tv_full_info' and method 'infoClick'");
    target.tv_full_info = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.infoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_alter_info, "field 'iv_alter_info' and method 'ivInfoClick'");
    target.iv_alter_info = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.ivInfoClick();
        }
      });
  }

  /**
   * Nulls exactly the fields inject set. The click listeners stay attached to the views and still
   * reference target through their closures.
   */
  public static void reset(MineFragment target) {
    target.server = null;
    target.setting = null;
    target.mHeaderImg = null;
    target.mNickName = null;
    target.order1 = null;
    target.couponse2 = null;
    target.addressManager3 = null;
    target.shareCouponse4 = null;
    target.saveGoods5 = null;
    target.brandAbove6 = null;
    target.message7 = null;
    target.help8 = null;
    target.subject9 = null;
    target.mVipImg = null;
    target.tv_full_info = null;
    target.iv_alter_info = null;
  }
}

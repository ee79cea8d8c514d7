/*
 * Binds the views of SingleGoodsDetailActivity's layout to its fields and wires click listeners to
 * its handler methods. In the activity's onCreate, ButterKnife.inject(this) runs right after
 * setContentView and reaches inject here. inject looks up each id through the Finder, casts the
 * view to the field's declared type and, where a handler is named, attaches an OnClickListener
 * that forwards the click to the activity. reset clears the same fields again. Both methods write
 * the activity's package-private fields directly, so this class must stay in the activity's
 * package and match its field names and types.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

/**
 * ButterKnife finds this class by reflection under the activity's name plus $$ViewInjector, so
 * renaming either class breaks the binding.
 */
public class SingleGoodsDetailActivity$$ViewInjector {
  /**
   * source is the object the views are searched in, and finder decides how; for an activity target
   * both are the same activity. The third argument of each findRequiredView call names the field
   * and method for the error ButterKnife raises when the id is absent from the layout. A removed
   * view therefore fails here at inject time rather than later as a null field.
   */
  public static void inject(ButterKnife.Finder finder, final SingleGoodsDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_color, "field 'moreColor' and method 'onMoreColorClick'");
    // The cast must match both the field type and the widget in the layout; if the layout changes
    // this view to another widget class, a ClassCastException is thrown here.
    target.moreColor = (android.widget.ImageView) view;
    // Each listener ignores the clicked view p0 and calls a no-argument handler on target, which
    // is why target is declared final.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The handler runs on the main thread, like any View click callback, so it may touch the
          // activity's views directly.
          target.onMoreColorClick();
        }
      });
    view = finder.findRequiredView(source, R.id.more_color_ll, "field 'moreColorLl'");
    target.moreColorLl = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.more_color_list, "field 'moreColorList'");
    // SuperRecyclerView is a library widget; the cast ties this id to that exact class in the
    // layout.
    target.moreColorList = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.logistics_tap, "field 'logisticsTap'");
    target.logisticsTap = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.desc_first, "field 'descFirst'");
    target.descFirst = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.first_line, "field 'firstLine'");
    // firstLine, secondLine, vipWuLine, mLayout and mBagLayout are plain View fields, so they are
    // assigned without a cast and accept any widget type in the layout.
    target.firstLine = view;
    view = finder.findRequiredView(source, R.id.second_ll, "field 'secondLl'");
    target.secondLl = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.desc_second, "field 'descSecond'");
    target.descSecond = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.second_line, "field 'secondLine'");
    target.secondLine = view;
    view = finder.findRequiredView(source, R.id.desc_third, "field 'descThird'");
    target.descThird = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.third_ll, "field 'thirdLl'");
    target.thirdLl = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vip_price, "field 'vipPrice'");
    target.vipPrice = (android.widget.TextView) view;
    // For ids bound to both a field and a method, the field gets the cast view first and the
    // listener is attached second, on the same view object.
    view = finder.findRequiredView(source, R.id.vip_instructions_btn, "field 'vipInstructionsBtn' and method 'onVipInstructionClick'");
    target.vipInstructionsBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onVipInstructionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.vip_rl, "field 'vipRl'");
    target.vipRl = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.vip_name, "field 'vipName'");
    target.vipName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.vip_wuliu, "field 'vipWuLine'");
    target.vipWuLine = view;
    // The id layout feeds mLayout, whose touch listener in the activity closes the bottom purchase
    // panel.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    view = finder.findRequiredView(source, R.id.goods_title_tv, "field 'mBagTitle'");
    target.mBagTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mBagPrice'");
    target.mBagPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.goods_line_price_tv, "field 'mBagLinePrice'");
    target.mBagLinePrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.size_compare_layout, "field 'mSizeCompareLayout'");
    target.mSizeCompareLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.left_size_tv, "field 'mSizeLeft'");
    target.mSizeLeft = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.size_center_tv, "field 'mSizeCenter'");
    target.mSizeCenter = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.size_right_tv, "field 'mSizeRight'");
    target.mSizeRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    // The title bar's back button; its handler finishes the activity.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    // The id bag is stored in mRightBtn and bag_count_tv below in mRightTxt; the activity swaps
    // the bag icon and shows the cart count through these two fields.
    view = finder.findRequiredView(source, R.id.bag, "field 'mRightBtn' and method 'onBagClick'");
    target.mRightBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBagClick();
        }
      });
    // server opens the customer chat through onServerClick, which also clears the unread-message
    // icon.
    view = finder.findRequiredView(source, R.id.server, "field 'mServer' and method 'onServerClick'");
    target.mServer = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onServerClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bag_count_tv, "field 'mRightTxt'");
    target.mRightTxt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    // ViewPager and LinePageIndicator are bound separately; the activity links them with
    // setViewPager after inject returns.
    target.mViewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = (com.viewpagerindicator.LinePageIndicator) view;
    view = finder.findRequiredView(source, R.id.single_goods_title_tv, "field 'mSingleGoodsTitle'");
    target.mSingleGoodsTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.single_goods_price_tv, "field 'mPrice'");
    target.mPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.single_line_price_tv, "field 'mLinePrice'");
    target.mLinePrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.goods_id_tv, "field 'mGoodsId'");
    target.mGoodsId = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.discount_tv, "field 'mDiscount'");
    target.mDiscount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.goods_description_tv, "field 'mGoodsDescription'");
    target.mGoodsDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.brand_detail_layout, "field 'mBrandDetail'");
    target.mBrandDetail = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.brand_img, "field 'mBrandImageView'");
    target.mBrandImageView = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.brand_description_tv, "field 'mBrandDescription'");
    target.mBrandDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_warehouse_title, "field 'mWareHouse'");
    target.mWareHouse = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.warehouse_description_tv, "field 'mWareHouseDescription'");
    target.mWareHouseDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.similar_goods_list, "field 'mSimilarRecyclerView'");
    target.mSimilarRecyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.similar_layout, "field 'mSimilarLayout'");
    target.mSimilarLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.relevant_goods_list, "field 'mRelevantRecyclerView'");
    target.mRelevantRecyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.match_layout, "field 'mMatchLayout'");
    target.mMatchLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.bag_layout, "field 'mBagLayout'");
    target.mBagLayout = view;
    view = finder.findRequiredView(source, R.id.color_flow_rg, "field 'mColorRadioGroup'");
    // Both FlowRadioGroup fields receive radio buttons that the activity builds at runtime; only
    // the empty groups come from the layout.
    target.mColorRadioGroup = (com.elnetix.app.widgets.FlowRadioGroup) view;
    view = finder.findRequiredView(source, R.id.size_flow_rg, "field 'mSizeRadioGroup'");
    target.mSizeRadioGroup = (com.elnetix.app.widgets.FlowRadioGroup) view;
    view = finder.findRequiredView(source, R.id.single_goods_img, "field 'mGoodsImage'");
    target.mGoodsImage = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.count_tv, "field 'mCount'");
    target.mCount = (android.widget.TextView) view;
    // The lookup uses the id exactly as the layout spells it, add_shpping_bag_btn.
    view = finder.findRequiredView(source, R.id.add_shpping_bag_btn, "field 'mAddShoppingBagBtn' and method 'onAddShoppingBagClick'");
    target.mAddShoppingBagBtn = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAddShoppingBagClick();
        }
      });
    view = finder.findRequiredView(source, R.id.save_img, "field 'mSaveImage' and method 'onSaveClick'");
    target.mSaveImage = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSaveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_no_sale, "field 'mNoSale'");
    target.mNoSale = (android.widget.TextView) view;
    // choice_layout opens the color and size panel through onChoiceColorSizeClick; its field keeps
    // the spelling mChoiceLaout.
    view = finder.findRequiredView(source, R.id.choice_layout, "field 'mChoiceLaout' and method 'onChoiceColorSizeClick'");
    target.mChoiceLaout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onChoiceColorSizeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'mLayoutBuy'");
    target.mLayoutBuy = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.new_to, "field 'newTo' and method 'cancelNewTo'");
    target.newTo = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.cancelNewTo();
        }
      });
    // From here on the ids have a handler but no field. The view is used only to attach the
    // listener, so reset has none of these to clear.
    view = finder.findRequiredView(source, R.id.pluse_tv, "method 'onPluseClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onPluseClick();
        }
      });
    // add_tv raises the quantity, while pluse_tv above lowers it, as the handler names on the
    // activity show.
    view = finder.findRequiredView(source, R.id.add_tv, "method 'onAddClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAddClick();
        }
      });
    view = finder.findRequiredView(source, R.id.share_img, "method 'OnShareClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnShareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.brand_detail_btn, "method 'onBrandDetailClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBrandDetailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.together_shopping_img, "method 'onTogetherShoppingClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onTogetherShoppingClick();
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_instructions_btn, "method 'onShoppingInstructionClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShoppingInstructionClick();
        }
      });
    // The last binding: immediately_pay_btn opens the purchase panel on a first press and buys on
    // a second, as handled in the activity.
    view = finder.findRequiredView(source, R.id.immediately_pay_btn, "method 'onImmediatelyPayClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onImmediatelyPayClick();
        }
      });
  }

  /**
   * Sets every field that inject assigns back to null, in the same order, so the activity no
   * longer holds its views. The click listeners stay attached to the views themselves; only the
   * field references are dropped, and any activity code reading these fields afterwards gets null.
   */
  public static void reset(SingleGoodsDetailActivity target) {
    target.moreColor = null;
    target.moreColorLl = null;
    target.moreColorList = null;
    target.logisticsTap = null;
    target.descFirst = null;
    target.firstLine = null;
    target.secondLl = null;
    target.descSecond = null;
    target.secondLine = null;
    target.descThird = null;
    target.thirdLl = null;
    target.vipPrice = null;
    target.vipInstructionsBtn = null;
    target.vipRl = null;
    target.vipName = null;
    target.vipWuLine = null;
    target.mLayout = null;
    target.mBagTitle = null;
    target.mBagPrice = null;
    target.mBagLinePrice = null;
    target.mSizeCompareLayout = null;
    target.mSizeLeft = null;
    target.mSizeCenter = null;
    target.mSizeRight = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mServer = null;
    target.mRightTxt = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mSingleGoodsTitle = null;
    target.mPrice = null;
    target.mLinePrice = null;
    target.mGoodsId = null;
    target.mDiscount = null;
    target.mGoodsDescription = null;
    target.mBrandDetail = null;
    target.mBrandImageView = null;
    target.mBrandDescription = null;
    target.mWareHouse = null;
    target.mWareHouseDescription = null;
    target.mSimilarRecyclerView = null;
    target.mSimilarLayout = null;
    target.mRelevantRecyclerView = null;
    target.mMatchLayout = null;
    target.mBagLayout = null;
    target.mColorRadioGroup = null;
    target.mSizeRadioGroup = null;
    target.mGoodsImage = null;
    target.mCount = null;
    target.mAddShoppingBagBtn = null;
    target.mSaveImage = null;
    target.mNoSale = null;
    target.mChoiceLaout = null;
    target.mLayoutBuy = null;
    target.newTo = null;
  }
}

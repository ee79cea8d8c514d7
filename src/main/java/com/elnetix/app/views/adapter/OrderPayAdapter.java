/*
 * Shows an order's cart groups in one list: a header row, one row per goods item, and a row for
 * choosing among up to five logistics modes. setData flattens the groups into data and registers
 * every mode in the static choseLogisticMode list, tagged with its group index and its position in
 * the group. getView picks a holder by row type and binds it. A tap on a route slot reaches
 * HolderBottom.onClick, which updates the totals, marks that mode checked through
 * changeChoseLogisticMode and posts the whole list on the default EventBus. isFrom is fixed at
 * construction and decides which prices are shown.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.events.order.FreshFreeEvent;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.LogisticsMode;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderPayAdapter extends BaseAdapter {

    /**
     * Row kinds stored through SelectEntity.setType. They must stay within 0 to 2, because
     * getViewTypeCount reports 3 and the list uses each type as an index into its view-recycling
     * pools.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_BOTTOM = 2;

    /**
     * Indexed directly by position in getCount, getItem, getView and getItemViewType. setData
     * replaces it and addData appends to it.
     */
    private List<SelectEntity> data = new ArrayList<>();

    private Context context;
    /**
     * Screen mode. "default" fills in the header's fee text. "order" and "order_detail" hide the
     * total and the first route's price. Any other value, null included, computes the total and
     * leaves the header fee text empty.
     */
    private String isFrom = null;

    /**
     * Static, so every adapter instance shares it. It holds each group's LogisticsMode objects
     * with parentNum (group index) and num (slot index) set, and it is the object posted on
     * EventBus after setData and after each route tap.
     */
    private static List<LogisticsMode> choseLogisticMode = new ArrayList();
    private List<ArrCart> arrCartList;
    /**
     * When typeC is null or empty, formatData checks the first mode of each group and unchecks the
     * others. Otherwise it keeps the isChecked flags the modes already carry.
     */
    private String typeC;
    /**
     * Static flag raised while any goods row whose free-freight value is "1" is bound. The next
     * route tap posts one FreshFreeEvent and lowers it.
     */
    private static boolean freshFree = false;

    /**
     * Only stores the context and the mode; the list stays empty until setData or addData is
     * called.
     */
    public OrderPayAdapter(Context context, String isFrom) {
        this.context = context;
        this.isFrom = isFrom;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever rows are added before a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The row type decides both which layout to inflate and which holder a recycled
        // convertView carries. The list only hands back a convertView of the same type, so each
        // cast in the else branch matches the holder stored by setTag.
        final int type = getItemViewType(position);

        HolderTop topHolder = null;
        HolderItem itemHolder = null;
        HolderBottom bottomHolder = null;
        if (convertView == null) {

            switch (type) {
                case TYPE_TOP:
                    convertView = LayoutInflater.from(context).inflate(R.layout.order_pay_item_top, null);
                    topHolder = new HolderTop(convertView);
                    convertView.setTag(topHolder);
                    break;

                case TYPE_ITEM:
                    convertView = LayoutInflater.from(context).inflate(R.layout.order_pay_item_item, null);
                    itemHolder = new HolderItem(convertView);
                    convertView.setTag(itemHolder);
                    break;

                case TYPE_BOTTOM:
                    convertView = LayoutInflater.from(context).inflate(R.layout.order_pay_item_bottom, null);
                    bottomHolder = new HolderBottom(convertView);
                    convertView.setTag(bottomHolder);
                    break;


            }

        } else {
            switch (type) {
                case TYPE_TOP:
                    topHolder = (HolderTop) convertView.getTag();
                    break;
                case TYPE_ITEM:
                    itemHolder = (HolderItem) convertView.getTag();
                    break;
                case TYPE_BOTTOM:
                    bottomHolder = (HolderBottom) convertView.getTag();
                    break;
            }
        }

        // Exactly one of these three is non-null, the one that matches type, and each case below
        // dereferences only its own.
        final HolderTop finalTopHolder = topHolder;
        final HolderItem finalItemHolder = itemHolder;
        final HolderBottom finalBottomHolder = bottomHolder;

        switch (type) {
            case TYPE_TOP: {

                // Header and logistics rows both carry the group's ArrCart; goods rows carry a
                // Cart.
                final ArrCart arrCart = (ArrCart) data.get(position).getObject();
                finalTopHolder.mPosition.setText(arrCart.getLogisticsName());
                if ("default".equals(isFrom)) {

                    finalTopHolder.mGlogPrice.setText("国际运费¥" + arrCart.getFee());
                } else {
                    finalTopHolder.mGlogPrice.setText("");
                }
                // Whatever text was set above, the fee view is hidden on every header row.
                finalTopHolder.mGlogPrice.setVisibility(View.GONE);
                break;
            }
            case TYPE_ITEM:
                Cart cart = (Cart) data.get(position).getObject();
                finalItemHolder.mTitle.setText(cart.getGoodsName());
                // The image URI is parsed straight from the cart's image string and loaded by the
                // SimpleDraweeView.
                finalItemHolder.mGoodsImg.setImageURI(Uri.parse(cart.getGoodsImg()));
                finalItemHolder.mColor.setText("颜色" + cart.getAttrColor());
                finalItemHolder.mSize.setText("尺寸" + cart.getAttrSize());
                finalItemHolder.mCount.setText("x" + cart.getGoodsNum());
                finalItemHolder.mPrice.setText("¥" + cart.getGoodsPrice());
                // A tariff that is non-empty and parses above zero is shown as it is. An empty,
                // zero or negative tariff shows the fixed label instead, and a non-numeric one
                // makes parseInt throw NumberFormatException. For example, "8" shows 8 and "0"
                // shows the label.
                if (!TextUtils.isEmpty(cart.getTariff()) && Integer.parseInt(cart.getTariff()) > 0) {
                    finalItemHolder.mSingleGoodsTariff.setText(cart.getTariff());
                } else {
                    finalItemHolder.mSingleGoodsTariff.setText("已经预缴");
                }

                // Binding a free-freight row raises the shared freshFree flag. Binding a row
                // without free freight does not lower it; only the next route tap does.
                if (!TextUtils.isEmpty(cart.getFreeFreight()) && cart.getFreeFreight().equals("1")) {
                    finalItemHolder.mFreeFreight.setVisibility(View.VISIBLE);
                    freshFree = true;
                } else {
                    finalItemHolder.mFreeFreight.setVisibility(View.GONE);
                }
                break;

            case TYPE_BOTTOM:

                // The first five modes of the group fill fixed slots. An index past the list's
                // end, or a null entry, hides its slot, and any mode after the fifth is not shown.
                final ArrCart arrCart = (ArrCart) data.get(position).getObject();
                List<LogisticsMode> logisticModes = arrCart.getLogisticsModeList();
                int modes = logisticModes.size();
                // Stays 0 when the first mode is missing or null, and in order or order_detail
                // mode. This value feeds the free-shipping comparison further down.
                int price_count = 0;
                if (modes > 0 && logisticModes.get(0) != null) {
                    // The layout's tag carries its LogisticsMode, so HolderBottom.onClick can read
                    // the mode back from the tapped view.
                    finalBottomHolder.firstRouteLayout.setTag(logisticModes.get(0));
                    finalBottomHolder.firstRouteLayout.setVisibility(View.VISIBLE);
                    finalBottomHolder.firstRb.setChecked(logisticModes.get(0).isChecked());
                    //如果是order或order_detail 则不显示总运费和第一条线路价格
                    if ("order".equals(isFrom) || "order_detail".equals(isFrom)) {
                        finalBottomHolder.numPriceCountRl.setVisibility(View.GONE);
                        finalBottomHolder.firstRoutePriceTv.setVisibility(View.GONE);
                        finalBottomHolder.firstRouteLayout.setClickable(false);
                    } else {
                        // Starts from the first mode, and the loop walks the whole list, so if
                        // several modes are checked the last one wins. Example: a checked mode
                        // with totalPrice "100" and fee "20" gives price_count 120 and shows ¥120.
                        // A non-numeric value in either makes parseInt throw.
                        LogisticsMode chosenMode = logisticModes.get(0);
                        for (LogisticsMode mode : logisticModes) {
                            if (mode != null && mode.isChecked()) {
                                chosenMode = mode;
                            }
                        }
                        price_count = Integer.parseInt(chosenMode.getTotalPrice()) + Integer.parseInt(chosenMode.getFee());
                        finalBottomHolder.routePriceCount.setText("¥" + price_count);
                    }
                    // The goods count always comes from the first mode, whichever mode is checked.
                    finalBottomHolder.routeNumCount.setText(logisticModes.get(0).getTotalNum());
                    // initLogisticData also writes the shared routeDescription view. After
                    // binding, that view therefore shows the text of the last slot bound among the
                    // first five.
                    this.initLogisticData(logisticModes.get(0), finalBottomHolder.firstRouteNameTv, finalBottomHolder.firstRouteTimeTv, finalBottomHolder.firstRoutePriceTv, finalBottomHolder.routeDescription);

                } else {
                    finalBottomHolder.firstRouteLayout.setVisibility(View.GONE);
                }
                if (modes > 1 && logisticModes.get(1) != null) {
                    finalBottomHolder.secondRouteLayout.setTag(logisticModes.get(1));
                    finalBottomHolder.secondRb.setChecked(logisticModes.get(1).isChecked());
                    finalBottomHolder.secondRouteLayout.setVisibility(View.VISIBLE);
                    this.initLogisticData(logisticModes.get(1), finalBottomHolder.secondRouteNameTv, finalBottomHolder.secondRouteTimeTv, finalBottomHolder.secondRoutePriceTv, finalBottomHolder.routeDescription);
                } else {
                    finalBottomHolder.secondRouteLayout.setVisibility(View.GONE);
                }

                if (modes > 2 && logisticModes.get(2) != null) {
                    finalBottomHolder.thirdRouteLayout.setTag(logisticModes.get(2));
                    finalBottomHolder.thirdRb.setChecked(logisticModes.get(2).isChecked());
                    finalBottomHolder.thirdRouteLayout.setVisibility(View.VISIBLE);
                    this.initLogisticData(logisticModes.get(2), finalBottomHolder.thirdRouteNameTv, finalBottomHolder.thirdRouteTimeTv, finalBottomHolder.thirdRoutePriceTv, finalBottomHolder.routeDescription);
                } else {
                    finalBottomHolder.thirdRouteLayout.setVisibility(View.GONE);
                }

                if (modes > 3 && logisticModes.get(3) != null) {
                    finalBottomHolder.fourthRouteLayout.setTag(logisticModes.get(3));
                    finalBottomHolder.fourthRb.setChecked(logisticModes.get(3).isChecked());
                    finalBottomHolder.fourthRouteLayout.setVisibility(View.VISIBLE);
                    this.initLogisticData(logisticModes.get(3), finalBottomHolder.fourthRouteNameTv, finalBottomHolder.fourthRouteTimeTv, finalBottomHolder.fourthRoutePriceTv, finalBottomHolder.routeDescription);
                } else {
                    finalBottomHolder.fourthRouteLayout.setVisibility(View.GONE);
                }

                if (modes > 4 && logisticModes.get(4) != null) {
                    finalBottomHolder.fifthRouteLayout.setTag(logisticModes.get(4));
                    finalBottomHolder.fifthRb.setChecked(logisticModes.get(4).isChecked());
                    finalBottomHolder.fifthRouteLayout.setVisibility(View.VISIBLE);
                    this.initLogisticData(logisticModes.get(4), finalBottomHolder.fifthRouteNameTv, finalBottomHolder.fifthRouteTimeTv, finalBottomHolder.fifthRoutePriceTv, finalBottomHolder.routeDescription);
                } else {
                    finalBottomHolder.fifthRouteLayout.setVisibility(View.GONE);
                }
                // The free-shipping hint appears only for a group whose logistics name equals the
                // fixed label and that has a threshold. Every other path hides both hint views,
                // which also clears what a recycled row showed before.
                if ("免税自营".equals(arrCart.getLogisticsName())) {
                    if (!TextUtils.isEmpty(arrCart.getLogisticsFreeShipping())) {
                        finalBottomHolder.tvFightContent.setVisibility(View.VISIBLE);
                        int freeShipping = Integer.parseInt(arrCart.getLogisticsFreeShipping());
                        // Below the threshold, the hint states the threshold and shows a link to
                        // more goods; at or above it, the reached message shows and the link is
                        // hidden. Example: threshold "199" with price_count 120 shows the link,
                        // and 199 or more hides it. In order or order_detail mode price_count is
                        // 0, so any positive threshold takes the first branch.
                        if (price_count < freeShipping) {
                            finalBottomHolder.tvFightContent.setText("自营免税满" + freeShipping + "包邮");
                            finalBottomHolder.tvFightAlone.setVisibility(View.VISIBLE);
                            // A new listener is attached on each bind so that it captures this
                            // row's arrCart. It opens CateGoodsAcitivity with icon_type "11" and
                            // this group's logistics id and name.
                            finalBottomHolder.tvFightAlone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, CateGoodsAcitivity.class);
                                    intent.putExtra("icon_type", "11");
                                    intent.putExtra("type", arrCart.getLogisticsId());
                                    intent.putExtra("title", arrCart.getLogisticsName());
                                    intent.putExtra("quicklyEnterfr", "");
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            finalBottomHolder.tvFightContent.setText("免税自营商品满" + freeShipping + "，已为您免去邮费");
                            finalBottomHolder.tvFightAlone.setVisibility(View.GONE);
                        }

                    } else {
                        finalBottomHolder.tvFightContent.setVisibility(View.GONE);
                        finalBottomHolder.tvFightAlone.setVisibility(View.GONE);
                    }
                } else {

                    finalBottomHolder.tvFightContent.setVisibility(View.GONE);
                    finalBottomHolder.tvFightAlone.setVisibility(View.GONE);
                }
                break;
        }

        return convertView;

    }


    /**
     * Header-row holder whose two fields are filled by ButterKnife.inject from the inflated row
     * view.
     */
    public static class HolderTop {

        @InjectView(R.id.position_tv)
        TextView mPosition;
        @InjectView(R.id.glob_privce_tv)
        TextView mGlogPrice;

        public HolderTop(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public static class HolderItem {

        @InjectView(R.id.bag_item_goods_title_tv)
        TextView mTitle;
        @InjectView(R.id.bag_goods_img)
        SimpleDraweeView mGoodsImg;
        @InjectView(R.id.bag_item_color_tv)
        TextView mColor;
        @InjectView(R.id.bag_item_size_tv)
        TextView mSize;
        @InjectView(R.id.bag_goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_count_tv)
        TextView mCount;
        @InjectView(R.id.free_freight_tv)  //包邮tiem上
                TextView mFreeFreight;
        @InjectView(R.id.single_goods_tariff)  //单个商品的税金输入
                TextView mSingleGoodsTariff;

        public HolderItem(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for a logistics row that also handles taps on its five route layouts. The holder
     * stays with its row view across recycling, so onClick works from the tag getView last set on
     * the tapped layout, not from a list position.
     */
    public static class HolderBottom implements View.OnClickListener {

        @InjectView(R.id.route_price_count)
        TextView routePriceCount;
        @InjectView(R.id.route_num_count)
        TextView routeNumCount;
        @InjectView(R.id.first_rb)
        RadioButton firstRb;
        @InjectView(R.id.first_route_name_tv)
        TextView firstRouteNameTv;
        @InjectView(R.id.first_route_time_tv)
        TextView firstRouteTimeTv;
        @InjectView(R.id.first_route_price_tv)
        TextView firstRoutePriceTv;
        @InjectView(R.id.first_route_layout)
        RelativeLayout firstRouteLayout;
        @InjectView(R.id.second_rb)
        RadioButton secondRb;
        @InjectView(R.id.second_route_name_tv)
        TextView secondRouteNameTv;
        @InjectView(R.id.second_route_time_tv)
        TextView secondRouteTimeTv;
        @InjectView(R.id.second_route_price_tv)
        TextView secondRoutePriceTv;
        @InjectView(R.id.second_route_layout)
        RelativeLayout secondRouteLayout;
        @InjectView(R.id.third_rb)
        RadioButton thirdRb;
        @InjectView(R.id.third_route_name_tv)
        TextView thirdRouteNameTv;
        @InjectView(R.id.third_route_time_tv)
        TextView thirdRouteTimeTv;
        @InjectView(R.id.third_route_price_tv)
        TextView thirdRoutePriceTv;
        @InjectView(R.id.third_route_layout)
        RelativeLayout thirdRouteLayout;
        @InjectView(R.id.fourth_rb)
        RadioButton fourthRb;
        @InjectView(R.id.fourth_route_name_tv)
        TextView fourthRouteNameTv;
        @InjectView(R.id.fourth_route_time_tv)
        TextView fourthRouteTimeTv;
        @InjectView(R.id.fourth_route_price_tv)
        TextView fourthRoutePriceTv;
        @InjectView(R.id.fourth_route_layout)
        RelativeLayout fourthRouteLayout;
        @InjectView(R.id.fifth_rb)
        RadioButton fifthRb;
        @InjectView(R.id.fifth_route_name_tv)
        TextView fifthRouteNameTv;
        @InjectView(R.id.fifth_route_time_tv)
        TextView fifthRouteTimeTv;
        @InjectView(R.id.fifth_route_price_tv)
        TextView fifthRoutePriceTv;
        @InjectView(R.id.fifth_route_layout)
        RelativeLayout fifthRouteLayout;
        @InjectView(R.id.route_description)
        TextView routeDescription;
        @InjectView(R.id.tv_fight_content)
        TextView tvFightContent;
        @InjectView(R.id.tv_fight_alone)
        TextView tvFightAlone;
        @InjectView(R.id.ll_check_logistic)
        RelativeLayout llCheckLogistic;
        @InjectView(R.id.num_price_count_rl)
        RelativeLayout numPriceCountRl;

        /**
         * inject has to run first so that the five layouts are non-null when listeners are
         * attached; this one holder listens to all five.
         */
        public HolderBottom(View v) {
            ButterKnife.inject(this, v);
            firstRouteLayout.setOnClickListener(this);
            secondRouteLayout.setOnClickListener(this);
            thirdRouteLayout.setOnClickListener(this);
            fourthRouteLayout.setOnClickListener(this);
            fifthRouteLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            LogisticsMode mLogisticsMode = (LogisticsMode) v.getTag();
            // Recomputes the total from the tapped mode: for example, totalPrice "80" and fee "15"
            // show ¥95. The description here uses getLogisticsDesc, whereas binding uses
            // getLogisticsCkDesc.
            int price_count = Integer.parseInt(mLogisticsMode.getTotalPrice()) + Integer.parseInt(mLogisticsMode.getFee());

            routePriceCount.setText("¥" + price_count);
            routeNumCount.setText(mLogisticsMode.getTotalNum());
            routeDescription.setText(mLogisticsMode.getLogisticsDesc());

            // Updates the checked flags in the shared list for this mode's group only, before the
            // list is posted below.
            changeChoseLogisticMode(mLogisticsMode.getParentNum(), mLogisticsMode.getNum(), true);

            // Each case sets all five buttons, so only the tapped slot of this row shows as
            // checked.
            switch (v.getId()) {
                case R.id.first_route_layout:
                    firstRb.setChecked(true);
                    secondRb.setChecked(false);
                    thirdRb.setChecked(false);
                    fourthRb.setChecked(false);
                    fifthRb.setChecked(false);
                    break;
                case R.id.second_route_layout:
                    firstRb.setChecked(false);
                    secondRb.setChecked(true);
                    thirdRb.setChecked(false);
                    fourthRb.setChecked(false);
                    fifthRb.setChecked(false);
                    break;
                case R.id.third_route_layout:
                    firstRb.setChecked(false);
                    secondRb.setChecked(false);
                    thirdRb.setChecked(true);
                    fourthRb.setChecked(false);
                    fifthRb.setChecked(false);
                    break;
                case R.id.fourth_route_layout:
                    firstRb.setChecked(false);
                    secondRb.setChecked(false);
                    thirdRb.setChecked(false);
                    fourthRb.setChecked(true);
                    fifthRb.setChecked(false);
                    break;
                case R.id.fifth_route_layout:
                    firstRb.setChecked(false);
                    secondRb.setChecked(false);
                    thirdRb.setChecked(false);
                    fourthRb.setChecked(false);
                    fifthRb.setChecked(true);
                    break;
            }

            // Subscribers receive the whole shared list, covering every group, not only the mode
            // that changed.
            EventBus.getDefault().post(choseLogisticMode);
            // At most one FreshFreeEvent is posted each time freshFree is raised, because the flag
            // is lowered right after posting.
            if (freshFree) {
                EventBus.getDefault().post(new FreshFreeEvent());
                freshFree = false;
            }

        }

    }

    /**
     * Fills one route slot with the mode's name, its delivery time and its fee behind a ¥ sign. An
     * empty time makes the time view INVISIBLE, which keeps its space in the layout. It also
     * overwrites the shared description view with the mode's getLogisticsCkDesc text.
     */
    public void initLogisticData(LogisticsMode mLogisticsMode, TextView routenameTv, TextView routeTimeTv, TextView routPriceTv, TextView routeDesc) {
        routenameTv.setText(mLogisticsMode.getName());
        if (TextUtils.isEmpty(mLogisticsMode.getLogisticsTime())) {
            routeTimeTv.setVisibility(View.INVISIBLE);
        } else {
            routeTimeTv.setVisibility(View.VISIBLE);
            routeTimeTv.setText(mLogisticsMode.getLogisticsTime());

        }
        routPriceTv.setText("¥" + mLogisticsMode.getFee());
        routeDesc.setText(mLogisticsMode.getLogisticsCkDesc());

    }

    /**
     * Sets the mode's group index, slot index and checked flag on the given object. When add is
     * true it appends that same object to choseLogisticMode. formatData calls it once per mode and
     * ignores the return value.
     */
    public LogisticsMode addChoseLogisticMode(LogisticsMode mLogisticsMode, int parentNum, int num, boolean isChecked, boolean add) {
        mLogisticsMode.setParentNum(parentNum);
        mLogisticsMode.setNum(num);
        mLogisticsMode.setIsChecked(isChecked);
        if (add) {
            choseLogisticMode.add(mLogisticsMode);
        }
        return mLogisticsMode;
    }

    /**
     * Within group parentNum, checks the registered mode at num and unchecks the others; modes of
     * other groups are left as they are. Example: group 1 holding nums 0, 1 and 2, called with num
     * 2, leaves only mode 2 checked.
     */
    public static void changeChoseLogisticMode(int parentNum, int num, boolean isChecked) {

        LogisticsMode mMode;
        for (Iterator<LogisticsMode> it = choseLogisticMode.iterator(); it.hasNext(); ) {
            mMode = it.next();
            if (mMode.getParentNum() == parentNum) {
                if (mMode.getNum() != num) {
                    mMode.setIsChecked(false);
                }
            }

            if (mMode.getParentNum() == parentNum) {
                if (mMode.getNum() == num) {
                    mMode.setIsChecked(true);
                }
            }

            if (mMode.isChecked()) {
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type formatData stored for the row, one of the three TYPE_ constants.
        return data.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * The order of steps matters here. The shared list is cleared before formatData appends to it,
     * and typeC is stored before formatData reads it. The list is then posted, so subscribers get
     * the initial checked modes before notifyDataSetChanged is called.
     */
    public void setData(List<ArrCart> list, String intype) {
        choseLogisticMode.clear();
        arrCartList = list;
        typeC = intype;
        this.data.clear();
        this.data = formatData(list);
        EventBus.getDefault().post(choseLogisticMode);
        notifyDataSetChanged();
    }


    // Flattens each cart group into a top row, its goods rows and a logistics row
    private List<SelectEntity> formatData(List<ArrCart> list) {
        List<SelectEntity> result = new ArrayList<>();
        // Group index. It is stored as parentNum on each mode and as the id of the logistics row,
        // so the group lookups in changeChoseLogisticMode line up with this count.
        int i = 0;
        if (list != null && list.size() > 0) {
            for (ArrCart arrCart : list) {
                SelectEntity arrCartItem = new SelectEntity();
                arrCartItem.setType(TYPE_TOP);
                arrCartItem.setObject(arrCart);
                result.add(arrCartItem);

                // Sums the tariffs of the goods rows as integers into a Double, skipping empty
                // ones. For example, "5", "" and "12" give 17.0, which is stored on the group by
                // setCartTariff. A non-numeric tariff makes Integer.valueOf throw.
                Double cartTariff = 0.0;
                for (Cart cart : arrCart.getCart()) {
                    SelectEntity cartItem = new SelectEntity();
                    cartItem.setType(TYPE_ITEM);
                    cartItem.setObject(cart);
                    if (!TextUtils.isEmpty(cart.getTariff())) {
                        cartTariff = cartTariff + Integer.valueOf(cart.getTariff());
                    }
                    result.add(cartItem);

                }

                arrCart.setCartTariff(cartTariff);

                SelectEntity logiItem = new SelectEntity();
                logiItem.setType(TYPE_BOTTOM);
                List<LogisticsMode> mLogisticsModeList = arrCart.getLogisticsModeList();

                // In this branch the checked flag is overwritten on every mode, so any earlier
                // selection carried by these objects is lost.
                if (TextUtils.isEmpty(typeC)) {
                    for (int y = 0; y < mLogisticsModeList.size(); y++) {
                        if (y == 0) {
                            addChoseLogisticMode(mLogisticsModeList.get(y), i, y, true, true);
                        } else {
                            addChoseLogisticMode(mLogisticsModeList.get(y), i, y, false, true);
                        }
                    }
                } else {
                    for (int y = 0; y < mLogisticsModeList.size(); y++) {
                        addChoseLogisticMode(mLogisticsModeList.get(y), i, y, mLogisticsModeList.get(y).isChecked(), true);
                    }
                }

                logiItem.setObject(arrCart);
                logiItem.setId(i);
                result.add(logiItem);
                i++;
            }
        }

        return result;
    }

    /**
     * Appends the rows as they are. Unlike setData, it does not register their modes in
     * choseLogisticMode and does not post an event.
     */
    public void addData(List<SelectEntity> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

}

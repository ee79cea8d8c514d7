/*
 * Shows a list of orders by flattening each one into rows: a top row with the order number and
 * status, one body row per goods item, and a bottom row with the paid total and actions.
 * formateData builds this flat list of SelectEntity items, each holding a row type and the Order
 * or GoodsInOrder it shows. getItemViewType and onBindViewHolder read that type and object by
 * position. setData replaces the rows and addData appends to them, each followed by
 * notifyDataSetChanged. Body taps open the order screen, and the bottom buttons open payment, ask
 * the presenter to cancel, or open logistics, depending on order and pay status.
 */
package com.elnetix.app.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.order.GoodsInOrder;
import com.elnetix.app.model.order.Order;
import com.elnetix.app.mvp.presenters.OrderListPresenter;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.LookLogisticsActivity;
import com.elnetix.app.views.activity.OrderPayActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Row types stored in each SelectEntity; the same values come back as the viewType that
     * onCreateViewHolder switches on.
     */
    public static final int TYPE_0 = 0;//top
    public static final int TYPE_1 = 1;//body
    public static final int TYPE_2 = 2;//bottom
    /**
     * Flattened rows in display order. The list starts empty, so getItemCount is 0 until data is
     * set.
     */
    private List<SelectEntity> data = new ArrayList<>();
    private Context context;
    /**
     * Passed to every BottomHolder so the cancel dialog can ask it to cancel an order.
     */
    private OrderListPresenter presenter;

    public OrderAdapter(Context context, OrderListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        switch (viewType) {
            case TYPE_0:
                // Each type inflates its own layout without a parent. Only BodyHolder and
                // BottomHolder get the context for starting screens, and only BottomHolder gets
                // the presenter.
                v = LayoutInflater.from(context).inflate(R.layout.order_item_top, null);
                holder = new TopHolder(v);
                break;
            case TYPE_1:
                v = LayoutInflater.from(context).inflate(R.layout.order_item_body, null);
                holder = new BodyHolder(context, v);
                break;
            case TYPE_2:
                v = LayoutInflater.from(context).inflate(R.layout.order_item_bottom, null);
                holder = new BottomHolder(context, v, presenter);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_0:
                TopHolder topHolder = (TopHolder) holder;
                // Top rows carry the whole Order, as set by formateData.
                Order order = (Order) data.get(position).getObject();
                if (order != null) {
                    topHolder.mOrderId.setText("订单编号：" + order.getOrderSn());
                    int OrderStatus = order.getOrderStatus();
                    int payStatus = order.getPayStatus();
                    int shippingStatus = order.getShippingStatus();
                    // The label depends on three codes. Order status 1 with pay status 0 shows the
                    // awaiting-payment label. Status 1 with pay status 2 shows in-progress, or
                    // completed once shipping status is 2. Order status 2 shows cancelled in grey.
                    // Any other combination leaves the text and colour unchanged.
                    if (OrderStatus == 1 && payStatus == 0) {
                        topHolder.mStatus.setText("待付款");
                        topHolder.mStatus.setTextColor(context.getResources().getColor(R.color.text_color_d1a764));
                    } else if (OrderStatus == 1 && payStatus == 2 && shippingStatus != 2) {
                        topHolder.mStatus.setText("进行中");
                        topHolder.mStatus.setTextColor(context.getResources().getColor(R.color.text_color_d1a764));
                    } else if (OrderStatus == 1 && payStatus == 2 && shippingStatus == 2) {
                        topHolder.mStatus.setText("已完成");
                        topHolder.mStatus.setTextColor(context.getResources().getColor(R.color.text_color_d1a764));
                    } else if (OrderStatus == 2) {
                        topHolder.mStatus.setText("已取消");
                        topHolder.mStatus.setTextColor(context.getResources().getColor(R.color.text_color_999999));
                    }
                }
                break;
            case TYPE_1:
                BodyHolder bodyHolder = (BodyHolder) holder;
                // Body rows carry a GoodsInOrder, and its order id becomes the row tag that
                // BodyHolder.onClick reads.
                GoodsInOrder inOrder = (GoodsInOrder) data.get(position).getObject();
                bodyHolder.itemView.setTag(inOrder.getOrderId());
                if (inOrder != null) {
                    bodyHolder.mGoodsImg.setImageURI(Uri.parse(inOrder.getGoodsImg()));
                    bodyHolder.mGoodsColor.setText(inOrder.getGoodsColor());
                    // The quantity gets an x in front, e.g. 2 shows as x2, and the price gets a
                    // yuan sign.
                    bodyHolder.mGoodsCount.setText("x" + inOrder.getGoodsNumber());
                    bodyHolder.mGoodsName.setText(inOrder.getGoodsName());
                    bodyHolder.mGoodsSize.setText(inOrder.getGoodsSize());
                    bodyHolder.mGoodsPrice.setText("¥" + inOrder.getGoodsPrice());
                    bodyHolder.itemView.setTag(inOrder.getOrderId());
                }
                break;
            case TYPE_2:
                BottomHolder bottomHolder = (BottomHolder) holder;
                // Bottom rows carry the same Order object as that order's top row.
                Order o = (Order) data.get(position).getObject();
                if (o != null) {
                    // HTML lets only the amount take colour #d1a764, e.g. an amount of 120 shows
                    // the label followed by a coloured ¥120.
                    bottomHolder.mTotcalPrice.setText(Html.fromHtml("实付:<font color='#d1a764'> ¥" + o.getOrderAmount() + "</font>"));
                    // The Order becomes the second button's tag so BottomHolder.onClick knows
                    // which order to cancel or track.
                    bottomHolder.mLookLogistics.setTag(o);
                    int os = o.getOrderStatus();
                    int ps = o.getPayStatus();
                    // Unpaid open order: the pay button is shown with this order as its tag, and
                    // the second button becomes a cancel-order button.
                    if (os == 1 && ps == 0) {
                        bottomHolder.mGotoPay.setTag(o);
                        bottomHolder.mGotoPay.setVisibility(View.VISIBLE);
                        bottomHolder.mLookLogistics.setVisibility(View.VISIBLE);
                        bottomHolder.mLookLogistics.setText("取消订单");
                        bottomHolder.mLookLogistics.setBackgroundResource(R.drawable.all_corner_5_grad_color_shap);
                    } else if (os == 1 && ps == 2) {
                        bottomHolder.mGotoPay.setVisibility(View.GONE);
                        bottomHolder.mLookLogistics.setVisibility(View.VISIBLE);
                        bottomHolder.mLookLogistics.setText("查看物流");
                        bottomHolder.mLookLogistics.setBackgroundResource(R.drawable.all_corner_5_main_color_shap);
                    } else if (os == 2) {
                        bottomHolder.mGotoPay.setVisibility(View.GONE);
                        bottomHolder.mLookLogistics.setVisibility(View.INVISIBLE);
                        bottomHolder.mLookLogistics.setBackgroundResource(R.drawable.all_corner_10_grad_color_shap);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Rebuilds the rows from scratch, so positions start again at the first order's top row.
     */
    public void setData(List<Order> list) {
        data.clear();
        data = formateData(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows for the new orders after the existing ones; orders already shown are not merged
     * or deduplicated.
     */
    public void addData(List<Order> list) {
        data.addAll(formateData(list));
        notifyDataSetChanged();
    }

    /**
     * Orders with a null or empty goods list produce no rows at all. For example, an order with
     * two goods yields four rows: top, body, body, bottom. A null input gives an empty list.
     */
    private List<SelectEntity> formateData(List<Order> data) {
        List<SelectEntity> mData = new ArrayList<>();
        if (data != null) {
            for (Order order : data) {
                if (order.getGoodsInOrders() != null && order.getGoodsInOrders().size() > 0) {
                    SelectEntity entity = new SelectEntity();
                    entity.setType(TYPE_0);
                    entity.setObject(order);
                    mData.add(entity);
                    for (GoodsInOrder inOrder : order.getGoodsInOrders()) {
                        SelectEntity bodyEntity = new SelectEntity();
                        bodyEntity.setType(TYPE_1);
                        bodyEntity.setObject(inOrder);
                        mData.add(bodyEntity);
                    }
                    SelectEntity bottonEntity = new SelectEntity();
                    bottonEntity.setType(TYPE_2);
                    bottonEntity.setObject(order);
                    mData.add(bottonEntity);
                }
            }
        }
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the row itself, not from a fixed position pattern, because each
        // order has its own number of body rows.
        return data.get(position).getType();
    }

    /**
     * Top row of an order; it has no click handling.
     */
    public static class TopHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.status_tv)
        TextView mStatus;
        @InjectView(R.id.order_id)
        TextView mOrderId;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * One goods line; tapping it opens OrderPayActivity for the order whose id is in the row tag.
     */
    public static class BodyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.order_goods_img)
        SimpleDraweeView mGoodsImg;
        @InjectView(R.id.order_goods_name)
        TextView mGoodsName;
        @InjectView(R.id.order_goods_color)
        TextView mGoodsColor;
        @InjectView(R.id.order_goods_count)
        TextView mGoodsCount;
        @InjectView(R.id.order_goods_size)
        TextView mGoodsSize;
        @InjectView(R.id.order_goods_price)
        TextView mGoodsPrice;
        private Context context;

        public BodyHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Goes on only when DoubleClick.isFastClick returns false.
            if (!DoubleClick.isFastClick()) {
                String oid = (String) v.getTag();
                // An empty or missing order id opens nothing.
                if (!TextUtils.isEmpty(oid)) {
                    Intent intent = new Intent(context, OrderPayActivity.class);
                    // Only the order id is set on this Order. isfrom is order_detail here, while
                    // the pay button passes order.
                    Order o = new Order();
                    o.setOrderId(oid);
                    intent.putExtra("order", o);
                    intent.putExtra("isfrom", "order_detail");
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Footer with the paid total and two action buttons. Only the buttons listen for clicks, not
     * the whole row.
     */
    public static class BottomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.order_goods_pay_price)
        TextView mTotcalPrice;
        @InjectView(R.id.order_goods_look_logistics)
        TextView mLookLogistics;
        @InjectView(R.id.goto_pay_tv)
        TextView mGotoPay;
        private Context context;
        private OrderListPresenter presenter;

        public BottomHolder(Context context, View itemView, OrderListPresenter presenter) {
            super(itemView);
            this.context = context;
            this.presenter = presenter;
            ButterKnife.inject(this, itemView);
            mLookLogistics.setOnClickListener(this);
            mGotoPay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both buttons carry the Order as their tag from binding, and the button's id picks
            // the action.
            Order o = (Order) v.getTag();
            switch (v.getId()) {
                case R.id.goto_pay_tv:
                    // The pay button passes the full bound Order, with isfrom set to order.
                    Intent intent = new Intent(context, OrderPayActivity.class);
                    intent.putExtra("order", o);
                    intent.putExtra("isfrom", "order");
                    context.startActivity(intent);
                    break;
                case R.id.order_goods_look_logistics:
                    // Repeats the status checks used at binding: an unpaid open order asks for
                    // cancel confirmation, and a paid open order opens logistics with its order
                    // id. A cancelled order matches neither check, so the tap does nothing.
                    if (o.getOrderStatus() == 1 && o.getPayStatus() == 0) {
                        setCancelDialog("您确定要取消订单吗？", "取消", "确定", o);
                    }
                    if (o.getOrderStatus() == 1 && o.getPayStatus() == 2) {
                        Intent in = new Intent(context, LookLogisticsActivity.class);
                        in.putExtra("id", o.getOrderId());
                        context.startActivity(in);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 显示取消订单
         */
        private void setCancelDialog(String msgContent, String msgReturn, String msgGo, final Order o) {
            // Only the negative button, labelled msgGo, cancels the order through the presenter.
            // The positive button, labelled msgReturn, just closes the dialog, and the back key
            // can dismiss it because it is cancelable.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setMessage(msgContent);
            builder.setPositiveButton(msgReturn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(msgGo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With no presenter the dialog just closes and nothing is cancelled.
                    if (presenter != null) {
                        presenter.cancelOrder(o.getOrderId());
                    }
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}

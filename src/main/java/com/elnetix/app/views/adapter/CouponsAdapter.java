/*
 * Lists coupons for the user to pick. The constructor's type decides whether rows inflate
 * coupon_item or freight_item. onBindViewHolder fills a row from a Coupon and tags the row with
 * it. A tap on a row returns that Coupon to CouponsActivity as its result and closes it, so the
 * context must be a CouponsActivity. Category "4" shows free-shipping text in place of an amount.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.model.order.Coupon;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.CouponsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:优惠券可用列表适配器
 */
public class CouponsAdapter extends RecyclerView.Adapter{
    /**
     * Per instance, so each CouponsAdapter reads and replaces its own list.
     */
    private List<Coupon> data = new ArrayList<Coupon>();
    private Context context;
    private boolean itemIsClickAble = false;
    /**
     * TYPE_1 selects coupon_item. Any other constructor type, TYPE_2 included, selects
     * freight_item.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private int type;

    public CouponsAdapter(Context context,int type){
        this.context = context;
        this.type = type;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseRecyclerViewHolder, int position) {
        CouponViewHolder holder = (CouponViewHolder) baseRecyclerViewHolder;
        Coupon item = data.get(position);

        if(item!=null && holder!=null) {
            holder.itemView.setTag(item);
            holder.itemView.setTag(item);
            // getIsEnd must not be null. "0" uses the transparent color, "2" uses the not-started
            // image, and every other value uses the ended image.
            if(item.getIsEnd().equals("0")){
                holder.imgBg.setBackgroundResource(R.color.transparent_color);
            }else if(item.getIsEnd().equals("2")){
                holder.imgBg.setBackgroundResource(R.drawable.coupon_no_start);
            }else {
                holder.imgBg.setBackgroundResource(R.drawable.coupon_end);
            }
            holder.tvTime.setText(item.getStartTime()+"-"+item.getEndTime());
            holder.tvBottom.setText(item.getCouponRemark());
            // getCouponMoney is parsed even for category "4", so it must be a number string in
            // every case. The 36-pixel span enlarges only the currency sign.
            SpannableString span = new SpannableString("¥"+stringToInt(item.getCouponMoney()));
            if(item.getCouponCategory().equals("4")){
                holder.tvPrice.setText("免邮");
            }else{
                span.setSpan(new AbsoluteSizeSpan(36), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvPrice.setText(span);
            }
            // For example, consume "100.0" and money "30" give "满100减30". getCouponCategory must
            // not be null.
            if(item.getCouponCategory().equals("2")){
                holder.tvContent.setText("满"+stringToInt(item.getConsumeMoney())+"减"+stringToInt(item.getCouponMoney()));
            }
            if(item.getCouponCategory().equals("1")){
                holder.tvContent.setText("代金券");
            }
            if(item.getCouponCategory().equals("4")){
                holder.tvContent.setText("免邮券");
            }
        }
    }

    /**
     * Empties the list set before, unless it is couponList itself; after an earlier setData that
     * list is the caller's own. It
     * then adopts couponList as is, not a copy, so later changes the caller makes to couponList
     * show up here.
     */
    public void setData(List<Coupon> couponList) {
        if (data != couponList) {
            data.clear();
        }
        data = couponList;
        // Makes the RecyclerView rebind every row from the new list.
        notifyDataSetChanged();
    }

    public boolean isItemIsClickAble() {
        return itemIsClickAble;
    }

    public void setItemIsClickAble(boolean itemIsClickAble) {
        this.itemIsClickAble = itemIsClickAble;
    }

    /**
     * Truncates through Float, so "9.99" gives 9. Null or text that is not a number throws.
     */
    private int stringToInt(String str){
        return Float.valueOf(str).intValue();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(type==TYPE_1){
            // Inflated without a parent, so the root's layout_ attributes are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.coupon_item,null);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.freight_item,null);
        }
        return new CouponViewHolder(context,view);
    }

    class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @InjectView(R.id.tv_price)
        TextView tvPrice;

        @InjectView(R.id.tv_content)
        TextView tvContent;

        @InjectView(R.id.tv_time)
        TextView tvTime;

        @InjectView(R.id.tv_bottom)
        TextView tvBottom;

        @InjectView(R.id.img_bg)
        ImageView imgBg;

        public CouponViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.inject(this, view);
            // The whole row is the click target. onClick reads the Coupon that onBindViewHolder
            // stored as the row's tag.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps for which DoubleClick.isFastClick returns true do nothing.
            if(!DoubleClick.isFastClick()){
                Coupon coupon = (Coupon) v.getTag();
                Intent intent = new Intent();
                // The coupon goes back under the key "coupon" with result code 2. Finishing the
                // activity delivers that result to whoever started it.
                intent.putExtra("coupon",coupon);
                ((CouponsActivity)context).setResult(2,intent);
                ((CouponsActivity)context).finish();
            }
        }
    }
}

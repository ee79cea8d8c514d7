/*
 * Shows a list of coupons in a RecyclerView, with one freight_item row per coupon. For each
 * coupon, the row background marks its state from the end flag, and the price text shows the
 * amount with an enlarged currency sign. The content text names the category, and free-shipping
 * coupons replace the price. setData replaces the list wholesale and does not notify the view.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class FreightListAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<Coupon> data=new ArrayList<>();
    public FreightListAdapter(Context context) {
        this.mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.freight_item,null);
        return new FreightViewHolder(mContext,v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseRecyclerViewHolder, int position) {
            FreightViewHolder holder= (FreightViewHolder) baseRecyclerViewHolder;
            Coupon item= data.get(position);
            //判断是否是过期的
            if(item!=null && holder!=null) {
                holder.itemView.setTag(item);
                // isEnd "0" clears the overlay to a transparent color and "2" shows the
                // not-started image. Any other value, including an empty string, shows the ended
                // image.
                if(item.getIsEnd().equals("0")) {
                    holder.imgBg.setBackgroundResource(R.color.transparent_color);
                }else if(item.getIsEnd().equals("2")){
                    holder.imgBg.setBackgroundResource(R.drawable.coupon_no_start);
                }else {
                    holder.imgBg.setBackgroundResource(R.drawable.coupon_end);
                }
                //展示的时间
                holder.tvTime.setText(item.getStartTime()+"-"+item.getEndTime());
                //备注
                holder.tvBottom.setText(item.getCouponRemark());
                // The amount is truncated to a whole number, so "19.90" displays as ￥19.
                SpannableString span = new SpannableString("￥" + stringToInt(item.getCouponMoney()));
                //设置第一位字体的大小
                span.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvPrice.setText(span);
                // Only categories "2", "1" and "4" set the label. Any other category leaves
                // tvContent empty.
                holder.tvContent.setText("");
                if(item.getCouponCategory().equals("2")) {
                    //满xx减xx
                    holder.tvContent.setText("满"+stringToInt(item.getConsumeMoney())+"减"+stringToInt(item.getCouponMoney()));
                }
                if(item.getCouponCategory().equals("1")) {
                    //代金券
                    holder.tvContent.setText("代金券");
                }
                if(item.getCouponCategory().equals("4")) {
                    //免邮卷
                    holder.tvContent.setText("免邮卷");
                    // Category "4" overwrites the sized span with plain text, so its price shows
                    // no enlarged first character.
                    holder.tvPrice.setText("免邮");
                }


            }
    }
    /**
     * Parses through Float and truncates toward zero, so "19.9" gives 19 and "-0.5" gives 0. A
     * null or non-numeric string throws.
     */
    private int stringToInt(String str){
        return (int)Float.valueOf(str).floatValue();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setData(List<Coupon> couponList)
    {
        // The adapter keeps the caller's list itself, so changes made to it later show up on the
        // next refresh.
        this.data=couponList;
    }
    /**
     * This holder is a non-static inner class, so each instance keeps a reference to its adapter.
     */
    class FreightViewHolder extends RecyclerView.ViewHolder
    {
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
        public FreightViewHolder(Context context,View v)
        {
            super(v);
            ButterKnife.inject(this,v);
        }
    }
}

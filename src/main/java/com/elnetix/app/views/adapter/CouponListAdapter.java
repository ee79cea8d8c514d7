/*
 * Shows coupons in a RecyclerView with one row type. setData swaps in the caller's list, and
 * getItemCount reports its size. onBindViewHolder fills each coupon_item row from one Coupon: a
 * status background from getIsEnd, a price whose currency sign is enlarged, and a content line
 * chosen by coupon category.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:优惠券列表适配器
 */
public class CouponListAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<Coupon> data = new ArrayList<Coupon>();

    public CouponListAdapter(Context context){
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout's layout_ attributes are not applied against the
        // RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.coupon_item,null);
        return new CouponViewHolder(mContext,v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseRecyclerViewHolder, int position) {
        CouponViewHolder holder = (CouponViewHolder) baseRecyclerViewHolder;
        Coupon item = data.get(position);
        if(item!=null && holder!=null) {
            holder.itemView.setTag(item);
            // getIsEnd must not be null. "0" removes the background, "2" shows the not-started
            // image, and any other value shows the ended image.
            if(item.getIsEnd().equals("0")){
                holder.imgBg.setBackgroundResource(0);
            }else if(item.getIsEnd().equals("2")){
                holder.imgBg.setBackgroundResource(R.drawable.coupon_no_start);
            }else {
                holder.imgBg.setBackgroundResource(R.drawable.coupon_end);
            }
            holder.tvTime.setText(item.getStartTime()+"-"+item.getEndTime());
            holder.tvBottom.setText(item.getCouponRemark());
            // stringToInt drops the fraction, so money "20.5" shows as "￥20". The span covers
            // index 0 to 1, which is the currency sign alone, drawn at 48 pixels.
            SpannableString span = new SpannableString("￥"+stringToInt(item.getCouponMoney()));
            span.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPrice.setText(span);
            // getCouponCategory() must not be null. E.g. consume "100" and money "20" give
            // "满100减20". For categories other than "1" and "2", tvContent is left empty.
            holder.tvContent.setText("");
            if(item.getCouponCategory().equals("2")){
                holder.tvContent.setText("满"+stringToInt(item.getConsumeMoney())+"减"+stringToInt(item.getCouponMoney()));
            }
            if(item.getCouponCategory().equals("1")){
                holder.tvContent.setText("代金券");
            }
        }
    }

    /**
     * Parses through Float and truncates toward zero, so "12.9" gives 12 and "-3.5" gives -3. A
     * null or non-numeric string throws.
     */
    private int stringToInt(String str){
        return Float.valueOf(str).intValue();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Keeps the caller's list itself and sends no change notification, so the caller must refresh
     * the adapter before the RecyclerView shows the new rows.
     */
    public void setData(List<Coupon> couponList) {
        data = couponList;
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {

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

        public CouponViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}

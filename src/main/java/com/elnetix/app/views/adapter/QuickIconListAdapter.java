/*
 * Shows the quick-entry icons in a RecyclerView and turns a tap on an icon into the launch of a
 * matching screen. setData and addData flatten a QuickIconListWrapper's beans into mSelect,
 * wrapping each one in a SelectEntity tagged with type 1. getItemViewType, getItemCount and
 * onBindViewHolder then read that same list by position. Binding stores each QuickIconBean as the
 * tag of its image view. QuickIconHolder.onClick reads that tag back and picks the target activity
 * and its extras from the bean's iconType.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.quickiconlist.QuickIconBean;
import com.elnetix.app.model.quickiconlist.QuickIconListWrapper;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.CollectionBannerDetailActivity;
import com.elnetix.app.views.activity.DailyTipMoreActivity;
import com.elnetix.app.views.activity.DiscountPrefectureActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.PrefectureActivity;
import com.elnetix.app.views.activity.ShareCouponActivity;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;
import com.elnetix.app.views.activity.SpecialPerformanceDetailActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.SubjectWithTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多专区icon 列表adapter
 */

public class QuickIconListAdapter extends RecyclerView.Adapter{
    /**
     * The only view type this adapter produces: dataFormat tags every entry with it, and the
     * create and bind switches key on it.
     */
    private static final int ITEM_QUICK_LIST = 1;
    /**
     * Flat backing list for all rows, in the order beans were added; RecyclerView position n is
     * mSelect.get(n).
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();

    /**
     * Used both to inflate item layouts and, through each holder, to start the activities chosen
     * in onClick.
     */
    private Context context;
    public QuickIconListAdapter(Context context){
        this.context = context;
    }
    /**
     * Inflates item_more_quick_icon_item for type 1; any other type leaves holder null, but
     * dataFormat only ever creates type 1 entries, so that branch is not reached from data added
     * here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case ITEM_QUICK_LIST:
                View v = LayoutInflater.from(context).inflate(R.layout.item_more_quick_icon_item,null);
                holder = new QuickIconHolder(context,v);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Fills the cover image and subtitle from the bean at this position and stores the bean as the
     * image's tag, which QuickIconHolder.onClick reads; holders are recycled, so the tag is set
     * again on every bind and a tap opens the bean now shown.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectEntity entity = mSelect.get(position);
        switch (entity.getType()){
            case ITEM_QUICK_LIST:
                QuickIconBean quickIconBean = (QuickIconBean) entity.getObject();
                QuickIconHolder quickIconHolder = (QuickIconHolder) holder;
                quickIconHolder.ivTitle.setImageURI(Uri.parse(quickIconBean.getCoverImg()));
                quickIconHolder.tvContent.setText(quickIconBean.getSubTitle());
                quickIconHolder.ivTitle.setTag(quickIconBean);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the type stored by dataFormat, which is always 1 for entries added through this
     * adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return mSelect.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    /**
     * Replaces the contents by clearing mSelect and then appending the wrapper's beans; only the
     * backing list changes here, and no notify call is made.
     */
    public void setData(QuickIconListWrapper quickIconListWrapper) {
        mSelect.clear();
        dataFormat(quickIconListWrapper);
    }
    /**
     * Appends after the existing rows, e.g. 3 rows from setData plus 2 beans here gives a count of
     * 5.
     */
    public void addData(QuickIconListWrapper quickIconListWrapper) {
        dataFormat(quickIconListWrapper);
    }
    /**
     * Wraps each bean of getmQuickList() in a type 1 SelectEntity, keeping list order; a null or
     * empty list adds nothing.
     */
    private void dataFormat(QuickIconListWrapper quickIconListWrapper){
        //快速入口
        if (quickIconListWrapper.getmQuickList() != null && quickIconListWrapper.getmQuickList().size()>0){
            List<QuickIconBean> quickList = quickIconListWrapper.getmQuickList();
            for (int i=0 ;i<quickList.size();i++){
                SelectEntity entity = new SelectEntity();
                entity.setType(ITEM_QUICK_LIST);
                entity.setObject(quickList.get(i));
                mSelect.add(entity);
            }
        }
    }
    /**
     * Static holder, so it keeps its own Context instead of reaching the adapter's. Only the image
     * view listens for clicks, so a tap on the subtitle text does nothing.
     */
    public static class QuickIconHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private Context context;
        @InjectView(R.id.iv_title)
        SimpleDraweeView ivTitle;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        public QuickIconHolder(Context mContext,View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = mContext;
            ivTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The bean placed here by onBindViewHolder for the row currently shown.
            QuickIconBean goodSelect = (QuickIconBean) v.getTag();
            Intent intent = new Intent();
            // iconType is a numeric string: Integer.parseInt throws NumberFormatException for
            // anything else, and numbers outside 1 to 19 match no case, so nothing starts. Every
            // case except 12 adds an empty quicklyEnterfr extra.
            switch (Integer.parseInt(goodSelect.getIconType())){
                // Sends the bean id under the key categoryId, together with the bean's title.
                case 1:// 专题分类页(一级分类)
                    intent.setClass(context, SubjectWithTypeActivity.class);
                    intent.putExtra("categoryId", goodSelect.getId());
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Cases 2, 10, 11 and 19 all open CateGoodsAcitivity with the same extra keys and
                // differ only in icon_type, which is the case number as a string, e.g. iconType
                // "10" sends icon_type "10".
                case 2://  商品列表
                    intent.setClass(context, CateGoodsAcitivity.class);
                    intent.putExtra("icon_type","2");
                    intent.putExtra("type", goodSelect.getId());
                    intent.putExtra("title",goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // The bean's url and title are passed, and its icon image, not its cover image,
                // goes as shareImage.
                case 3: // 网页
                    intent.setClass(context, HfiveBannerDetailActivity.class);
                    intent.putExtra("linkUrl",goodSelect.getUrl());
                    intent.putExtra("titleName",goodSelect.getTitle());
                    intent.putExtra("shareImage",goodSelect.getIconImg());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Cases 4 and 5 build identical intents: the title, plus the bean id as AdvId.
                case 4: // 活动页
                    intent.setClass(context, SpecialPerformanceDetailActivity.class);
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("AdvId", goodSelect.getId());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 5:// 专辑封面
                    intent.setClass(context, SpecialPerformanceDetailActivity.class);
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("AdvId", goodSelect.getId());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Only the id is passed here; no title.
                case 6: //品牌介绍
                    intent.setClass(context, BrandDetailActivity.class);
                    intent.putExtra("id", goodSelect.getId());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Cases 7 and 8 carry no bean data, so every icon of either type opens the same
                // screen.
                case 7://每日上新（白书广场）
                    intent.setClass(context, DailyTipMoreActivity.class);
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 8: //优惠券专区
                    intent.setClass(context, DiscountPrefectureActivity.class);
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Always passes type "1" as a string, whatever the bean holds.
                case 9:// 0元抽奖
                    intent.setClass(context, PrefectureActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 10: //绿色货架
                    intent.setClass(context, CateGoodsAcitivity.class);
                    intent.putExtra("icon_type","10");
                    intent.putExtra("type", goodSelect.getId());
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 11: //9块9
                    intent.setClass(context, CateGoodsAcitivity.class);
                    intent.putExtra("icon_type","11");
                    intent.putExtra("type", goodSelect.getId());
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // The screen is picked by login state at tap time; neither target gets any extras,
                // not even quicklyEnterfr.
                case 12: //优惠券分享
                    if (UserManager.getInstance().isLogin()){
                        intent.setClass(context,ShareCouponActivity.class);
                    }else {
                        intent.setClass(context,LoginActivity.class);
                    }
                    context.startActivity(intent);
                    break;
                // Passes the bean id under the key mId.
                case 13: //每日一帖
                    intent.setClass(context, SubjectDetailActivity.class);
                    intent.putExtra("mId",goodSelect.getId());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Cases 14, 15 and 16 build identical NormalBannerActivity intents, with the id as
                // coverId and the title as titleName.
                case 14:// 0元购
                    intent.setClass(context, NormalBannerActivity.class);
                    intent.putExtra("coverId",goodSelect.getId());
                    intent.putExtra("titleName", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 15:// 每日幸运
                    intent.setClass(context, NormalBannerActivity.class);
                    intent.putExtra("coverId",goodSelect.getId());
                    intent.putExtra("titleName", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 16:// 夺宝
                    intent.setClass(context, NormalBannerActivity.class);
                    intent.putExtra("coverId",goodSelect.getId());
                    intent.putExtra("titleName", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Cases 17 and 18 use the same coverId and titleName keys but open different
                // detail activities.
                case 17:// 单个商品
                    intent.setClass(context, SingleBannerDetailActivity.class);
                    intent.putExtra("coverId",goodSelect.getId());
                    intent.putExtra("titleName", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                case 18:// 商品组
                    intent.setClass(context, CollectionBannerDetailActivity.class);
                    intent.putExtra("coverId",goodSelect.getId());
                    intent.putExtra("titleName",goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
                // Same extras as case 2, with icon_type "19".
                case 19://一级专题三级分类切换页
                    intent.setClass(context, CateGoodsAcitivity.class);
                    intent.putExtra("icon_type","19");
                    intent.putExtra("type", goodSelect.getId());
                    intent.putExtra("title", goodSelect.getTitle());
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
            }

        }
    }
}

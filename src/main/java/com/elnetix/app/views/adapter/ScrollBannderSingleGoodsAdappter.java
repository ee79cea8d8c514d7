/*
 * Supplies the pages of a banner carousel to a ViewPager, one image page per Banner. setData
 * copies the banners into mData and, through initialize, grows a pool of SimpleDraweeView pages
 * that is reused across calls. instantiateItem then takes the pooled view for a position, loads
 * that banner's cover image into it and attaches it to the pager. Each page carries its position
 * as a tag, which onClick hands to the registered OnItemClickListener, and destroy empties both
 * the pool and the data.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.Banner;

import java.util.ArrayList;
import java.util.List;

public class ScrollBannderSingleGoodsAdappter extends PagerAdapter implements View.OnClickListener{

    private final Context mContext;
    /**
     * Pooled page views indexed by position; the list only grows, so after a shorter data set it
     * can hold more views than getCount reports.
     */
    private final List<View> mViews = new ArrayList<>();
    private final List<Banner> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public ScrollBannderSingleGoodsAdappter(Context context) {
        mContext = context;
    }

    public void destroy(){
        mViews.clear();
        mData.clear();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns null when no pooled view exists for the position, for example before any setData
        // call.
        View view = getViewAtPosition(position);
        if (view == null) {
            return null;
        }
        bindItem(position, (SimpleDraweeView) view);
        // A View may have only one parent and addView throws IllegalStateException otherwise, so a
        // pooled view still held by an earlier container is detached first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        return view;
    }

    /**
     * Returns false and leaves pages and data untouched for null; an empty list succeeds with zero
     * pages. Views are prepared before the data is swapped, so each position below the new size
     * has a view.
     */
    public boolean setData(List<Banner> data) {
        boolean result = false;
        if (data != null) {
            initialize(data.size());
            mData.clear();
            mData.addAll(data);
            result = true;
        }
        return result;
    }

    private void bindItem(int position, SimpleDraweeView view) {
        // 滚动图片地址设置
        Banner item = mData.get(position);
        Uri uri = Uri.parse(item.getCoverImage());
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        view.setController(draweeController);
    }

    /**
     * Example: a first call with 3 creates views tagged 0 to 2; a later call with 2 reuses the
     * first two and leaves the third unused in the pool.
     */
    private void initialize(int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            int position = i;
            if (position >= mViews.size()) {
                GenericDraweeHierarchy photoHierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                        .setFadeDuration(300)
                        .setPlaceholderImage(mContext.getResources()
                                .getDrawable(R.drawable.default_loading_rectangle))
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                                .build();

                SimpleDraweeView view = new SimpleDraweeView(mContext);
                view.setHierarchy(photoHierarchy);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(lp);
                view.setOnClickListener(this);
                mViews.add(view);
            }
            // Retagging on each call keeps the tag equal to the view's index, which onClick reads
            // back as the position.
            mViews.get(position).setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            int position = (int) v.getTag();
            mItemClickListener.onItemClick(position);
        }
    }

    private View getViewAtPosition(int position) {
        if (position < 0 || position >= mViews.size()) {
            return null;
        }
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public Banner getItemAt(int index) {
        return mData.get(index);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages on
        // notifyDataSetChanged, which rebinds the reused views to the current mData.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(getViewAtPosition(position));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

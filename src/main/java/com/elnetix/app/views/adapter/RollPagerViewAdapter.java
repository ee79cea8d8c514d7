/*
 * Supplies the pages of a looping RollPagerView banner from a list of Banner items and reports
 * page taps by index. getView builds a new SimpleDraweeView for each page, loads either the
 * vertical image or the cover image depending on fromWhere, and tags the view with its position.
 * onClick reads that tag and passes it to the listener given through setItemClickListener.
 * getRealCount returns the list size as the number of distinct pages.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.Banner;

import java.util.ArrayList;
import java.util.List;

public class RollPagerViewAdapter extends LoopPagerAdapter implements View.OnClickListener {
    private Context mContext;
    private List<Banner> mData = new ArrayList<>();
    /**
     * A value of 1 selects each banner's vertical image; any other value selects its cover image.
     */
    private int mWhere;

    /**
     * Keeps a reference to the caller's list in place of the empty initial list, so later getView
     * and getRealCount calls see any changes the caller makes to it.
     */
    public RollPagerViewAdapter(Context context, RollPagerView viewPager, List<Banner> bannerEntityList, int fromWhere) {
        super(viewPager);
        mContext = context;
        mData = bannerEntityList;
        mWhere = fromWhere;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each page gets its own hierarchy: a 300 ms fade-in, the loading placeholder until the
        // image arrives, and center-crop scaling.
        GenericDraweeHierarchy hierarchy =
                new GenericDraweeHierarchyBuilder(mContext.getResources())
                        .setFadeDuration(300)
                        .setPlaceholderImage(mContext.getResources().getDrawable(R.drawable.default_loading_rectangle))
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .build();
        SimpleDraweeView view = new SimpleDraweeView(mContext);
        view.setHierarchy(hierarchy);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        String imageUrl;
        if (mWhere == 1) {
            imageUrl = mData.get(position).getVerticalImage();
        } else {
            imageUrl = mData.get(position).getCoverImage();
        }
        Uri url = Uri.parse(imageUrl);
        view.setImageURI(url);
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Taps made before a listener is set are ignored; otherwise the boxed position tag is unboxed
     * and forwarded.
     */
    @Override
    public void onClick(View v) {
        if(mItemClickListener!=null){
            int position = (int) v.getTag();
            mItemClickListener.onItemClick(position);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getRealCount() {
        return mData.size();
    }
}

/*
 * Supplies the pages of a looping RollPagerView carousel of top brand images. getView inflates one
 * image page per brand, choosing a separate layout when there is exactly one brand, and
 * getRealCount reports the brand count to the looping base class. Page clicks pass a
 * DoubleClick.isFastClick() check and then reach the listener given to setItemClickListener as the
 * brand's position.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.elnetix.app.R;
import com.elnetix.app.model.category.TopBrand;
import com.elnetix.app.utils.DoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SortTopBrandAdapter extends LoopPagerAdapter implements View.OnClickListener {
    private List<TopBrand> topBrand = new ArrayList<>();
    private final List<View> mViews = new ArrayList<>();
    private Context context;
    private OnItemClickListener mItemClickListener;

    public SortTopBrandAdapter(RollPagerView viewPager, Context context, List<TopBrand> topBrand) {
        super(viewPager);
        this.context = context;
        this.topBrand = topBrand;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // position indexes topBrand directly, so it must lie between 0 and the brand count minus
        // one.
        TopBrand item = topBrand.get(position);
        SimpleDraweeView view;
        if (topBrand.size() == 1) {
            view = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.item_brand_fragment_top_vp_one, null);
        } else {
            view = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.item_brand_fragment_top_vp, null);
        }
        Uri url = Uri.parse(item.getBrandIndexImg());
        view.setImageURI(url);
        // onClick reads the position back from the tag
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public int getRealCount() {
        return topBrand.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks for which isFastClick() returns true are dropped; with no listener set, clicks
        // are ignored as well.
        if (!DoubleClick.isFastClick()) {
            if (mItemClickListener != null) {
                int position = (int) v.getTag();
                mItemClickListener.onItemClick(position);
            }
        }
    }

    //item的点击事件
    public interface OnItemClickListener {
        /**
         * Receives the index into the brand list that was tagged on the clicked page.
         */
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}

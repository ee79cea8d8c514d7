package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.ExclusiveDealBrief;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SpecialellingDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager that appears endless: getCount is Integer.MAX_VALUE, and each position is folded onto a
 * fixed pool of page views, one per deal, and at least three.
 */
public class SpecialellingAdapter extends PagerAdapter implements View.OnClickListener {

    private List<ExclusiveDealBrief> items = new ArrayList<ExclusiveDealBrief>();

    private final List<View> mViews = new ArrayList<View>();

    private Context context;

    public SpecialellingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sizes the view pool to the deal count before the items are replaced. Views that already
     * exist are kept and reused. The pager keeps the pages beside the shown one too, so one or two
     * deals get their views repeated until there are at least three, one for each of those pages.
     */
    public void setSpecialelling(List<ExclusiveDealBrief> data) {
        if (data != null) {
            int pages = data.size();
            while (pages > 0 && pages < 3) {
                pages += data.size();
            }
            initialize(pages);
            items.clear();
            items.addAll(data);
        }
    }


    /**
     * Inflates only indexes not yet in the pool, so a repeated call with the same count inflates
     * nothing. Every page shares this adapter as its click listener.
     */
    private void initialize(int managedCount) {
        View view;
        for (int i = 0; i < managedCount; i++) {
            if (i >= mViews.size()) {
                view = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_specialelling_item, null);
                view.setOnClickListener(this);
                mViews.add(view);
            }

        }
        while (mViews.size() > managedCount) {
            mViews.remove(mViews.size() - 1);
        }
    }

    @Override
    public int getCount() {
        // The very large count lets paging continue far past the number of deals. Positions are
        // mapped back into the pool in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are never removed here. The same View is reattached by the next instantiateItem for
     * its index.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Example: with 3 views, position 7 maps to 7 % 3 = 1. The negative branch keeps the index
        // in the range 0 to size-1.
        if (mViews.isEmpty()) {
            return null;
        }
        int showIndex = position % mViews.size();
        if (showIndex < 0) {
            showIndex = mViews.size() + showIndex;
        }

        View view = getViewAtPosition(showIndex);
        if (view == null) {
            return null;
        }

        bindItem(showIndex, view);
        //如果使用PagerAdapter,需要此行代码
        //因为adapter复用view，所以我们必须先检查一下view是否还拥有parent
        final ViewParent parent = view.getParent();
        // Positions i and i+size share one View, so it may still be attached to a parent and has
        // to be detached before addView.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        return view;
    }

    private View getViewAtPosition(int position) {
        if (position >= 0 && position < mViews.size()) {
            return mViews.get(position);

        }
        return null;
    }

    private void bindItem(int position, View view) {
        ExclusiveDealBrief item = items.get(position % items.size());
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.special_img);
        imageView.setImageURI(Uri.parse(item.getImg()));
        // The tag gives onClick the deal bound to this page.
        view.setTag(item);
    }

    @Override
    public void onClick(View v) {
        //快速点击，只取第一次点击事件
        if (DoubleClick.isFastClick()) {
            return;
        }
        // The tag was set in bindItem for this page.
        ExclusiveDealBrief data = (ExclusiveDealBrief) v.getTag();
        Intent intent = new Intent(context, SpecialellingDetailActivity.class);
        intent.putExtra("AdvId", data.getAdvId());
        context.startActivity(intent);
    }


}

/*
 * Feeds a ViewPager with pages for a list of LimitedDiscount items. It repeats the items by
 * reporting a fixed count and mapping each page position to an item by remainder. Each page
 * inflates a new view, shows one of two images depending on the item's type, and stores the item
 * as the image's tag with this adapter as its click listener. onClick reads the tag back and,
 * unless DoubleClick.isFastClick reports a fast click, opens one of two detail activities chosen
 * by the same type check.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.LimitedDiscount;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.FlashSaleDetailActivity;
import com.elnetix.app.views.activity.SpecialellingDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class LimitedDiscountAdapter extends PagerAdapter implements View.OnClickListener{
    private List<LimitedDiscount> limitedDiscountList = new ArrayList<>();
    private Context context;
    public LimitedDiscountAdapter(Context context, List<LimitedDiscount> limitedDiscountList) {
        this.context = context;
        this.limitedDiscountList = limitedDiscountList;
    }

    @Override
    public int getCount() {
        // The page count does not depend on the list size; with 3 items, pages 0 to 999 show items
        // 0, 1, 2, 0, 1, 2 and so on, and page 999 shows item 0.
        return 1000;
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own view, which instantiateItem returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //对viewPager页号求模取出View列表中要显示的项
        position %= limitedDiscountList.size();
        // The position has been reduced modulo the list size; an empty list makes that remainder
        // throw ArithmeticException, so the list must hold at least one item.
        LimitedDiscount item = limitedDiscountList.get(position);
        // A new view is inflated for every page, so no page view is shared between positions.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_limited_discount, null);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.img);
        ImageView image_icon = (ImageView) view.findViewById(R.id.image_icon);

        // When the type equals "10", the page shows img with the icon visible; any other type
        // shows coverImage with the icon gone. onClick uses the same test to pick the activity.
        if ("10".equals(item.getType())) {
            image.setImageURI(Uri.parse(item.getImg()));
            image_icon.setVisibility(View.VISIBLE);
        } else {
            image.setImageURI(Uri.parse(item.getCoverImage()));
            image_icon.setVisibility(View.GONE);
        }
        image.setTag(item);
        image.setOnClickListener(this);

        // addView throws for a view that already has a parent, so any existing parent is detached
        // first.
        ViewParent vp = view.getParent();
        if (vp instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added, as isViewFromObject expects.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        if (!DoubleClick.isFastClick()) {
            // The tag is the item that instantiateItem stored on the clicked image.
            LimitedDiscount data = (LimitedDiscount) v.getTag();
            if ("10".equals(data.getType())) {
                Intent intent = new Intent(context, SpecialellingDetailActivity.class);
                intent.putExtra("AdvId", data.getAdvId());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, FlashSaleDetailActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("title", data.getCoverName());
                context.startActivity(intent);
            }
        }
    }
}

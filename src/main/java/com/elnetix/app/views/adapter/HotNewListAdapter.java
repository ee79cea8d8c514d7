/*
 * Pages cover images through a PagerAdapter that reports a fixed count of 1000 pages and maps each
 * page position back onto the message list with a modulo. Each page is freshly inflated in
 * instantiateItem, added to the container, and returned as its own key. So isViewFromObject
 * compares by identity, and destroyItem removes that same view. Tapping an image opens the banner
 * detail screen for the message in its tag, and rapid repeat taps are ignored.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.tab1v1.MutilMessage;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HotNewListAdapter extends PagerAdapter implements View.OnClickListener {

    private List<MutilMessage> mutilMessageList = new ArrayList<>();
    private Context context;

    public HotNewListAdapter(Context context, List<MutilMessage> mutilMessageList) {
        this.context = context;
        this.mutilMessageList = mutilMessageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 4 messages, position 9 gives 9 % 4 = 1, the second message. The list must
        // not be empty, because a size of 0 makes this a division by zero.
        int i = position % mutilMessageList.size();
        MutilMessage item = mutilMessageList.get(i);
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_main_fragment_hot_list_item, null);

        SimpleDraweeView hot_img = (SimpleDraweeView) view.findViewById(R.id.hot_img);
        hot_img.setImageURI(Uri.parse(item.getCoverImage()));
        hot_img.setTag(item);
        hot_img.setOnClickListener(this);
        // 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so removing it undoes that
        // addView.
        container.removeView((View) object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        //屏蔽按钮多次点击事件
        if (!DoubleClick.isFastClick()) {
            // instantiateItem stores the message in the tag, so this one listener serves every
            // page.
            MutilMessage mHot = (MutilMessage) v.getTag();
            Intent intent = new Intent(context, SingleBannerDetailActivity.class);
            intent.putExtra("coverId", mHot.getCoverId());
            intent.putExtra("titleName", mHot.getCoverName());
            intent.putExtra("quicklyEnterfr", mHot.getFr());
            context.startActivity(intent);
        }
    }
}

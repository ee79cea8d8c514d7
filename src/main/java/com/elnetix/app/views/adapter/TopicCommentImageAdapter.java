/*
 * Shows a list of image URIs as pages of a ViewPager, one inflated page view per image, and closes
 * the hosting TopicCommentImageActivity when a page is tapped. setImageList first makes sure there
 * is a page view for every URI, then replaces the URI list. instantiateItem takes the stored view
 * for the page index, binds its URI, and moves it into the pager container. Page views are kept in
 * mViews and reused across lists; nothing removes them, so after a shorter list the extra views
 * simply stay idle.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.TopicCommentImageActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicCommentImageAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;
    private List<String> items = new ArrayList<>();
    /**
     * One reusable page view per page index; the list only grows, and index i always serves page
     * i.
     */
    private final List<View> mViews = new ArrayList<View>();

    public TopicCommentImageAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<String> data) {
        if (data != null) {
            // Runs before the URIs are copied, so every index below getCount() has a view.
            // Example: with 2 views held and a 5-URI list, views 2 to 4 are inflated; a later
            // 3-URI list inflates nothing.
            initialize(data.size());
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    private void initialize(int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            if (i < mViews.size())
                continue;
            // Inflated with a null parent, so the layout-params attributes on the layout's root
            // are not applied.
            View v = LayoutInflater.from(context).inflate(R.layout.topic_comment_image_item, null);
            // Every page shares this adapter as its click listener, so a tap anywhere on a page
            // reaches onClick.
            v.setOnClickListener(this);
            mViews.add(v);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Needs at least one view in mViews, because % by zero throws ArithmeticException. Since
        // mViews holds at least getCount() views, positions below the count pass through
        // unchanged; with 3 views, position 4 would become 1.
        position %= mViews.size();
        // Java's % keeps the sign of the dividend, so a negative position is shifted into range:
        // with 3 views, -1 % 3 is -1, which becomes 2.
        if (position < 0) {
            position = mViews.size() + position;
        }

        View view = getViewAtPosition(position);
        if (null == view) {
            view = null;
        } else {
            bindItem(position, view);
            // The stored view may still be attached from an earlier instantiation, and addView
            // throws IllegalStateException for a child that already has a parent, so it is
            // detached first.
            ViewParent inPager = view.getParent();
            if (inPager instanceof ViewGroup) {
                ((ViewGroup) inPager).removeView(view);
            }
            container.addView(view);
        }

        // The view itself is the page key, which is what isViewFromObject compares by identity.
        return view;
    }

    /**
     * Returns null for an index outside mViews instead of throwing.
     */
    private View getViewAtPosition(int position) {
        View view = null;
        if (position >= 0 && position < mViews.size()) {
            view = mViews.get(position);
        }
        return view;
    }

    private void bindItem(int position, View view) {
        // position must be below items.size(); instantiateItem only passes indexes below
        // getCount().
        String item = items.get(position);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.special_img);

        imageView.setImageURI(Uri.parse(item));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up by the position the pager passes, without the wrapping used in
        // instantiateItem.
        container.removeView(getViewAtPosition(position));
    }

    @Override
    public void onClick(View v) {
        // Taps for which DoubleClick.isFastClick() returns true are ignored.
        if(!DoubleClick.isFastClick()) {
            // The constructor's context must be a TopicCommentImageActivity, or this cast throws
            // ClassCastException.
            TopicCommentImageActivity mTopicCommentImageActivity = (TopicCommentImageActivity) context;
            mTopicCommentImageActivity.finish();
        }
    }
}

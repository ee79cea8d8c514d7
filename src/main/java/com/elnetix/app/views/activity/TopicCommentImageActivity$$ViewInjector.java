/*
 * Binds the image viewer's pager, counter text, left and right arrow areas, arrow row and
 * single-image view to the fields of TopicCommentImageActivity by id; reset clears them again.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.widgets.NoScrollViewPager;

public class TopicCommentImageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, TopicCommentImageActivity target, Object source) {
        // findRequiredView throws when the id is absent, and each view is cast to its field's
        // type, so a layout element of another type fails with a ClassCastException.
        View view = finder.findRequiredView(source, R.id.image_vp, "field 'imageVp'");
        target.imageVp = (NoScrollViewPager) view;

        view = finder.findRequiredView(source, R.id.image_number_tv, "field 'imageNumberTv'");
        target.imageNumberTv = (TextView) view;

        view = finder.findRequiredView(source, R.id.left_arrow, "field 'leftArrow'");
        target.leftArrow = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
        target.rightArrow = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.arrow_ll, "field 'arrowLl'");
        target.arrowLl = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.only_img, "field 'onlyImg'");
        target.onlyImg = (SimpleDraweeView) view;
    }

    /**
     * Clears the same six fields that inject filled; no listeners are set in inject, so none are
     * left behind.
     */
    public static void reset(TopicCommentImageActivity target) {
        target.imageVp = null;
        target.imageNumberTv = null;
        target.leftArrow = null;
        target.rightArrow = null;
        target.arrowLl = null;
        target.onlyImg = null;
    }
}

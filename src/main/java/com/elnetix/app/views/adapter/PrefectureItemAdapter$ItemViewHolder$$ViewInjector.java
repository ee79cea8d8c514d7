/*
 * Binds the icon image and title fields of PrefectureItemAdapter's item holder to the row's
 * icon_img and title_tv views, and reset nulls both.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class PrefectureItemAdapter$ItemViewHolder$$ViewInjector
{
    /**
     * Both lookups are required; a missing id fails with the quoted field name.
     */
    public static void inject(ButterKnife.Finder finder, final PrefectureItemAdapter.ItemViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.icon_img, "field 'mIconImg'");
        target.mIconImg = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitle'");
        target.mTitle = (TextView) view;
    }

    public static void reset(PrefectureItemAdapter.ItemViewHolder target)
    {
        target.mIconImg = null;
        target.mTitle = null;
    }
}

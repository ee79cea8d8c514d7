/*
 * Binds the five view fields of InnerGoodAdapter.MyViewHolder from their layout IDs, and clears
 * them again. inject looks up each view through the ButterKnife Finder as a required view and
 * casts it to the field's type. reset nulls the same five fields, so any field added to one method
 * must be added to the other.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class InnerGoodAdapter$MyViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, InnerGoodAdapter.MyViewHolder target, Object source) {
        View view;
        // The description string names the field in the error that the Finder raises when no view
        // with that ID is found.
        view = finder.findRequiredView(source, R.id.good_img, "field 'mGoodImg'");
        target.mGoodImg = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.good_name, "field 'mGoodName'");
        target.mGoodName = (TextView) view;
        view = finder.findRequiredView(source, R.id.goods_price_new, "field 'mGoodsPriceNew'");
        target.mGoodsPriceNew = (TextView) view;
        view = finder.findRequiredView(source, R.id.goods_price_old, "field 'mGoodsPriceOld'");
        target.mGoodsPriceOld = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_single_good, "field 'mLlSingleGood'");
        target.mLlSingleGood = (LinearLayout) view;
    }

    public static void reset(InnerGoodAdapter.MyViewHolder target) {
        target.mGoodImg = null;
        target.mGoodName = null;
        target.mGoodsPriceNew = null;
        target.mGoodsPriceOld = null;
        target.mLlSingleGood = null;
    }
}

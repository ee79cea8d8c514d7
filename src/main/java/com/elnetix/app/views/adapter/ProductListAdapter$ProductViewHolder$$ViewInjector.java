/*
 * Binds the name, image, price and struck-price fields of ProductListAdapter's holder to views
 * looked up by id in the row, and reset nulls all four.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class ProductListAdapter$ProductViewHolder$$ViewInjector
{
    /**
     * Each lookup is required, so a row lacking one of these ids fails with the quoted field name;
     * each view is cast to its field's type.
     */
    public static void inject(ButterKnife.Finder finder, final ProductListAdapter.ProductViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.goods_name_tv, "field 'mGoodNameText'");
        target.mGoodNameText = (TextView) view;
        view = finder.findRequiredView(source, R.id.goods_img, "field 'mImageView'");
        target.mImageView = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.goods_price_tv, "field 'mGoodsPrice'");
        target.mGoodsPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.goods_price_line_tv, "field 'mGoodsLinePrice'");
        target.mGoodsLinePrice = (TextView) view;
    }

    public static void reset(ProductListAdapter.ProductViewHolder target)
    {
        target.mGoodNameText = null;
        target.mImageView = null;
        target.mGoodsPrice = null;
        target.mGoodsLinePrice = null;
    }
}

/*
 * Looks up the five views a SaveGoodsAdapter.Holder needs in its item layout and assigns them to
 * the holder's fields, casting each to its widget type; reset sets all five back to null.
 * findRequiredView throws if any id is missing from source, naming the field in its message.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SaveGoodsAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SaveGoodsAdapter.Holder target, Object source) {
    View tvGroupNameView = finder.findRequiredView(source, R.id.tv_group_name, "field 'mTvGroupName'");
    target.mTvGroupName = (TextView) tvGroupNameView;
    View tvGoodNumView = finder.findRequiredView(source, R.id.tv_good_num, "field 'mTvGoodNum'");
    target.mTvGoodNum = (TextView) tvGoodNumView;
    View tvBigMoreView = finder.findRequiredView(source, R.id.tv_big_more, "field 'mTvBigMore'");
    target.mTvBigMore = (TextView) tvBigMoreView;
    View goodsListView = finder.findRequiredView(source, R.id.goods_list, "field 'mGoodsList'");
    target.mGoodsList = (SuperRecyclerView) goodsListView;
    // The id more_save_goods feeds mSmallMore, the small more icon whose visibility the adapter
    // toggles.
    View smallMoreView = finder.findRequiredView(source, R.id.more_save_goods, "field 'mSmallMore'");
    target.mSmallMore = (ImageView) smallMoreView;
  }

  public static void reset(SaveGoodsAdapter.Holder target) {
    target.mTvGroupName = null;
    target.mTvGoodNum = null;
    target.mTvBigMore = null;
    target.mGoodsList = null;
    target.mSmallMore = null;
  }
}

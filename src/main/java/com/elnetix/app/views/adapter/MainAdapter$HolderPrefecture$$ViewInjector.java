/*
 * Resolves the thirteen views of MainAdapter.HolderPrefecture, namely the more row, three row
 * containers and nine icon images, each looked up as a required view and cast to its field type;
 * reset nulls the same thirteen fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HolderPrefecture$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderPrefecture target, Object source) {
    View view;
    // The holder constructor calls setOnClickListener on llMoreRight and on all nine icons right
    // after injection, so each lookup here must succeed; a missing id fails with the quoted field
    // name instead of leaving a null.
    view = finder.findRequiredView(source, R.id.ll_more_right, "field 'llMoreRight'");
    target.llMoreRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = (LinearLayout) view;
    // icon_1 to icon_9 map one to one onto icon1 to icon9, the order prefectureItem uses when it
    // fills the icons from list entries 0 to 8.
    view = finder.findRequiredView(source, R.id.icon_1, "field 'icon1'");
    target.icon1 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_2, "field 'icon2'");
    target.icon2 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_3, "field 'icon3'");
    target.icon3 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_4, "field 'icon4'");
    target.icon4 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_5, "field 'icon5'");
    target.icon5 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_6, "field 'icon6'");
    target.icon6 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_7, "field 'icon7'");
    target.icon7 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_8, "field 'icon8'");
    target.icon8 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_9, "field 'icon9'");
    target.icon9 = (SimpleDraweeView) view;
  }

  /**
   * reset clears exactly the fields inject set; adding a view to the holder needs a line in both
   * methods.
   */
  public static void reset(MainAdapter.HolderPrefecture target) {
    target.llMoreRight = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;
    target.icon6 = null;
    target.icon7 = null;
    target.icon8 = null;
    target.icon9 = null;
  }
}

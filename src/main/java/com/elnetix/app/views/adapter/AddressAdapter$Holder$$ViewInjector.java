/*
 * Binds the seven views of one row in the address picker list into an AddressAdapter.Holder, and
 * clears them again. inject looks up each id in the given source through the finder, which
 * requires that view to exist, and casts it to the field's widget type. reset sets the same fields
 * to null so the holder stops referring to the row's views. inject has to run before any field is
 * read, which the Holder constructor does.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

// Generated code from Butter Knife. Do not modify!
public class AddressAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.AddressAdapter.Holder target, Object source) {
    View view;
    // Each description string names the target field, so the finder can report which binding
    // failed when a required view is missing.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'mPhone'");
    target.mPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.address_detail_tv, "field 'mAddress'");
    target.mAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.is_default, "field 'isDefault'");
    target.isDefault = (ImageView) view;
    view = finder.findRequiredView(source, R.id.idcard_tv, "field 'idcardTv'");
    target.idcardTv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.address_rl, "field 'addressRl'");
    target.addressRl = (RelativeLayout) view;
  }

  /**
   * Clears the same seven fields that inject fills.
   */
  public static void reset(com.elnetix.app.views.adapter.AddressAdapter.Holder target) {
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.isDefault = null;
    target.idcardTv = null;
    target.editAddress = null;
    target.addressRl = null;
  }
}

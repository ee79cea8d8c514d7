/*
 * Looks up the phone, email and cancel text views of a ConnectUseActivity by id and stores them in
 * its fields; reset sets all three back to null. No click listeners are bound here, because the
 * activity registers itself as the listener in onCreate.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class ConnectUseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConnectUseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tele_help, "field 'teleHelp'");
    target.teleHelp = (TextView) view;
    view = finder.findRequiredView(source, R.id.email_help, "field 'emailHelp'");
    target.emailHelp = (TextView) view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = (TextView) view;
  }

  public static void reset(ConnectUseActivity target) {
    target.teleHelp = null;
    target.emailHelp = null;
    target.cancelBtn = null;
  }
}

/*
 * Root of every view contract in this package; it only requires that a view expose an Android
 * Context.
 */
package com.elnetix.app.mvp.views;

import android.content.Context;

public interface MVPView {

    Context getContext();
}

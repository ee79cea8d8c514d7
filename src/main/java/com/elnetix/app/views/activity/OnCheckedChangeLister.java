/*
 * Callback that reports a selection change with a position, the selected keys and two flags.
 */
package com.elnetix.app.views.activity;

import java.util.List;

public interface OnCheckedChangeLister {
    public void onCheckedChange(boolean isString, int selectPosition ,List<String> selectKey, boolean data);
}

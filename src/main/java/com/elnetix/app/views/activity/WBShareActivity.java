/*
 * Inherits all behavior from WBShareCallBackActivity and adds no members of its own.
 */
package com.elnetix.app.views.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}

// Stand-in for the share service's WBShareCallBackActivity (com.umeng.socialize.media), the
// screen the Weibo app answers a share through. The share stand-in reaches no other app, so no
// answer ever comes: the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

// Stand-in for the share service's UMShareAPI (com.umeng.socialize). The share stand-in starts no
// platform app, so no platform screen ever answers and a result handed on here has nothing to
// finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Activity activity) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

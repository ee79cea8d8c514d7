// Stand-in for the share service's WBShareCallBackActivity (com.umeng.socialize.media), the
// screen the Weibo app answers a share through. The share stand-in opens it for a Weibo share;
// it reports that share to its listener and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.ShareAction;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareAction.answerWeiboShare();
        finish();
    }
}

// Stand-in for the share service's ShareAction (com.umeng.socialize). It keeps the platform,
// text, title, target URL and image it is given; share() records the share as the last one made
// and reports it to its UMShareListener: onResult when a platform and something to share were
// given, onError otherwise. No platform app is reached; a Weibo share is answered, as the Weibo
// app would answer it, through the app's own callback screen (its WBShareCallBackActivity), which
// reports it when it opens.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WBShareCallBackActivity;

public class ShareAction {

    private static ShareAction lastShare;
    private static ShareAction weiboShare;

    private final Activity activity;

    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The last share made in this process, or null. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void share() {
        boolean complete = platform != null && (text != null || targetUrl != null || media != null);
        if (complete) {
            lastShare = this;
        }
        if (callback == null) {
            return;
        }
        Class<?> weiboScreen = complete && platform == SHARE_MEDIA.SINA ? weiboCallbackScreen() : null;
        if (weiboScreen != null) {
            weiboShare = this;
            activity.startActivity(new Intent(activity, weiboScreen));
        } else if (complete) {
            callback.onResult(platform);
        } else {
            callback.onError(platform, new IllegalStateException("nothing to share or no platform"));
        }
    }

    /** Called by the Weibo callback screen: reports the Weibo share waiting for it, if any. */
    public static void answerWeiboShare() {
        ShareAction share = weiboShare;
        weiboShare = null;
        if (share != null) {
            share.callback.onResult(share.platform);
        }
    }

    private Class<?> weiboCallbackScreen() {
        try {
            for (ActivityInfo info : activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                Class<?> screen = Class.forName(info.name);
                if (WBShareCallBackActivity.class.isAssignableFrom(screen)) {
                    return screen;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public UMImage getMedia() {
        return media;
    }
}

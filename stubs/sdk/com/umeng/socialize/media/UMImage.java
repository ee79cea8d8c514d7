// Stand-in for the share service's UMImage (com.umeng.socialize.media): the address of the image
// a share carries.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

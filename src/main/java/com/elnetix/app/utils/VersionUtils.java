package com.elnetix.app.utils;

import android.content.Context;

/**
 * The app's own version.
 */
public class VersionUtils {

    /**
     * The versionName of this app's manifest, "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context, context.getPackageName());
    }
}

/*
 * Static helpers that read facts about the app and the device. They look up an installed package's
 * version code and name through PackageManager, the device model and OS release from Build, and
 * the distribution channel from the analytics SDK's configuration. The version lookups return a
 * fallback value instead of throwing when the input is missing or the package is not installed.
 */
package com.elnetix.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

public final class AppUtils {

    /**
     * The private constructor stops this static-only class from being instantiated.
     */
    private AppUtils() {

    }

    /**
     * 获取应用程序的版本号
     *
     * @param context
     *            上下文
     * @param pkgName
     *            包名
     * @return 版本号
     */
    public static int getVersionCode(Context context, String pkgName) {
        // -1 is the result for a null context, a null or empty package name, or a package that is
        // not installed.
        int verCode = -1;
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return verCode;
        }

        try {
            // Flag 0 asks for no extra package details, because only the basic version fields are
            // read.
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            verCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return verCode;
    }

    /**
     * 
     * 获取应用程序的版本号名
     * 
     * @param context
     *            上下文
     * @param pkgName
     *            包名
     * @return 版本名
     */
    public static String getVersionName(Context context, String pkgName) {
        // The empty string is the fallback for the same failing inputs that make getVersionCode
        // return -1.
        String verName = "";
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return verName;
        }

        try {
            // This is the same lookup as in getVersionCode, but it reads the display name instead
            // of the integer code.
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            verName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return verName;
    }

    /**
     * 获取机型
     * 
     * @return 设备机型
     */
    public static String getDeviceName() {
        new Build();
        return Build.MODEL;
    }

    /**
     * 获取系统版本
     * 
     * @return 系统版本
     */
    public static String getSystemVersion() {
        new Build.VERSION();
        return Build.VERSION.RELEASE;
    }

    public static String getUmengChannel(Context context) {
        // The channel comes from the analytics SDK's AnalyticsConfig for the given context.
        return AnalyticsConfig.getChannel(context);
    }

}

package com.elnetix.app.utils;

/**
 * Shared helpers of the list adapters.
 */
public class CommonUtils {

    /**
     * True for a tap that follows the last accepted one too quickly; it is the click throttle of
     * DoubleClick.isFastClick under the name the adapters call.
     */
    public static boolean isFastDoubleClick() {
        return DoubleClick.isFastClick();
    }
}

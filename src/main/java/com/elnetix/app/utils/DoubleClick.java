/*
 * Throttles clicks using two separate timestamps, so the one-second check and the caller-timed
 * check never reset each other.
 */
package com.elnetix.app.utils;

public class DoubleClick {
	private static long lastClickTime = 0;
	private static long lastClickTimeS = 0;

	/**
	 * 快速点击1000毫秒内无效
	 * 
	 * @return true
	 */
	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 1000) {
			return true;
		}
		// Only accepted clicks update the timestamp. For example, taps at 0, 600 and 1100 ms give
		// false, true, false.
		lastClickTime = time;
		return false;
	}
	/**
	 * 快速点击time毫秒内无效
	 * @param time   单位毫秒
	 * @return true 无效
	 */
	public static synchronized boolean isFastClickS(int time) {
		long timeS = System.currentTimeMillis();
		if (timeS - lastClickTimeS < time) {
			return true;
		}
		// Rejected calls leave this timestamp unchanged, so the window is measured from the last
		// accepted click.
		lastClickTimeS = timeS;
		return false;
	}
}

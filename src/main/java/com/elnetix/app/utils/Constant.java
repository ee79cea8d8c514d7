/*
 * Shared integer codes for activity requests, results and address item types, plus string codes
 * for order-type filters.
 */
package com.elnetix.app.utils;

public class Constant {
	public static final int RequestCode = 1;
	public static final int ResultCode = 2;

	public static final int TYPE_ADDRESS = 1;
	public static final int TYPE_ADDRESS_BOTTOM = 2;
	public static final int Tack_Picture_Positive_RequestCode = 3;
	public static final int Tack_Picture_Opposite_RequestCode = 4;
	
	/**
	 * The add and edit result codes, 5 and 6, differ from ResultCode, 2, so a caller can tell the
	 * three outcomes apart.
	 */
	public static final int ResultCode_Add = 5;
	public static final int ResultCode_Edit = 6;
	public static final int RequestCode_Coupon = 7;
	public static final int RequestCode_Coupon_feight = 8;

    /**
     * Order types are the numeric strings "0" to "4", so they are compared as text, not as ints.
     */
    public static final String ORDER_TYPE_DEFAULT ="0";
    public static final String ORDER_TYPE_NO_PAY ="1";
    public static final String ORDER_TYPE_PROGRESS ="2";
    public static final String ORDER_TYPE_OVER ="3";
    public static final String ORDER_TYPE_CANCEL ="4";

}

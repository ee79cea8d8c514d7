/*
 * Holds the server addresses and request codes the API client uses. Both base hosts are read from
 * system properties once, when the class loads, and fall back to the release hosts.
 */
package com.elnetix.app.datasource.api;

/**
 * API 常量
 */
public final class APIConstants {

    private static final String TEST_API_HOST = "https://tapi.store.example",
            RELEASE_API_HOST = "https://api.store.example",
            TEST_PAY_HOST = "https://tshop.store.example",
            RELEASE_PAY_HOST = "https://shop.store.example";
    /**
     * Read only once, at class initialization, so setting "xy.api.host" later has no effect.
     */
    private static final String API_HOST = System.getProperty("xy.api.host", RELEASE_API_HOST);
    /**
     * PAY_API is built from PAY_HOST, so overriding "xy.pay.host" moves the payment endpoint too.
     */
    public static final String              API_BASE                     = API_HOST + "/index.php/Home/Api/",
            PAY_HOST = System.getProperty("xy.pay.host", RELEASE_PAY_HOST),
            PAY_API = PAY_HOST + "/Assets/pingpp-php-master/xy/pay.php";

    /**
     * 发送手机验证码用途：注册
     */
    public static final int API_SEND_MOBILE_CODE_SCENE_REGISTER = 1;
    /**
     * 发送手机验证码用途：重置密码
     */
    public static final int API_SEND_MOBILE_CODE_SCENE_RESET_PASSWORD = 2;

    /**
     * 注册类型：手机号
     */
    public static final int API_REGISTER_TYPE_MOBILE = 1;
    /**
     * 注册类型：邮箱
     */
    public static final int API_REGISTER_TYPE_EMAIL = 2;

    /**
     * These pages hang off the host root, not the API_BASE path.
     */
    public final static String url_vip = API_HOST + "/Assets/cat_size/enterprise_desc.html";

    public final static String url_goods = API_HOST + "/Assets/cat_size/tip.html";

    public final static String url_address =API_HOST + "/Assets/cat_size/help_info.html";
}

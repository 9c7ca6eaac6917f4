/*
 * Holds the display names for third-party payment channels, indexed by position.
 */
package com.telravio.app.chuanbei.data;

public class Constant {

    /**
     * The array is public and not final, so any caller can change the shared labels.
     */
    public static String[] thirdType = new String[]{"微信", "支付宝", "云闪付", "其他"};

}

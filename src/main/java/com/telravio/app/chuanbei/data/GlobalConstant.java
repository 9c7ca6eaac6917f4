/*
 * Time spans in milliseconds, plus two numeric limits used across the app.
 */
package com.telravio.app.chuanbei.data;

public class GlobalConstant {

    public static final Long SECOND = 1000L;
    public static final Long MINUTE = 60 * SECOND;
    public static final Long HOUR   = 60 * MINUTE;
    /**
     * Multiplies out to 86,400,000 milliseconds.
     */
    public static final Long DAY    = 24 * HOUR;

    public static final Integer WIGHT_LOWER_SUPER_ADMIN = 10000;
    public static final Integer MAX_DAYS = 32;

}

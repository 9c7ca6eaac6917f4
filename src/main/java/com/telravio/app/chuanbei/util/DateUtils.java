/*
 * Thin static wrappers: each method fixes one date pattern or one money conversion and passes its
 * argument straight on, with no state of its own. Callers get the same text format wherever a time
 * or an amount is shown.
 */
package com.telravio.app.chuanbei.util;

/**
 * Date and money texts for epoch-millisecond times and fen amounts; the work is done by
 * CommonUtils.formatDate and MoneyFormat.
 */
public class DateUtils {

    /** yyyy-MM-dd */
    public static String formatDate(long millis) {
        return CommonUtils.formatDate(millis, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(long millis) {
        return CommonUtils.formatDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy/MM/dd HH:mm:ss */
    public static String formatSlashDateTime(long millis) {
        return CommonUtils.formatDate(millis, "yyyy/MM/dd HH:mm:ss");
    }

    /** Fen as yuan with two decimals: 1234 gives "12.34". */
    public static String formatCents(long fen) {
        return MoneyFormat.fenToYuanString(fen);
    }

    /** Yuan of fen minus subtrahend, e.g. pay money less the refunded money. */
    public static String formatCentsDifference(long fen, long subtrahend) {
        // The subtraction happens in whole fen before the conversion to yuan, so no floating-point
        // rounding is involved: 1000 less 500 gives "5.00".
        return MoneyFormat.fenToYuanString(fen - subtrahend);
    }

    /** Yuan with two decimals. */
    public static String formatMoney(double yuan) {
        return MoneyFormat.formatDouble(yuan);
    }
}

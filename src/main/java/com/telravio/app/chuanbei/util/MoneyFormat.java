/*
 * Converts money amounts between fen (hundredths, held as long) and yuan, and parses or formats
 * numbers for display. The fen-to-yuan methods divide by 100 at scale 2, yuanToFen works on the
 * text by padding or cutting the decimals, and the parse helpers turn any bad input into zero.
 */
package com.telravio.app.chuanbei.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormat {

    /**
     * Shared pattern always shows exactly two decimals, so 0.5 becomes "0.50" and 3 becomes
     * "3.00".
     */
    public static DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * fen must be non-null; dividing a whole number by 100 at scale 2 is always exact, so HALF_UP
     * never rounds: 1250 gives 12.50 and -5 gives -0.05.
     */
    public static BigDecimal fenToYuan(Long fen) {
        BigDecimal yuan = new BigDecimal(fen.longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        return yuan;
    }

    public static String formatYuanWithSymbol(Long fen) {
        BigDecimal yuan = new BigDecimal(fen.longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        // Prefixes the escaped currency sign and a space to the two-decimal amount, so 199 ends in
        // " 1.99".
        return "\u00a5 " + yuan;
    }

    public static String fenToYuanString(Long fen) {
        BigDecimal yuan = new BigDecimal(fen.longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(yuan);
    }

    /**
     * Pads to exactly two decimals and strips the dot: "12" gives 1200, "12.5" gives 1250. More
     * than two decimals are cut off, so "1.234" gives 123.
     */
    public static long yuanToFen(String yuan) {
        // Further cases: "5." becomes "5.00" and 500, ".5" becomes ".50" and 50, and exactly two
        // decimals are left as they are; text that is not a number, including "", makes
        // Long.parseLong throw NumberFormatException.
        int dotIndex = yuan.indexOf('.');
        if (dotIndex == -1) {
            yuan += ".00";
        } else if (dotIndex == yuan.length() - 1) {
            yuan += "00";
        } else if (dotIndex == yuan.length() - 2) {
            yuan += "0";
        } else if (dotIndex < yuan.length() - 3) {
            yuan = yuan.substring(0, dotIndex + 3);
        }
        return Long.parseLong(yuan.replace(".", ""));
    }

    public static int parseIntOrZero(String in) {
        try {
            // Catching Exception maps null, blank, malformed and out-of-range text to 0, so "abc"
            // and "3000000000" both give 0, the same as a real "0".
            return Integer.parseInt(in);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(String in) {
        try {
            return Long.parseLong(in);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDoubleOrZero(String in) {
        try {
            return Double.parseDouble(in);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatDouble(double in) {
        return moneyFormat.format(in);
    }

    public static String formatFen(long in){
        // Division by 100 without a scale is exact for any long, since 100 has only the factors 2
        // and 5; 1234 then formats as "12.34".
        BigDecimal yuan = new BigDecimal(in).divide(new BigDecimal(100));
        return moneyFormat.format(yuan.doubleValue());
    }
}

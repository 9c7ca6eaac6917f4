/*
 * Formats a Date through the same CommonUtils.formatDate path as DateUtils, via its epoch
 * milliseconds, and parses text with a new SimpleDateFormat made on each call.
 */
package com.telravio.app.chuanbei.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date to text and back with a given pattern.
 */
public class DateUtils2 {

    public static String format(Date date, String pattern) {
        return CommonUtils.formatDate(date.getTime(), pattern);
    }

    /** Null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            // The trace is printed and the failure becomes a null return, so callers must check
            // for null.
            e.printStackTrace();
            return null;
        }
    }
}

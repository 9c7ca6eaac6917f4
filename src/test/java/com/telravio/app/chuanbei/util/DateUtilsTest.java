/*
 * Checks the DateUtils and DateUtils2 formatting and parsing against fixed instants, together with
 * DateUtils's cent and money strings. The expected strings hold only in the zone the app sets at
 * start.
 */
package com.telravio.app.chuanbei.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates as the screens, receipts and range pickers read them, in the zone the app sets at start (GMT+8). */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    /** 2019-06-18 00:00:00 GMT+8 */
    private static final long DAY = 1560787200000L;
    /** 2019-06-18 13:02:03.456 GMT+8 */
    private static final long T = DAY + 13 * 3600000L + 2 * 60000L + 3456L;

    @Test
    public void formats() {
        assertEquals("2019-06-18", DateUtils.formatDate(T));
        assertEquals("2019-06-18 13:02:03", DateUtils.formatDateTime(T));
        assertEquals("2019/06/18 13:02:03", DateUtils.formatSlashDateTime(T));
        assertEquals("2019-06-18 13:02:03", DateUtils2.format(new Date(T), "yyyy-MM-dd HH:mm:ss"));
        // 10000 minus 50 cents is 9950, written as 99.50 yuan.
        assertEquals("99.50", DateUtils.formatCentsDifference(10000L, 50L));
        assertEquals("1.50", DateUtils.formatMoney(1.5));
    }

    @Test
    public void dayAndMonthKeysParseToTheStartOfTheirRange() {
        // DateTimePickDialog cuts a time to its day this way; BillDetailActivity reads its day or month key
        assertEquals(DAY, DateUtils2.parseDate(DateUtils.formatDate(T), "yyyy-MM-dd").getTime());
        // A month key parses to its first day at midnight, which is 17 days before DAY.
        assertEquals(DAY - 17 * 86400000L, DateUtils2.parseDate("2019-06", "yyyy-MM").getTime());
        // The last second of a day parses to one second short of the next midnight.
        assertEquals(DAY + 86400000L - 1000, DateUtils2.parseDate("2019-06-18 23:59:59", "yyyy-MM-dd HH:mm:ss").getTime());
        // A string that does not match the pattern parses to null rather than throwing.
        assertNull(DateUtils2.parseDate("2019/06/18", "yyyy-MM-dd"));
    }
}

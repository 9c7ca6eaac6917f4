/*
 * Checks MoneyFormat's conversions between fen and yuan text and its parsers, which return zero
 * for null, empty or non-numeric input.
 */
package com.telravio.app.chuanbei.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Money is kept in fen; these are the conversions every amount on screen and on receipts goes through. */
public class MoneyFormatTest {

    @Test
    public void fenToYuanRoundsToTwoDecimals() {
        assertEquals("12.34", MoneyFormat.fenToYuanString(1234L));
        assertEquals("0.05", MoneyFormat.fenToYuanString(5L));
        assertEquals("\u00a5 1.00", MoneyFormat.formatYuanWithSymbol(100L));
        assertEquals("12.30", MoneyFormat.formatFen(1230));
    }

    @Test
    public void yuanToFenPadsDecimals() {
        assertEquals(1200, MoneyFormat.yuanToFen("12"));
        // A trailing dot or a single decimal is padded to two places: 12. gives 1200 and 12.5
        // gives 1250.
        assertEquals(1200, MoneyFormat.yuanToFen("12."));
        assertEquals(1250, MoneyFormat.yuanToFen("12.5"));
        assertEquals(1234, MoneyFormat.yuanToFen("12.34"));
    }

    @Test
    public void badNumbersParseToZero() {
        assertEquals(0, MoneyFormat.parseIntOrZero(null));
        assertEquals(0, MoneyFormat.parseLongOrZero("x"));
        assertEquals(0.0, MoneyFormat.parseDoubleOrZero(""), 0.0);
        assertEquals(7, MoneyFormat.parseIntOrZero("7"));
    }
}

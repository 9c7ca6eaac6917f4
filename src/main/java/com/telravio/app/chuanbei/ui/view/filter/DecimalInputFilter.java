/*
 * Checks the text an edit would leave against one pattern; returning null keeps the edit, and
 * returning an empty string discards it.
 */
package com.telravio.app.chuanbei.ui.view.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input in yuan: digits with at most one dot and two decimals. An edit that would break
 * this is dropped.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For example, 12.3 plus a typed 4 gives 12.34, which is kept; another 5 gives 12.345,
        // which is dropped.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}

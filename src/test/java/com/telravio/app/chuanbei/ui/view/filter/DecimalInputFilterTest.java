/*
 * Types, inserts and deletes in an EditText that carries DecimalInputFilter, and checks the text
 * that is kept. A second dot, letters, a minus and any third decimal are dropped, and an insertion
 * that would create a second dot is refused. A leading dot followed by a digit is accepted.
 */
package com.telravio.app.chuanbei.ui.view.filter;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The refund amount field (RefundDialog): yuan with one dot and at most two decimals. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    @Test
    public void keepsOnlyYuanAmounts() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        for (String key : new String[]{"1", "2", ".", ".", "3", "a", "4", "5", "-"}) {
            edit.getText().append(key);
        }
        assertEquals("12.34", edit.getText().toString());
        edit.getText().insert(0, "9");
        edit.getText().insert(3, ".");
        assertEquals("912.34", edit.getText().toString());
        edit.getText().delete(3, 4);
        assertEquals("91234", edit.getText().toString());
        edit.setText("");
        edit.getText().append(".");
        edit.getText().append("5");
        assertEquals(".5", edit.getText().toString());
        // Text set in one piece with three decimals is refused as a whole, leaving the field empty
        // rather than cutting it to 1.23.
        edit.setText("1.234");
        assertEquals("", edit.getText().toString());
    }
}

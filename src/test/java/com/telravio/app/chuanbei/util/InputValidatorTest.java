/*
 * Runs each InputValidator check on a field filled with a given number of 7s and packs the boolean
 * result and the toast it showed into one string. A refusal gives false followed by the message,
 * and a pass gives just true. The lengths tested sit on both sides of each limit: accounts 3 to
 * 32, passwords 6 to 32, phones exactly 11, real names up to 10 and remarks up to 30.
 */
package com.telravio.app.chuanbei.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The form checks of login and the account screens: each refuses with its message, passes in silence. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    /** The check's result on the text, and the toast it showed ("" for none). */
    private static String check(Predicate<EditText> rule, int length) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText(StringUtils.repeat('7', length));
        // Earlier toasts are cleared so that a passing check, which shows none, adds an empty
        // suffix.
        ShadowToast.reset();
        boolean ok = rule.test(edit);
        String toast = ShadowToast.shownToastCount() == 0 ? "" : ShadowToast.getTextOfLatestToast();
        return ok + toast;
    }

    @Test
    public void lengthsAndMessages() {
        assertEquals("false账户长度须在3-32位之间", check(InputValidator::checkAccount, 2));
        assertEquals("true", check(InputValidator::checkAccount, 3));
        assertEquals("true", check(InputValidator::checkAccount, 32));
        assertEquals("false账户长度须在3-32位之间", check(InputValidator::checkAccount, 33));
        assertEquals("false密码长度须在6-32位之间", check(InputValidator::checkPassword, 5));
        assertEquals("true", check(InputValidator::checkPassword, 6));
        assertEquals("false密码长度须在6-32位之间", check(InputValidator::checkPassword, 33));
        assertEquals("false手机号码长度须为11", check(InputValidator::checkPhone, 10));
        assertEquals("true", check(InputValidator::checkPhone, 11));
        assertEquals("false手机号码长度须为11", check(InputValidator::checkPhone, 12));
        // An empty real name is refused with its own message, separate from the length message.
        assertEquals("false请输入真实姓名", check(InputValidator::checkRealName, 0));
        assertEquals("true", check(InputValidator::checkRealName, 10));
        assertEquals("false真实姓名长度须不大于10", check(InputValidator::checkRealName, 11));
        assertEquals("true", check(InputValidator::checkRemark, 0));
        assertEquals("true", check(InputValidator::checkRemark, 30));
        assertEquals("false备注信息长度须不大于30", check(InputValidator::checkRemark, 31));
    }

    @Test
    public void maxLengthCutsTheInput() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // The max length set here cuts text set later to its first 11 characters.
        InputValidator.setMaxLength(edit, InputValidator.phoneLength);
        edit.setText("139000000001234");
        assertEquals("13900000000", edit.getText().toString());
    }
}

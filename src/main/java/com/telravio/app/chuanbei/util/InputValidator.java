/*
 * Length rules for registration fields. The setters install a single LengthFilter on an EditText.
 * Each check method shows a short toast and returns false when the field's length is out of range.
 * The check methods use their own literal bounds (1–10, at most 30, 3–32, exactly 11, 6–32), not
 * the static limit fields.
 */
package com.telravio.app.chuanbei.util;

import android.text.InputFilter;
import android.widget.EditText;

/***
 * 注册输入验证
 */

public class InputValidator {

    public static int accountMaxLength = 32;
    public static int passwordMaxLength = 32;
    public static int realNameMaxLength = 10;
    public static int phoneLength = 11;
    public static int remarkMaxLength = 30;

    public static void setMaxLength(EditText eText, int maxLength){
        // setFilters replaces the whole filter array, so any filters already on the field are
        // dropped.
        eText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setLengthLimit(EditText eText, int lengthLimit){
        eText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
    }

    public static boolean checkRealName(EditText editText){
        // Length counts every character of the Editable, including spaces, so a name made only of
        // spaces passes.
        if (editText.getText().length() < 1) {
            ToastUtils.showShortToast("请输入真实姓名");
            return false;
        }else if(editText.getText().length() > 10){
            ToastUtils.showShortToast("真实姓名长度须不大于10");
            return false;
        }else
            return true;
    }

    public static boolean checkRemark(EditText editText){
        if(editText.getText().length() > 30){
            ToastUtils.showShortToast("备注信息长度须不大于30");
            return false;
        }else
            return true;
    }

    /***
     * @return true if 3 <= length of account <= 32
     */
    public  static boolean checkAccount(EditText editText){
        int length = editText.getText().length();
        if (length < 3 || length > 32) {
            ToastUtils.showShortToast("账户长度须在3-32位之间");
            return false;
        }
        return true;
    }

    public static boolean checkPhone(EditText editText){
        // Only the length is checked: any 11 characters pass, digits or not.
        if (editText.getText().length() != 11) {
            ToastUtils.showShortToast("手机号码长度须为11");
            return false;
        }
        return true;
    }

    public static boolean checkPassword(EditText editText){
        // Accepts passwords from 6 to 32 characters inclusive; content is not checked.
        if (editText.getText().length() < 6 || editText.getText().length() > 32) {
            ToastUtils.showShortToast("密码长度须在6-32位之间");
            return false;
        }
        return true;
    }
}

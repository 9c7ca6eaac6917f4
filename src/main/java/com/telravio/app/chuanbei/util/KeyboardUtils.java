/*
 * Wraps InputMethodManager calls to hide, show or toggle the soft keyboard. Each method looks up
 * the service itself, from the given Activity or Context or from ASApplication.getInstance(), and
 * returns quietly when the service is null. Hiding works through a view's window token, while
 * showing first makes the EditText focusable and focused.
 */
package com.telravio.app.chuanbei.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telravio.app.chuanbei.ASApplication;

public final class KeyboardUtils {

    /**
     * Throws so that even reflective instantiation fails; every member is static.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(final Activity activity) {
        // Uses the focused view's window token; when nothing has focus, a throwaway View stands in
        // so getWindowToken() is called on a non-null object instead of throwing
        // NullPointerException.
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示隐藏软键盘
     *
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) ASApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // SHOW_FORCED with toggle shows the keyboard when hidden and hides it when shown, so two
        // calls return to the starting state.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputForView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText et) {
        et.setFocusable(true);//设置可以获得焦点
        et.setFocusableInTouchMode(true);//设置触屏模式可以获得焦点
        // Focus must be on the field before showSoftInput, which acts on the view the input method
        // is serving; both focusable flags are set first because requestFocus fails on a
        // non-focusable view.
        et.requestFocus();//请求获得焦点
        InputMethodManager imm = (InputMethodManager) ASApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(et, 0);
    }


    public static void printCopyHint() {

        Log.d("tips", "U should copy the following code.");
    }
}

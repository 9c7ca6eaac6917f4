/*
 * Shows toasts from any thread. Every public form funnels into toast, which shows the toast
 * directly on the main thread and posts it there from any other thread. The forms without a
 * context use ASApplication.getInstance().
 */
package com.telravio.app.chuanbei.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.telravio.app.chuanbei.ASApplication;

/**
 * Toast helpers. The forms without a context use the application; calls from other threads (the
 * print thread, for one) are posted to the main thread.
 */
public class ToastUtils {

    private static void toast(Context context, String message, int duration) {
        // Toast.makeText needs a thread with a looper, so the current looper decides whether it
        // can be shown right here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            // Posted to the main looper, the toast appears after the calling method has returned,
            // not during it.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, duration).show());
        }
    }

    public static void showShortToast(String message) {
        toast(ASApplication.getInstance(), message, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        toast(ASApplication.getInstance(), message, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }
}

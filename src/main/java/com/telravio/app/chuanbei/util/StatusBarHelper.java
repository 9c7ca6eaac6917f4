/*
 * Changes how an activity's status bar looks: the background colour from a colour resource, and
 * whether its icons are drawn dark. Both methods act on the activity's current window, so they
 * take effect only once that window exists.
 */
package com.telravio.app.chuanbei.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon tint of an activity's window.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // The window draws the bar background itself only with this flag set; without it,
        // setStatusBarColor has no visible effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Light mode draws dark icons, for a light status bar. */
    public static void setLightMode(Activity activity, boolean lightMode) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the flags and writes them back, so only the light-status-bar bit changes and the
        // other system UI flags stay as they were.
        int flags = decorView.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

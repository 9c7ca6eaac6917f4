/*
 * Both getters read the PackageInfo of the calling app's own package and turn a failed lookup into
 * a fallback value instead of an exception.
 */
package com.telravio.app.chuanbei.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class AppVersionUtils {

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks for the basic package info only, which already carries the version fields.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** 0 if the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return packageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed as a stack trace; callers see just the fallback value.
            e.printStackTrace();
            return 0;
        }
    }

    /** Empty if the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return packageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

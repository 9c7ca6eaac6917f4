/*
 * Asks for runtime permissions and reports the outcome through a PermissionCallback.
 * requestPermissions answers at once when everything is already granted. Otherwise it parks the
 * callback in a static table under its request code and asks the system. The activity must then
 * pass the system's answer to onRequestPermissionsResult, which takes the callback out and calls
 * it once. showSettingsDialog and openSettings lead the user to the app's system settings page
 * after a refusal.
 */
package com.telravio.app.chuanbei.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telravio.app.chuanbei.ui.dialog.ConfirmDialog;

/**
 * Runtime permissions. Granted permissions answer at once; otherwise the system asks and the
 * callback is kept by request code until DataBindingActivity forwards the result.
 */
public class PermissionHelper {
    /**
     * Shared by all activities and keyed only by request code, so a second request with the same
     * code replaces the callback still waiting.
     */
    private static final SparseArray<PermissionCallback> pending = new SparseArray<>();

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            // The loop stops at the first permission not yet granted. The system is then asked for
            // the whole array, including any already granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending.put(requestCode, callback);
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        // Also reached when the array is empty, since nothing in it needs granting.
        callback.onGranted();
    }

    /** Granted only when every permission was granted; an interrupted request counts as denied. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before the callback runs, so a repeated result for the same code finds nothing
        // and is ignored.
        pending.remove(requestCode);
        // An empty grantResults array starts the flag at false. The loop then ANDs every entry, so
        // one denial out of three still gives onDenied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /** Opens the system page of this app, where its permissions can be turned on. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an Activity, such as the application, has no task to start the
        // page in, so NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Tells the user a permission is missing and offers the app's settings page. */
    public static void showSettingsDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("权限申请");
        dialog.setContentText("缺少必要的权限，请在设置中开启");
        dialog.showTwoButtons();
        dialog.setOkListener(v -> {
            dialog.dismiss();
            openSettings(context);
        });
        dialog.show();
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}

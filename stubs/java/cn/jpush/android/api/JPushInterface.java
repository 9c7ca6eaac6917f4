// Stand-in for JPush's JPushInterface (cn.jpush.android.api, not served by any registry here). There
// is no push server: alias and tag calls are only logged (in debug mode), and deliverMessage plays the
// server's part by broadcasting a custom message to the app's JPushMessageReceivers declared in its
// manifest.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    /** Action of the receivers that extend JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * In this stub init only logs, while JPush's init starts its push service and registers the
     * device.
     */
    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    public static void setTags(Context context, int sequence, Set<String> tagSet) {
        log("setTags " + sequence + " " + tagSet);
    }

    public static void cleanTags(Context context, int sequence) {
        log("cleanTags " + sequence);
    }

    /**
     * No result follows, unlike JPush, which reports each alias or tag call to the receiver's
     * operator-result callbacks.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        log("setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        log("deleteAlias " + sequence);
    }

    public static void getAlias(Context context, int sequence) {
        log("getAlias " + sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        log("getAllTags " + sequence);
    }

    /**
     * Sends a custom message to every receiver of this app that the manifest registers for
     * ACTION_RECEIVE_MESSAGE. The extras (JSON text) are not read by the app and are not passed on.
     */
    public static void deliverMessage(Context context, String message, String extras) {
        Intent query = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0)) {
            context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE)
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(EXTRA_MESSAGE, message));
        }
    }

    private static void log(String text) {
        if (debugMode) {
            Log.d("JPush", text);
        }
    }
}

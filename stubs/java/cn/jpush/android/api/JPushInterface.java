// Stand-in for JPush's JPushInterface (cn.jpush.android.api, not served by any registry here). There
// is no push server: the alias and tags are kept in memory, and deliverMessage plays the server's
// part by broadcasting a custom message to the app's receivers declared in its manifest (both the
// JPushMessageReceiver kind and the classic MESSAGE_RECEIVED kind).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JPushInterface {
    /** Action of the receivers that extend JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Action of the classic custom-message receivers. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String TAG = "JPush";

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static final Set<String> tags = new HashSet<>();
    private static int messageCount;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        log("init " + context.getPackageName());
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tagSet) {
        tags.clear();
        tags.addAll(tagSet);
        log("setTags " + sequence + " " + tags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        log("cleanTags " + sequence);
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        log("setAlias " + sequence + " " + alias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        log("deleteAlias " + sequence);
    }

    /** The alias now set, or null. */
    public static synchronized String getAlias(Context context, int sequence) {
        return alias;
    }

    /** A copy of the tags now set. */
    public static synchronized Set<String> getAllTags(Context context, int sequence) {
        return Collections.unmodifiableSet(new HashSet<>(tags));
    }

    /**
     * Sends a custom message with its extras (JSON text) to every receiver of this app that the
     * manifest registers for a JPush message action, once init has run. Returns how many receivers
     * it was sent to.
     */
    public static int deliverMessage(Context context, String message, String extras) {
        if (!initialized) {
            return 0;
        }
        String messageId;
        synchronized (JPushInterface.class) {
            messageId = String.valueOf(++messageCount);
        }
        int sent = 0;
        for (String action : new String[]{ACTION_RECEIVE_MESSAGE, ACTION_MESSAGE_RECEIVED}) {
            Intent query = new Intent(action).setPackage(context.getPackageName());
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(query, 0);
            for (ResolveInfo info : receivers) {
                Intent intent = new Intent(action)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .putExtra(EXTRA_MSG_ID, messageId)
                        .putExtra(EXTRA_MESSAGE, message)
                        .putExtra(EXTRA_EXTRA, extras);
                context.sendBroadcast(intent);
                sent++;
            }
        }
        log("deliverMessage " + messageId + " to " + sent + " receiver(s)");
        return sent;
    }

    private static void log(String text) {
        if (debugMode) {
            Log.d(TAG, text);
        }
    }
}

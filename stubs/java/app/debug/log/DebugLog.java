// Stand-in for the maker's app.debug.log.DebugLog (not a public library): writes to
// android.util.Log.
package app.debug.log;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void print(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

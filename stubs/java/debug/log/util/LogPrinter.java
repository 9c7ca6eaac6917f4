// Stand-in for the maker's debug.log.util.LogPrinter (not a public library): writes to
// android.util.Log.
package debug.log.util;

import android.util.Log;

public class LogPrinter {
    private static final String TAG = "LogPrinter";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}

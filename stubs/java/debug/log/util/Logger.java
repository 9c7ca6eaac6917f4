// Stand-in for the maker's logging facade debug.log.util.Logger (not a public library): writes to
// android.util.Log.
package debug.log.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}

/*
 * Builds a tel: URI from the number and starts the dialer with it.
 */
package com.telravio.app.chuanbei.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls.
 */
public class CallUtil {

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL fills in the number but leaves placing the call to the user.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}

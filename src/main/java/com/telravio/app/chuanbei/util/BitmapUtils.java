/*
 * Strips an optional data URI header, base64-decodes the rest and hands the bytes to
 * CommonUtils.bytesToBitmap.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Bitmap;
import android.util.Base64;

/**
 * Bitmaps from server image data.
 */
public class BitmapUtils {

    /** Decodes base64 image data, with or without a "data:image/...;base64," prefix. */
    public static Bitmap decodeBase64Bitmap(String data) {
        // Cuts at the first base64, marker, so any header before it is dropped.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        return CommonUtils.bytesToBitmap(Base64.decode(data, Base64.DEFAULT));
    }
}

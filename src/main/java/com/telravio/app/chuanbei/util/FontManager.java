/*
 * Loads two typefaces from the application's assets once and shares them across the process. The
 * holder class delays construction until the first getInstance call, and class initialisation runs
 * that construction once. The application instance must exist before that first call.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Typeface;

import com.telravio.app.chuanbei.ASApplication;

public class FontManager {
    private Typeface iconTypeface;
    private Typeface numberTypeface;

    public static FontManager getInstance(){
        return InstanceHolder.instance;
    }

    public Typeface getIconTypeface() {
        return iconTypeface;
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    private FontManager() {
        iconTypeface = Typeface.createFromAsset(ASApplication.getInstance().getAssets(), "iconfont.ttf");
        numberTypeface = Typeface.createFromAsset(ASApplication.getInstance().getAssets(), "num.ttf");
    }

    private static class InstanceHolder{
        private static final FontManager instance = new FontManager();
    }

}

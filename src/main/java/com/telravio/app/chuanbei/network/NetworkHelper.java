/*
 * Answers connectivity questions on demand from one lazily created instance. Each check asks the
 * system for the active network again, so nothing is cached between calls.
 */
package com.telravio.app.chuanbei.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telravio.app.chuanbei.ASApplication;

/**
 * Connectivity state from the system ConnectivityManager.
 */
public class NetworkHelper {

    private static NetworkHelper instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized NetworkHelper getInstance() {
        if (instance == null) {
            instance = new NetworkHelper();
        }
        return instance;
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) ASApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    /** True only when there is no active connected network. */
    public boolean isDisconnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = getActiveNetworkInfo();
        // A connected mobile network gives false, and so does having no network at all.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

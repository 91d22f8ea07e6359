/*
 * Holds a context and asks the system connectivity service on every call, so nothing is cached
 * between checks.
 */
package com.dradetor.usbdriverforandroid.AddUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether to load ads or to go straight on.
 */
public class ConnectionDetector {
    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the service gives null, which counts as offline; AppTest.offline
        // sets exactly this state.
        return info != null && info.isConnected();
    }
}

/*
 * Keeps a static reference to the running Application, set in onCreate. Code without a Context of
 * its own, such as ConnectivityReceiver.isConnected, uses it to reach system services. The class
 * also passes the connectivity listener into the receiver's single static field.
 */
package com.dravato.scakinfofaculty.app;

import android.app.Application;

import com.dravato.scakinfofaculty.connectivity.ConnectivityReceiver;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    // The screen that is showing hears of connectivity changes
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // There is one static slot, so each call replaces the previous listener.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}

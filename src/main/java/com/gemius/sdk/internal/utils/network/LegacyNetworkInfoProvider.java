/*
 * Forwards each connectivity-change broadcast to the listener given to setListener; enable
 * registers the receiver for CONNECTIVITY_ACTION and disable unregisters it, so the two must be
 * called in pairs.
 */
package com.gemius.sdk.internal.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class LegacyNetworkInfoProvider implements NetworkInfoProvider {
    private NetworkChangeListener listener;

    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read on each broadcast, so it can be set before or after enable;
            // while it is null, broadcasts are ignored.
            if (listener != null) {
                listener.onNetworkAvailabilityChanged();
            }
        }
    };

    @Override
    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void enable(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkStateReceiver, filter);
    }

    @Override
    public void disable(Context context) {
        context.unregisterReceiver(networkStateReceiver);
    }
}

/*
 * Notifies a listener whenever the default network becomes available or is lost. enable registers
 * the callback only if ACCESS_NETWORK_STATE is granted, and the registered flag lets disable
 * unregister only what was actually registered.
 */
package com.gemius.sdk.internal.utils.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;

import com.gemius.sdk.internal.log.SDKLog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class NetworkCallbackNetworkInfoProvider implements NetworkInfoProvider {
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            SDKLog.v("network available: " + network);
            notifyListener();
        }

        @Override
        public void onLost(Network network) {
            SDKLog.v("network lost: " + network);
            notifyListener();
        }
    };

    /**
     * Held in an AtomicReference so a listener set from one thread is seen by callbacks running on
     * another.
     */
    private final AtomicReference<NetworkChangeListener> listenerRef = new AtomicReference<>();

    private final AtomicBoolean registered = new AtomicBoolean(false);

    @Override
    public void setListener(NetworkChangeListener listener) {
        this.listenerRef.set(listener);
    }

    private void notifyListener() {
        NetworkChangeListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onNetworkAvailabilityChanged();
        }
    }

    @Override
    public void enable(Context context) {
        // Without the permission nothing is registered and the listener is never called;
        // registered stays false, so disable does nothing.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            getConnectivityManager(context).registerDefaultNetworkCallback(networkCallback);
            registered.set(true);
        }
    }

    @Override
    public void disable(Context context) {
        // getAndSet tests and clears the flag in one step, so a repeated disable, or one without a
        // successful enable, skips unregistering.
        if (registered.getAndSet(false)) {
            getConnectivityManager(context).unregisterNetworkCallback(networkCallback);
        }
    }

    private ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

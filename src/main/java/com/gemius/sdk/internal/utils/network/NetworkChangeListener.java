/*
 * Argument-free callback fired when network availability may have changed.
 */
package com.gemius.sdk.internal.utils.network;

public interface NetworkChangeListener {
    void onNetworkAvailabilityChanged();
}

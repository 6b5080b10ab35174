package com.gemius.sdk.adocean.internal.common;

/**
 * Interface observing ad loading - it provides a callback which is invoked when the ad
 * HTML code is fetched from the AdServer.
 */
public interface OnAdLoadedListener {
    /**
     * Called when the ad code (HTML page) is fetched from the AdServer.
     *
     * @param descriptor ad descriptor obtained from AdServer
     */
    void onAdLoaded(AdDescriptor descriptor);
}

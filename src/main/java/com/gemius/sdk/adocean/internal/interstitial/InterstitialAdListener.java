package com.gemius.sdk.adocean.internal.interstitial;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;

/**
 * Callback for an interstitial close, identified by its descriptor.
 */
public interface InterstitialAdListener {
    /**
     * Called when ad has been closed.
     */
    void onAdClosed(AdDescriptor adDescriptor);
}

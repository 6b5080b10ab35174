package com.gemius.sdk.adocean.internal.renderer;

import android.view.View;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;

/**
 * Main interface for dynamic ad renderers.
 */
public interface AdRenderer {

    /**
     * Each callback carries the AdDescriptor of the ad it concerns, so one listener can serve
     * several renderers.
     */
    static interface Listener {
        void onAdLoaded(AdDescriptor adDescriptor);

        void onNoAd(AdDescriptor adDescriptor, String errorMessage);

        void onError(AdDescriptor adDescriptor, String errorMessage);
    }

    /**
     * Sets the callback listener.
     */
    void setListener(Listener listener);

    /**
     * Returns the {@link AdDescriptor} of this AdRenderer.
     */
    AdDescriptor getAdDescriptor();

    /**
     * Loads the ad.
     */
    void load();


    /**
     * Returns the view of an ad content.
     */
    View getAdView();

    void onAdVisibilityChanged(boolean visible);

    void onAdClosed();

    boolean isExpanded();

    boolean onBackPressed();

}

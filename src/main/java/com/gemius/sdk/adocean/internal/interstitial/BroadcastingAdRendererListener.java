/*
 * Forwards each renderer event to the matching static notify method of
 * InterstitialCallbackReceiver, using the context given at construction.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import android.content.Context;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.renderer.AdRenderer;

public class BroadcastingAdRendererListener implements AdRenderer.Listener {

    /**
     * Passed unchanged with every event, so its lifetime must cover every notification.
     */
    private final Context context;

    public BroadcastingAdRendererListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(AdDescriptor adDescriptor) {
        InterstitialCallbackReceiver.notifyAdLoaded(context, adDescriptor);
    }

    @Override
    public void onNoAd(AdDescriptor adDescriptor, String message) {
        InterstitialCallbackReceiver.notifyNoAd(context, adDescriptor, message);
    }

    @Override
    public void onError(AdDescriptor adDescriptor, String message) {
        InterstitialCallbackReceiver.notifyError(context, adDescriptor, message);
    }
}

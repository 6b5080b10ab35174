/*
 * Base class for ad renderers that holds a fixed AdDescriptor and an optional listener. Subclasses
 * call the notify methods, which forward each outcome to the listener with this renderer's
 * descriptor attached, and do nothing while no listener is set.
 */
package com.gemius.sdk.adocean.internal.renderer;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;

public abstract class BaseAdRenderer implements AdRenderer {

    private final AdDescriptor adDescriptor;

    /**
     * Stays null until setListener is called, and can be set back to null, which silences all
     * notifications.
     */
    private Listener listener;

    protected BaseAdRenderer(AdDescriptor adDescriptor) {
        this.adDescriptor = adDescriptor;
    }

    @Override
    public AdDescriptor getAdDescriptor() {
        return adDescriptor;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected void notifyAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded(adDescriptor);
        }
    }

    protected void notifyNoAd(String reason) {
        if (listener != null) {
            listener.onNoAd(adDescriptor, reason);
        }
    }

    protected void notifyError(String errorMsg) {
        if (listener != null) {
            listener.onError(adDescriptor, errorMsg);
        }
    }
}

package com.gemius.sdk.adocean.internal.mraid;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;

/**
 * Utility class that delegates all calls to {@link MraidHost.Callback} to the delegate field.
 * Can be used in situations when MraidHost.Callback must be set at construction time but the actual delegate is not
 * known yet. Initially delegate is set to <code>null</code>; calls made while it is <code>null</code> are ignored.
 */
public class DelegatingMraidHostCallback implements MraidHost.Callback {
    /**
     * Public and unguarded; assign the real callback whenever it becomes known. Calls made before
     * that are dropped.
     */
    public MraidHost.Callback delegate;

    @Override
    public void onExpand(AdDescriptor adDescriptor, String url) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if delegate is reassigned in between.
        MraidHost.Callback delegate = this.delegate;
        if (null != delegate) {
            delegate.onExpand(adDescriptor, url);
        }
    }

    @Override
    public void onUnexpand(AdDescriptor adDescriptor) {
        MraidHost.Callback delegate = this.delegate;
        if (null != delegate) {
            delegate.onUnexpand(adDescriptor);
        }
    }

    @Override
    public void onUrlOpen(AdDescriptor adDescriptor, String url, boolean isUserInteraction) {
        MraidHost.Callback delegate = this.delegate;
        if (null != delegate) {
            delegate.onUrlOpen(adDescriptor, url, isUserInteraction);
        }
    }

    @Override
    public void closeWidget(AdDescriptor adDescriptor) {
        MraidHost.Callback delegate = this.delegate;
        if (null != delegate) {
            delegate.closeWidget(adDescriptor);
        }
    }
}

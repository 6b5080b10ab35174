/*
 * Provides shared plumbing for MRAID hosts: it keeps the callback given at construction and an
 * optional container-size listener. Its notify helpers pass the subclass's ad descriptor to the
 * callback for URL opens, expands and unexpands.
 */
package com.gemius.sdk.adocean.internal.billboard;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.internal.utils.Size;

public abstract class BaseMraidHost implements MraidHost {

    protected final Callback callback;

    private AdContainerSizeChangeListener adContainerSizeChangeListener;

    public BaseMraidHost(Callback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing until a listener is set; setting null turns these notifications off again.
     */
    public void notifyAdContainerSizeChangeListener(Size newSize) {
        if (adContainerSizeChangeListener != null) {
            adContainerSizeChangeListener.onSizeChanged(newSize);
        }
    }

    @Override
    public void setAdContainerSizeChangeListener(AdContainerSizeChangeListener adContainerSizeChangeListener) {
        this.adContainerSizeChangeListener = adContainerSizeChangeListener;
    }

    /**
     * Read on each notification, so the callback always gets the descriptor current at that
     * moment.
     */
    protected abstract AdDescriptor getAdDescriptor();

    protected void notifyUrlOpen(String url, boolean usingMraid) {
        callback.onUrlOpen(getAdDescriptor(), url, usingMraid);
    }

    protected void notifyExpand(String url) {
        callback.onExpand(getAdDescriptor(), url);
    }

    protected void notifyUnexpand() {
        callback.onUnexpand(getAdDescriptor());
    }

}

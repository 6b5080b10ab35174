package com.gemius.sdk.adocean.internal.mraid;

/**
 * Interface for the view which owns the controller to interact with it.
 */
public interface MraidWidgetListener {
    /**
     * Called by the owning view; MraidController moves to HIDDEN.
     */
    void onClosed();

    /**
     * MraidController reacts only while LOADING: it moves to DEFAULT and posts ready.
     */
    void onLoaded();

    void setIsAdVisible(boolean isAdVisible);
}

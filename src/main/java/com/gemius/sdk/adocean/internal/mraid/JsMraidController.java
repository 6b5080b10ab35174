package com.gemius.sdk.adocean.internal.mraid;

import android.webkit.JavascriptInterface;

/**
 * Every method here is reachable from page JavaScript, so every argument comes straight from the
 * ad creative.
 */
public interface JsMraidController extends Mraid1, Mraid2 {
    /**
     * This method should be called by mraid.js after it is fully loaded into the web view.
     */
    @JavascriptInterface
    void mraidJsLoaded();

    /**
     * This method should be called from JavaScript when sizeChange event listener is added to the mraid.js. This
     * is required to make sure that listeners in the JavaScript code of mraid.js are properly added before any size
     * change event notifications are posted.
     */
    @JavascriptInterface
    void onSizeChangeEventListenerAdded();
}

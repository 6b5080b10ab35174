package com.gemius.sdk.adocean.internal.mraid;

import android.webkit.JavascriptInterface;

/**
 * MRAID 1 calls exposed to JavaScript; object-shaped values cross the bridge as JSON strings.
 */
interface Mraid1 {
    @JavascriptInterface
    void close();

    /**
     * Requests the container to display the ad in an expanded state.
     *
     * @param adUrl This parameter is intended to be used with 1-part ("Type B") ads only. If
     *               this parameter is omitted, the container will load and display the ad itself.
     */
    @JavascriptInterface
    void expand(String adUrl);

    @JavascriptInterface
    String getPlacementType();

    @JavascriptInterface
    String getState();

    @JavascriptInterface
    String getVersion();

    @JavascriptInterface
    boolean isViewable();

    @JavascriptInterface
    void open(String url);

    @JavascriptInterface
    void useCustomClose(boolean isCustomClose);

    @JavascriptInterface
    String getExpandProperties();

    /**
     * Takes a JSON string; MraidController merges it into the current expand properties and
     * ignores null.
     */
    @JavascriptInterface
    void setExpandProperties(String properties);
}

/*
 * Adds the MRAID 2 calls that web view JavaScript can reach through the bridge on top of the
 * Mraid1 calls: orientation, screen and maximum size, resize and position. Property and size
 * values cross the bridge as JSON strings, and resize() takes no arguments, so resize properties
 * must be set first.
 */
package com.gemius.sdk.adocean.internal.mraid;

import android.webkit.JavascriptInterface;

interface Mraid2 extends Mraid1 {
    @JavascriptInterface
    String getOrientationProperties();

    @JavascriptInterface
    void setOrientationProperties(String orientationProperties);

    @JavascriptInterface
    String getScreenSize();

    @JavascriptInterface
    String getMaxSize();

    @JavascriptInterface
    void setResizeProperties(String resizeProperties);

    @JavascriptInterface
    String getResizeProperties();

    @JavascriptInterface
    void resize();

    @JavascriptInterface
    String getCurrentPosition();

    @JavascriptInterface
    String getDefaultPosition();
}

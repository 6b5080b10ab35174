/*
 * Checked exception carrying only a message, passed to ResizeListener.onResizeError.
 */
package com.gemius.sdk.adocean.internal.mraid.resize;

public class ResizeException extends Exception {
    public ResizeException(String message) {
        super(message);
    }
}

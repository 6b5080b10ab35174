/*
 * Checked exception carrying only a message, passed to ExpandListener.onExpandError.
 */
package com.gemius.sdk.adocean.internal.mraid.expand;

public class ExpandException extends Exception {
    public ExpandException(String message) {
        super(message);
    }
}

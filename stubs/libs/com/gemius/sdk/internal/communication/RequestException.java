// Stand-in for the Gemius SDK (source not in the first commit): the checked exception its HTTP code throws
// when a request fails or its answer can't be used.
package com.gemius.sdk.internal.communication;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

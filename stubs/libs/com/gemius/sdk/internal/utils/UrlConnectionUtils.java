// Stand-in for the Gemius SDK (source not in the first commit): reads the response length for HTTPClient's log.
package com.gemius.sdk.internal.utils;

import java.net.URLConnection;

public final class UrlConnectionUtils {
    private UrlConnectionUtils() {
    }

    /** The Content-Length header, or -1 when it is missing. */
    public static long getContentLength(URLConnection connection) {
        return connection.getContentLengthLong();
    }
}

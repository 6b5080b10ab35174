/*
 * Cookie access used by the helpers: get builds request headers for a URI, put stores cookies from
 * response headers, and removeAll clears every cookie.
 */
package com.gemius.sdk.internal.communication.cookie;

import java.io.IOException;
import java.net.CookieStore;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Internal interface on top of (Web)CookieManager
 */
public interface ClearableCookieManager {
    Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException;
    void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException;
    void removeAll();
    CookieStore getCookieStore();
}

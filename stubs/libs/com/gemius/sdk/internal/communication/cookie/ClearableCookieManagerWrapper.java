// Stand-in for the Gemius SDK (source not in the first commit): adapts a java.net.CookieManager to the SDK's
// ClearableCookieManager interface (CookieHelper wraps the manager it is given in it).
package com.gemius.sdk.internal.communication.cookie;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URI;
import java.util.List;
import java.util.Map;

class ClearableCookieManagerWrapper implements ClearableCookieManager {
    private final CookieManager cookieManager;

    ClearableCookieManagerWrapper(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        return cookieManager.get(uri, requestHeaders);
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        cookieManager.put(uri, responseHeaders);
    }

    @Override
    public void removeAll() {
        cookieManager.getCookieStore().removeAll();
    }

    @Override
    public CookieStore getCookieStore() {
        return cookieManager.getCookieStore();
    }
}

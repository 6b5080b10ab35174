package com.gemius.sdk.internal.communication.cookie;

import android.text.TextUtils;
import android.util.Log;

import com.gemius.sdk.internal.config.CookieHelperConfig;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.CookieUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CookieHelper {
    private static final String HIT_DOMAIN = "hit.gemius.pl";
    private static final String HIT_MATCH_DOMAIN = ".hit.gemius.pl";
    private static final String TAG = "CookieHelp";

    /**
     * A plain http URI, used as the target when hit-domain cookies are written back into the
     * manager.
     */
    private static final URI HIT_GEMIUS_PL_URI = URI.create("http://hit.gemius.pl");

    private final ClearableCookieManager webViewCookieManager;
    private final ClearAndRestoreCookieHelper clearAndRestoreCookieHelper;

    /**
     * Previously used cookie store, imported on start.
     */
    private final CookieStore legacyCookieStore;

    /**
     * Cookie store for hit.gemius.pl domain and subdomains. Used for synchronization with WebView cookies.
     */
    private final CookieStore hitDomainCookieStore;

    /**
     * The legacy import runs once, here. An IOException is only logged, and construction still
     * completes.
     */
    public CookieHelper(ClearableCookieManager cookieManager, CookieStore legacyCookieStore, CookieStore hitDomainCookieStore) {
        this.webViewCookieManager = cookieManager;
        this.legacyCookieStore = legacyCookieStore;
        this.hitDomainCookieStore = hitDomainCookieStore;
        this.clearAndRestoreCookieHelper = new ClearAndRestoreCookieHelper(cookieManager);
        try {
            importLegacyCookies();
        } catch (IOException e) {
            SDKLog.e(TAG, "Error importing legacy cookies", e);
        }
    }

    public CookieHelper(CookieManager cookieManager, CookieStore legacyCookieStore, CookieStore hitDomainCookieStore) {
        this(new ClearableCookieManagerWrapper(cookieManager), legacyCookieStore, hitDomainCookieStore);
    }

    /**
     * Headers that fail to parse are skipped, so the result can hold fewer entries than the input.
     */
    private static List<HttpCookie> getCookiesFromHeader(URI uri, List<String> cookieHeaders) {
        List<HttpCookie> cookies = new ArrayList<>(cookieHeaders.size());
        for (String header : cookieHeaders) {
            try {
                cookies.addAll(CookieUtils.parseCookie(uri, header));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return cookies;
    }

    /**
     * null is never a hit URI, but a URI with no host always is. Otherwise the host must equal
     * HIT_DOMAIN or end with HIT_MATCH_DOMAIN.
     */
    public static boolean isHitDomainUri(URI uri) {
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return true;
        }
        return host.equals(HIT_DOMAIN) || host.endsWith(HIT_MATCH_DOMAIN);
    }

    /**
     * Remove cookies from memory and storage.
     */
    public void clear() {
        // Only the wrapped manager is cleared. The hit domain cookie store is left as it is.
        webViewCookieManager.removeAll();
    }

    public void clearAndRestoreTrackingCookies() {
        try {
            clearAndRestoreCookieHelper.clearAndRestoreTrackingCookies();
        } catch (IOException e) {
            SDKLog.e(TAG, "Failed to clear all cookies and restore tracking cookies", e);
        }
    }

    /**
     * Store cookies received in http response into the cookie manager.
     * @param urlConnection connection with its getResponseCode() called and valid
     */
    public void saveCookies(URLConnection urlConnection) throws IOException {
        // All response headers are passed on, and the manager picks out Set-Cookie. A URL that is
        // not a valid URI is only logged.
        URL url = urlConnection.getURL();
        try {
            URI uri = url.toURI();
            webViewCookieManager.put(uri, urlConnection.getHeaderFields());
        } catch (URISyntaxException e) {
            SDKLog.e(TAG, "Could not save cookies for malformed URL: " + url, e);
        }
    }

    /**
     * @param urlConnection connection to add cookie HTTP header into
     * @throws IOException if the cookies could not be read from the cookie manager
     */
    public void addCookieHeaderToURLConnection(URLConnection urlConnection) throws IOException {
        URL url = urlConnection.getURL();
        try {
            URI uri = url.toURI();
            // The existing request properties are handed to the manager. Several returned Cookie
            // values are joined with ";" without a space, e.g. "a=1;b=2".
            Map<String, List<String>> requestHeaders = urlConnection.getRequestProperties();
            List<String> cookies = getCookieHeaders(uri, requestHeaders);
            if (!cookies.isEmpty()) {
                urlConnection.setRequestProperty("Cookie", TextUtils.join(";", cookies));
            }
        } catch (URISyntaxException e) {
            SDKLog.e(TAG, "Malformed URL: " + url, e);
        }
    }

    public void setConfig(CookieHelperConfig config) {
        // A null config, or one without a hit domain, changes nothing.
        if (config == null) {
            return;
        }
        URI hitDomain = config.getHitDomain();
        if (hitDomain != null) {
            setHitDomain(hitDomain, config.isHitDomainIsPrioritized());
        }
    }

    public List<HttpCookie> get(URI uri) throws IOException {
        List<String> cookieHeaders = getCookieHeaders(uri);
        return getCookiesFromHeader(uri, cookieHeaders);
    }

    public List<HttpCookie> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        List<String> cookieHeaders = getCookieHeaders(uri, requestHeaders);
        return getCookiesFromHeader(uri, cookieHeaders);
    }

    public void put(URI uri, List<HttpCookie> cookies) {
        // Null or empty lists are ignored, and each cookie becomes one Set-Cookie value.
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        List<String> setCookies = new ArrayList<>(cookies.size());
        for (HttpCookie cookie : cookies) {
            String setCookie = CookieUtils.toSetCookieHeaderValue(cookie);
            setCookies.add(setCookie);
        }
        Map<String, List<String>> responseHeaders = Collections.singletonMap("Set-Cookie", setCookies);
        put(uri, responseHeaders);
    }

    /**
     * An IOException is logged and swallowed, so callers cannot tell that a save failed.
     */
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        try {
            webViewCookieManager.put(uri, responseHeaders);
        } catch (IOException e) {
            Log.w(TAG, "Could not save cookies for " + uri, e);
        }
    }

    /**
     * Synchronize hit.gemius.pl cookies between WebView and HTTPClient.
     * If there are several uris we don't care which one is used.
     * @param uri uri from the same domain as the cookies in the hit domain cookie store
     * @param removeExisting whether all cookies in the hit domain cookie store should be removed
     */
    synchronized void setHitDomain(URI uri, boolean removeExisting) {
        // Synchronized so that two calls cannot interleave the remove, expire and put steps on the
        // shared store.
        SDKLog.v(TAG, "Set hit domain: " + uri);

        // read cookies from the hit domain cookie store
        final List<HttpCookie> hitCookies = hitDomainCookieStore.get(uri);
        SDKLog.v(TAG, "Hit domain cookies: " + hitCookies);
        if (hitCookies.isEmpty()) {
            // don't import empty cookie set
            return;
        }

        // restrict the cookies to matchDomain and root path
        for (HttpCookie httpCookie : hitCookies) {
            // Removal must come before domain and path change. HttpCookie equality includes both,
            // so a changed cookie would no longer match the stored one.
            hitDomainCookieStore.remove(uri, httpCookie);
            httpCookie.setDomain(HIT_MATCH_DOMAIN);
            httpCookie.setPath("/");
        }
        // Runs after the loop, so the cookies already read survive in hitCookies even when the
        // whole store is emptied.
        if (removeExisting) {
            hitDomainCookieStore.removeAll();
        }

        // prepare unique names of the hit domain cookies
        final Set<String> names = new HashSet<>();
        for (HttpCookie cookie : hitCookies) {
            names.add(cookie.getName());
        }

        // expire existing cookies with the same names
        List<HttpCookie> cookies;
        try {
            cookies = get(uri);
        } catch (IOException e) {
            cookies = Collections.emptyList();
        }
        for (HttpCookie cookie : cookies) {
            if (!names.contains(cookie.getName())) {
                continue;
            }

            // Max-Age 0 makes the manager delete these cookies on put.
            cookie.setMaxAge(0);
            cookie.setDomain(HIT_MATCH_DOMAIN);
            cookie.setPath("/");
            cookie.setValue("");
            cookie.setDiscard(true);
        }

        // The expired copies must go in first. Putting them after hitCookies would delete the new
        // values, since they share name, domain and path.
        put(HIT_GEMIUS_PL_URI, cookies);
        put(HIT_GEMIUS_PL_URI, hitCookies);
    }

    private List<String> getCookieHeaders(URI uri) throws IOException {
        return getCookieHeaders(uri, Collections.emptyMap());
    }

    private List<String> getCookieHeaders(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        Map<String, List<String>> headers = webViewCookieManager.get(uri, requestHeaders);
        List<String> cookieHeaders = headers.get("Cookie");
        if (cookieHeaders != null) {
            return cookieHeaders;
        }
        return Collections.emptyList();
    }

    /**
     * Import Cookies from previously used cookie store.
     */
    private void importLegacyCookies() throws IOException {
        List<URI> uris = legacyCookieStore.getURIs();
        // Sized for the legacy URIs plus the hit URI added below. A set also collapses duplicate
        // URIs.
        Collection<URI> allUris = new HashSet<>(uris.size() + 1);
        // An empty legacy store ends the import before the hit-domain pass runs.
        if (uris.isEmpty()) {
            Log.i(TAG, "No legacy cookies found, skipping import");
            return;
        }
        allUris.addAll(uris);

        // the hit domain URI is added explicitly as getURIs() might not return it
        allUris.add(HIT_GEMIUS_PL_URI);

        // first import the cookies of the hit.gemius.pl domain already present in the cookie manager
        for (URI uri : allUris) {
            if (isHitDomainUri(uri)) {
                List<String> headers = getCookieHeaders(uri);
                List<HttpCookie> cookies = getCookiesFromHeader(uri, headers);
                importHitDomainCookies(uri, cookies);
            }
        }
        printHitDomainCookieStoreCookies();

        // then import all cookies from the legacy cookie store
        for (URI uri : allUris) {
            // Legacy hit-domain cookies are added after those already in the manager, so an equal
            // cookie is replaced by the legacy one.
            List<HttpCookie> cookies = legacyCookieStore.get(uri);
            if (isHitDomainUri(uri)) {
                importHitDomainCookies(uri, cookies);
            } else {
                put(uri, cookies);
            }
        }

        // The legacy store is emptied afterwards, so the next start finds no URIs and skips the
        // import.
        SDKLog.v(TAG, "All imported:");
        printHitDomainCookieStoreCookies();

        // remove imported cookies
        legacyCookieStore.removeAll();
    }

    private void printHitDomainCookieStoreCookies() {
        for (URI uri : hitDomainCookieStore.getURIs()) {
            SDKLog.v(TAG, "  " + uri);
            for (HttpCookie cookie : hitDomainCookieStore.get(uri)) {
                SDKLog.v(TAG, "    " + cookie);
            }
        }
    }

    /**
     * Import given cookies from uri into the hit domain cookie store.
     * @param uri where cookies was found
     * @param cookies cookies to import
     */
    private void importHitDomainCookies(URI uri, List<HttpCookie> cookies) {
        for (HttpCookie cookie : cookies) {
            CookieUtils.setUriAttributes(cookie, uri);
            SDKLog.v(TAG, "Importing ");
            hitDomainCookieStore.add(uri, cookie);
        }
    }
}

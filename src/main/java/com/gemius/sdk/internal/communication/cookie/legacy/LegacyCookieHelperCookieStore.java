package com.gemius.sdk.internal.communication.cookie.legacy;

import android.text.TextUtils;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.CookieUtils;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for old version of cookieHelper that implements {@link CookieStore} interface.
 */
public class LegacyCookieHelperCookieStore implements CookieStore {

    private static final String TAG = "CookieHelper1.3.3Wrapper";
    private final LegacyCookieHelper legacyCookieHelper;

    public LegacyCookieHelperCookieStore(LegacyCookieHelper legacyCookieHelper) {
        this.legacyCookieHelper = legacyCookieHelper;
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        // CookieStore allows for null domains & paths, while old cookieHelper doesn't, so we fill in defaults
        if (cookie.getDomain() == null) {
            cookie.setDomain(uri.getHost());
        }
        if (cookie.getPath() == null) {
            String uriPath = uri.getPath();
            if (uriPath != null) {
                cookie.setPath(uriPath);
            } else {
                cookie.setPath("/");
            }
        }
        // Goes through the helper's header parsing, so a cookie of the same name replaces the
        // stored one, and the store is written again.
        legacyCookieHelper.saveCookies(CookieUtils.toSetCookieHeader(cookie));
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        try {
            if (TextUtils.isEmpty(uri.getScheme())) {
                return legacyCookieHelper.getCookies(new URL("http://" + uri));
            } else {
                return legacyCookieHelper.getCookies(uri.toURL());
            }
        } catch (MalformedURLException | IllegalArgumentException e) {
            SDKLog.v(TAG, "Could not get cookies for " + uri, e);
            return Collections.emptyList();
        }
    }

    @Override
    public List<HttpCookie> getCookies() {
        return legacyCookieHelper.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return legacyCookieHelper.getUris();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        // The cookie passed in is changed in place before it is saved.
        cookie.setDiscard(true);
        cookie.setMaxAge(0);
        // A maxAge of 0 marks the cookie as expired, so saving it makes the helper remove it.
        legacyCookieHelper.saveCookies(CookieUtils.toSetCookieHeader(cookie));
        return true; // We claim all cookies can be removed
    }

    @Override
    public boolean removeAll() {
        // Clears the helper's whole preferences file.
        legacyCookieHelper.clear();
        return true; // Again, we claim all cookies can be removed
    }

}

// Stand-in for the Gemius SDK (source not in the first commit): Set-Cookie parsing and writing for the cookie
// helpers.
package com.gemius.sdk.internal.utils;

import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CookieUtils {
    private CookieUtils() {
    }

    /** Parses one Set-Cookie value; cookies without domain or path get the URI's. */
    public static List<HttpCookie> parseCookie(URI uri, String setCookieHeader) {
        List<HttpCookie> cookies = HttpCookie.parse(setCookieHeader);
        for (HttpCookie cookie : cookies) {
            setUriAttributes(cookie, uri);
        }
        return cookies;
    }

    /** Fills a missing domain with the URI's host and a missing path with the URI's path (or "/"). */
    public static void setUriAttributes(HttpCookie cookie, URI uri) {
        if (cookie.getDomain() == null && uri.getHost() != null) {
            cookie.setDomain(uri.getHost());
        }
        if (cookie.getPath() == null) {
            String path = uri.getPath();
            cookie.setPath(path == null || path.isEmpty() ? "/" : path);
        }
    }

    /** The cookie as a Set-Cookie header value. */
    public static String toSetCookieHeaderValue(HttpCookie cookie) {
        StringBuilder builder = new StringBuilder();
        builder.append(cookie.getName()).append('=').append(cookie.getValue() == null ? "" : cookie.getValue());
        if (cookie.getDomain() != null) {
            builder.append("; Domain=").append(cookie.getDomain());
        }
        if (cookie.getPath() != null) {
            builder.append("; Path=").append(cookie.getPath());
        }
        if (cookie.getMaxAge() >= 0) {
            builder.append("; Max-Age=").append(cookie.getMaxAge());
        }
        if (cookie.getSecure()) {
            builder.append("; Secure");
        }
        if (cookie.isHttpOnly()) {
            builder.append("; HttpOnly");
        }
        return builder.toString();
    }

    /** Response headers holding the cookie as their one Set-Cookie value. */
    public static Map<String, List<String>> toSetCookieHeader(HttpCookie cookie) {
        return Collections.singletonMap("Set-Cookie", Collections.singletonList(toSetCookieHeaderValue(cookie)));
    }
}

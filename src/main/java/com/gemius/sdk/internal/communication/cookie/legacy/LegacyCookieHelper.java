/*
 * Keeps HTTP cookies in an in-memory map keyed by cookie name and mirrors that map into a
 * SharedPreferences file, with each cookie Java-serialized and hex-encoded. Response headers flow
 * from saveCookiesFromConnection or saveCookies(Map) through getSetCookieHeaderStrings into
 * saveCookies(List). That method parses them with HttpCookie.parse, replaces or drops entries by
 * name, and then persists the whole map. Outgoing requests go the other way: getCookies(URL)
 * filters by domain and path, the result is sorted by path, and addCookiesToConnection writes a
 * single Cookie header. Every change to the map happens inside a block synchronized on the map,
 * and the constructor loads the stored cookies before returning.
 */
package com.gemius.sdk.internal.communication.cookie.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.gemius.sdk.internal.communication.SerializableCookie;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helper for managing cookies. Locally saves cookies returned by server, drops cookies that already expired
 * and attaches matching saved cookies to requests sent to server.
 * Class is thread safe so using the same instance at a time from multiple threads is allowed.
 */
@Deprecated
public class LegacyCookieHelper {
    private static final String SET_COOKIE = "Set-Cookie";
    private static final String SET_COOKIE2 = "Set-Cookie2";
    /**
     * Name of the preferences file opened by the Context constructor; clear() wipes every key in
     * whichever preferences object was passed in, not only the cookie keys.
     */
    private static final String COOKIE_PREFS = "GemiusSharedPrefs";
    /**
     * Key holding the comma-joined list of cookie names; loadCookies starts from it and does
     * nothing when it is absent.
     */
    private static final String COOKIE_NAME_STORE = "names";
    private static final String COOKIE_NAME_PREFIX = "cookie_";

    private final SharedPreferences sharedPreferences;
    /**
     * Keyed by cookie name only, so two cookies with the same name but different domains or paths
     * cannot coexist; the later one replaces the earlier.
     */
    private final ConcurrentHashMap<String, HttpCookie> cookiesByName = new ConcurrentHashMap<String, HttpCookie>();

    public LegacyCookieHelper(SharedPreferences prefs) {
        sharedPreferences = prefs;
        // Fills the map from preferences, skipping entries that are missing, cannot be decoded or
        // have already expired.
        loadCookies();
    }

    public LegacyCookieHelper(Context context) {
        // The application context is used so the helper does not hold on to the caller's context;
        // the preferences are private to the app.
        this(context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE));
    }

    /**
     * Cookie "Domain" should not have scheme part.
     * A domain matches the host itself and any of its subdomains.
     */
    private static boolean domainMatches(String domain, String host) {
        if (domain == null || host == null)
            return false;

        domain = domain.toLowerCase();
        host = host.toLowerCase();

        if (host.equals(domain)) {
            return true;
        } else if (host.endsWith(domain) && host.length() - domain.length() > 0) {
            return host.substring(0, host.length() - domain.length()).endsWith(".");
        } else {
            return false;
        }
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints as "FF";
            // values below 16 get a leading zero, so 5 becomes "05" and every byte takes exactly
            // two characters.
            int c = b & 0xFF;
            if (c < 16)
                sb.append('0');
            sb.append(Integer.toHexString(c));
        }
        return sb.toString().toUpperCase();
    }

    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        // Reads two characters per byte, so the input must have even length; otherwise charAt(i +
        // 1) throws, and decodeCookie catches that and returns null.
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Comparator for ordering cookies so that more descriptive cookies are first
     */
    private static class CookiePathComparator implements Comparator<HttpCookie> {
        @Override
        public int compare(HttpCookie cookie1, HttpCookie cookie2) {
            if (cookie1 == cookie2) {
                return 0;
            } else if (cookie1 == null) {
                return -1;
            } else if (cookie2 == null) {
                return 1;
            }
            // Cookies with different names compare as equal, so the stable Collections.sort keeps
            // their relative order and only reorders cookies that share a name.
            if (!cookie1.getName().equals(cookie2.getName())) {
                return 0;
            }
            // A path that starts with the other path is the longer one and sorts first; for
            // example "/a/b" comes before "/a". Null cookies sort before all others.
            if (cookie1.getPath().startsWith(cookie2.getPath())) {
                return -1;
            } else if (cookie2.getPath().startsWith(cookie1.getPath())) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Builds the values for the "Cookie" request header; a version marker is prepended when the first
     * cookie has a version above 0.
     */
    private static List<String> getCookieHeaderStrings(List<HttpCookie> cookies) {
        List<String> cookieHeaders = new ArrayList<String>();
        for (HttpCookie cookie : cookies) {
            // indexOf relies on HttpCookie.equals, so the version marker is emitted at most once,
            // ahead of the first cookie, and only when that cookie is version 1 or higher.
            if (cookies.indexOf(cookie) == 0 && cookie.getVersion() > 0) {
                cookieHeaders.add("$Version=\"1\"");
            }
            cookieHeaders.add(cookie.toString());
        }
        return cookieHeaders;
    }

    /**
     * "Set-Cookie" response header can include additional parameters, e.g. "Domain", "Path", "Expires".
     */
    private static List<String> getSetCookieHeaderStrings(Map<String, List<String>> headersMap) {
        Set<String> headersKeys = headersMap.keySet();
        List<String> setCookieHeaders = new ArrayList<String>();
        for (String headerKey : headersKeys) {
            if (TextUtils.isEmpty(headerKey)) {
                // A null key, which HttpURLConnection uses for the status line, is skipped here;
                // only a literal empty key is passed through.
                if (headerKey != null && headerKey.equals("")) {
                    List<String> headerValues = headersMap.get("");
                    if (headerValues != null) {
                        for (String headerValue : headerValues) {
                            setCookieHeaders.add(headerKey + ":" + headerValue);
                        }
                    }
                }
            } else {
                if (headerKey.equalsIgnoreCase(SET_COOKIE) || headerKey.equalsIgnoreCase(SET_COOKIE2)) {
                    List<String> headerValues = headersMap.get(headerKey);
                    if (headerValues != null) {
                        for (String headerValue : headerValues) {
                            // add a header string like
                            // [Set-Cookie: (name)=(value)]
                            setCookieHeaders.add(headerKey + ":" + headerValue);
                        }
                    }
                }
            }
        }
        return setCookieHeaders;
    }

    private static String encodeCookie(SerializableCookie cookie) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(cookie);
            // Serialization output is hex-encoded because SharedPreferences stores strings; null
            // is returned on any failure.
            return byteArrayToHexString(baos.toByteArray());
        } catch (Throwable e) {
            SDKLog.w("Error encoding cookie", e);
            return null;
        } finally {
            Utils.closeQuietly(oos);
        }
    }

    private static HttpCookie decodeCookie(String cookieString) {
        ObjectInputStream ois = null;
        try {
            byte[] bytes = hexStringToByteArray(cookieString);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            // Any failure in decoding, deserializing or casting ends in the catch below and yields
            // null, which loadCookies treats as "skip this cookie".
            Object serializedCookie = ois.readObject();
            try {
                return ((SerializableCookie) serializedCookie).getCookie();
            } catch (ClassCastException e) {
                // cookies stored by older versions use the previous serializable class
                return ((com.gemius.sdk.SerializableCookie) serializedCookie).getCookie();
            }
        } catch (Throwable e) {
            SDKLog.w("Error decoding cookie", e);
            return null;
        } finally {
            Utils.closeQuietly(ois);
        }
    }

    private static boolean pathMatches(String path, String pathToMatch) {
        //must match
        //  path-match  = path-prefix [ "/" ]
        if ("/".equals(pathToMatch))
            return true;
        if (path == pathToMatch)
            return true;
        else if (path != null && pathToMatch != null)
            return path.startsWith(pathToMatch);
        else
            return false;
    }

    public void clear() {
        // The map and the preferences are cleared separately; the preferences clear is applied
        // asynchronously through apply().
        synchronized (cookiesByName) {
            cookiesByName.clear();
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Before connection is obtained, cookies matching the connection URL's domain and path are added here.
     * Calls set-request-property, so before calling, you have to configure your own additional
     * request headers you want to send to server (except for cookies obviously)
     */
    public void addCookieHeaderToConnection(URLConnection con) {
        URL url = con.getURL();
        // getCookies also evicts expired cookies from memory as a side effect of this lookup.
        List<HttpCookie> cookies = getCookies(url);
        // Sorting puts the more specific path first for cookies of the same name before the header
        // values are built.
        Collections.sort(cookies, new CookiePathComparator());
        addCookiesToConnection(con, getCookieHeaderStrings(cookies));
    }

    /**
     * After connection is opened we can read response headers and get the cookies from the server.
     * Calls get-response-headers, so after calling DO NOT read any other response headers from this connection.
     */
    public void saveCookiesFromConnection(URLConnection con) {
        // Hands over the whole header map; any Set-Cookie or Set-Cookie2 values are picked out by
        // getSetCookieHeaderStrings.
        saveCookies(con.getHeaderFields());
    }

    public void saveCookies(Map<String, List<String>> headers) {
        List<String> cookieHeaderStrings = getSetCookieHeaderStrings(headers);
        saveCookies(cookieHeaderStrings);
    }

    /**
     * Returns all non-expired cookies from store whose domain matches the URL host (or a parent domain of it)
     * and whose path matches the URL path. Expired cookies are removed on the way.
     */
    public List<HttpCookie> getCookies(URL url) {
        if (url == null)
            return Collections.emptyList();

        // Held for the whole scan so that expiry removal and matching see a consistent map.
        synchronized (cookiesByName) {
            Set<Map.Entry<String, HttpCookie>> set = cookiesByName.entrySet();
            List<HttpCookie> matchingCookies = new ArrayList<HttpCookie>();

            Iterator<Map.Entry<String, HttpCookie>> cookieItr = set.iterator();
            while (cookieItr.hasNext()) {
                Map.Entry<String, HttpCookie> cookieEntry = cookieItr.next();
                HttpCookie cookie = cookieEntry.getValue();
                if (cookie.hasExpired()) {
                    // Removes the cookie only from memory; the stored copy in preferences stays
                    // until the next persisting saveCookies call.
                    cookieItr.remove();
                } else if (domainMatches(cookie.getDomain(), url.getHost())
                        && pathMatches(url.getPath(), cookie.getPath())) {
                    matchingCookies.add(cookie);
                }
            }
            return matchingCookies;
        }
    }

    public List<HttpCookie> getCookies() {
        // Returns a snapshot copy with no expiry filtering, so it can include cookies that expired
        // after they were stored.
        return new ArrayList<HttpCookie>(cookiesByName.values());
    }

    public List<URI> getUris() {
        Collection<HttpCookie> cookies = cookiesByName.values();
        List<URI> uris = new ArrayList<URI>(cookies.size());
        for (HttpCookie cookie : cookies) {
            String host = cookie.getDomain();
            if (host != null) {
                // Builds a URI from the domain alone; a domain that is not valid URI syntax makes
                // URI.create throw.
                uris.add(URI.create("http://" + host));
            }
        }
        return uris;
    }

    /**
     * Saves cookie globally
     */
    public void saveCookies(List<String> setCookieHeaders) {
        // With no headers, the method returns before persisting, so nothing is written to
        // preferences.
        if (setCookieHeaders.isEmpty())
            return;
        synchronized (cookiesByName) {
            for (String setCookieHeader : setCookieHeaders) {
                // Each string must carry a Set-Cookie style prefix for parsing; a header that
                // cannot be parsed is not caught here and propagates to the caller.
                List<HttpCookie> cookies = HttpCookie.parse(setCookieHeader);
                if (cookies == null)
                    continue;
                for (HttpCookie cookie : cookies) {
                    if (cookie.hasExpired()) {
                        // An already expired cookie acts as a delete request for any stored cookie
                        // with that name, which is how the CookieStore wrapper removes cookies.
                        cookiesByName.remove(cookie.getName());
                    } else {
                        cookiesByName.remove(cookie.getName());
                        cookiesByName.put(cookie.getName(), cookie);
                    }
                }
            }
            // Persists the entire map each time, not just the cookies that changed.
            saveCookies();
        }
    }

    private void addCookiesToConnection(URLConnection con, List<String> cookies) {
        StringBuilder sb = new StringBuilder();
        for (String cookieString : cookies) {
            sb.append(cookieString).append("; ");
        }
        if (sb.length() > 0) {
            // Values are joined with "; " and the trailing separator is cut off, so ["a=1", "b=2"]
            // becomes "a=1; b=2"; an empty list sets no header at all.
            con.setRequestProperty("Cookie", sb.substring(0, sb.length() - 2));
        }
    }

    private void saveCookies() {
        synchronized (cookiesByName) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // This is a live view of the map's keys, so removals through the iterator below also
            // change the names that get written out afterwards.
            Set<String> names = cookiesByName.keySet();

            //first of all delete unneeded cookies
            Iterator<String> it = names.iterator();
            while (it.hasNext()) {
                String name = it.next();
                HttpCookie cookie = cookiesByName.get(name);
                if (cookie != null && cookie.hasExpired()) {
                    it.remove();
                    cookiesByName.remove(name);
                    editor.remove(COOKIE_NAME_PREFIX + cookie.getName());
                }
            }

            // The name list is written before the per-cookie entries; loadCookies later reads this
            // list first and looks up each "cookie_" key from it.
            editor.putString(COOKIE_NAME_STORE, TextUtils.join(",", names));
            for (String name : names) {
                HttpCookie cookie = cookiesByName.get(name);
                // Each remaining cookie is re-encoded and rewritten on every save.
                editor.putString(COOKIE_NAME_PREFIX + name, encodeCookie(new SerializableCookie(cookie)));
            }
            editor.apply();
        }
    }

    private void loadCookies() {
        String storedCookieNames = sharedPreferences.getString(COOKIE_NAME_STORE, null);
        if (storedCookieNames == null)
            return;

        synchronized (cookiesByName) {
            // Stored names are restored as map keys unchanged, so keys keep matching the "cookie_"
            // entries they came from.
            String[] cookieNames = TextUtils.split(storedCookieNames, ",");
            for (String name : cookieNames) {
                String encodedCookie = sharedPreferences.getString(COOKIE_NAME_PREFIX + name, null);
                if (encodedCookie != null) {
                    HttpCookie cookie = decodeCookie(encodedCookie);
                    // Expired or undecodable entries are dropped from memory but stay in
                    // preferences until the next save rewrites them.
                    if (cookie != null && !cookie.hasExpired()) {
                        cookiesByName.put(name, cookie);
                    }
                }
            }
        }
    }
}

package com.gemius.sdk.internal.communication.cookie;

import com.gemius.sdk.internal.log.SDKLog;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClearAndRestoreCookieHelper {

    private static final URI GEMIUS_COOKIES_SECURE_DOMAIN_URI = URI.create("https://hit.gemius.pl");

    private static final String SET_COOKIE = "Set-Cookie";
    private static final String COOKIE = "Cookie";
    private static final String TAG = "ClearAndRestoreCookieHelper";
    private static final String GEMIUS_COOKIES_DOMAIN = "hit.gemius.pl";

    /**
     * 7 days is 604800 seconds.
     */
    private static final long SEVEN_DAYS_IN_SECONDS = TimeUnit.DAYS.toSeconds(7);
    /**
     * 13 × 30 = 390 days, which is 33696000 seconds.
     */
    private static final long THIRTEEN_MONTHS_IN_SECONDS = getThirteenMonthsInSeconds();
    /**
     * 5 × 365 = 1825 days, which is 157680000 seconds.
     */
    private static final long FIVE_YEARS_IN_SECONDS = getFiveYearsInSeconds();

    private final ClearableCookieManager cookieManager;

    public ClearAndRestoreCookieHelper(ClearableCookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    public void clearAndRestoreTrackingCookies() throws IOException {
        URI hitGemiusDomainAndProtocolUri = GEMIUS_COOKIES_SECURE_DOMAIN_URI;
        // get all cookies for the hit.gemius.pl domain
        List<Cookie> currentCookies = getCookiesFromCookieManager(hitGemiusDomainAndProtocolUri);
        // clear all cookies for all domains
        cookieManager.removeAll();
        // restore the cookies with their original names, values but with updated max-ages
        putCookiesIntoCookieManager(hitGemiusDomainAndProtocolUri, currentCookies);
    }

    private List<Cookie> getCookiesFromCookieManager(URI uri) throws IOException {
        List<Cookie> currentCookies = new ArrayList<>();
        // An empty request header map is passed, so the returned "Cookie" entry holds only what
        // the manager itself has stored for the URI.
        Map<String, List<String>> cookiesFromRequest = cookieManager.get(uri, Collections.emptyMap());
        List<String> cookiesHeaderValues = cookiesFromRequest.get(COOKIE);
        if (cookiesHeaderValues != null && !cookiesHeaderValues.isEmpty()) {
            for (String cookie : cookiesHeaderValues) {
                // handles a header value like: cookie1=value1;cookie2=value2
                String[] cookiesKeyValuePairs = cookie.split(";");
                // split never returns null; length 0 happens only for values made of nothing but
                // ";", such as ";;".
                if (cookiesKeyValuePairs == null || cookiesKeyValuePairs.length == 0) {
                    continue;
                }
                List<Cookie> cookies = parseCookies(cookiesKeyValuePairs);
                currentCookies.addAll(cookies);
            }
        }
        return currentCookies;
    }

    private List<Cookie> parseCookies(String[] cookiesKeyValuePairs) {
        List<Cookie> cookies = new ArrayList<>();

        for (String keyValuePair : cookiesKeyValuePairs) {
            // the trim() takes care of the leading space when the cookies look like this:
            // ex: cookie1=value1; cookie2=value2
            // ex explained: notice the space after the first ;
            String[] cookieNameValue = keyValuePair.trim().split("=", 2);
            // Splitting at the first "=" keeps the rest of the value, even if empty; a pair
            // without "=" is logged and skipped.
            if (cookieNameValue.length < 2) {
                SDKLog.e(TAG, "Unexpected cookie format: " + keyValuePair);
                continue;
            }
            String name = cookieNameValue[0];
            String value = cookieNameValue[1];
            cookies.add(new ClearAndRestoreCookieHelper.Cookie(name, value));
        }

        return cookies;
    }

    private void putCookiesIntoCookieManager(URI uri, List<Cookie> cookies) throws IOException {
        List<String> cookieHeaderValues = getCookieHeaderValuesToBeRestored(cookies);
        // Skipping put leaves the manager empty after removeAll.
        if (cookieHeaderValues.isEmpty()) {
            return;
        }
        Map<String, List<String>> cookieMap = new HashMap<>();
        cookieMap.put(SET_COOKIE, cookieHeaderValues);
        // The values go in as a response's Set-Cookie header, so the manager parses their
        // attributes as it would for a real response.
        cookieManager.put(uri, cookieMap);
    }

    private List<String> getCookieHeaderValuesToBeRestored(List<Cookie> cookies) {
        List<String> cookieHeaderValues = new ArrayList<>();
        for (Cookie cookie : cookies) {
            long maxAge = getMaxAgeForRestoredCookie(cookie.getName());
            String cookieHeaderValue = buildCookieHeaderValue(cookie.getName(), cookie.getValue(), maxAge);
            cookieHeaderValues.add(cookieHeaderValue);
        }
        return cookieHeaderValues;
    }

    /**
     * Names are matched exactly and case-sensitively. Any name other than the three listed gets
     * the 13-month value.
     */
    long getMaxAgeForRestoredCookie(String cookieName) {
        long maxAgeForRestoredCookie;
        switch (cookieName) {
            case "Gtest":
                maxAgeForRestoredCookie = SEVEN_DAYS_IN_SECONDS;
                break;

            case "OPTOUT":
            case "GDPRFORGETTS":
                maxAgeForRestoredCookie = FIVE_YEARS_IN_SECONDS;
                break;
            default:
                maxAgeForRestoredCookie = THIRTEEN_MONTHS_IN_SECONDS;
                break;
        }
        return maxAgeForRestoredCookie;
    }

    /**
     * Example: ("Gtest", "1", 604800) gives "Gtest=1; Domain=hit.gemius.pl; Path=/; SameSite=None;
     * Secure; Max-Age=604800".
     */
    String buildCookieHeaderValue(String name, String value, long maxAge) {
        return name + "=" + value + "; Domain=" + GEMIUS_COOKIES_DOMAIN + "; Path=/; SameSite=None; Secure; Max-Age=" + maxAge;
    }

    private static long getThirteenMonthsInSeconds() {
        return TimeUnit.DAYS.toSeconds(13 * 30);
    }

    private static long getFiveYearsInSeconds() {
        return TimeUnit.DAYS.toSeconds(5 * 365);
    }

    /**
     * Immutable name and value pair parsed from a Cookie request header. It carries no attributes.
     */
    private static class Cookie {
        private final String name;
        private final String value;

        private Cookie(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Cookie{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}

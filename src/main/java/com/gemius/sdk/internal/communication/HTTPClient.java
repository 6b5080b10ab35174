/*
 * Runs GET requests that follow 3xx redirects by hand and hand a successful body to an
 * IResponseParser. openGetRequest builds each connection, adding cookies from the CookieHelper
 * when user tracking is enabled. execute then loops over the responses, saving cookies at every
 * hop, and finally closes the body and disconnects. Before connecting, cookies that the JVM
 * default CookieManager holds for the request URI are deleted, so that store does not add its own
 * Cookie header.
 */
package com.gemius.sdk.internal.communication;

import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.communication.cookie.CookieHelper;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.UrlConnectionUtils;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Internal HTTP Client.
 */
public final class HTTPClient {
    private static final boolean DEBUG_LOGS = false;
    private static final String TAG = "HTTP";

    /**
     * Source of the Cookie header for outgoing requests and sink for Set-Cookie headers of every
     * response, redirects included; used only while Config.isUserTrackingEnabled() is true.
     */
    private final CookieHelper cookieHelper;

    public HTTPClient(CookieHelper cookieHelper) {
        this.cookieHelper = cookieHelper;
    }

    /**
     * General GET method.
     * @param url url to make GET request to
     * @param headers headers to be set in the GET request
     * @param parser implementation of a parser, parse method will be called on response InputStream
     * @param <T> the parser result type
     * @return parsed result
     * @throws IOException if the connection could not be opened
     */
    public <T> T get(URL url, Map<String, String> headers, IResponseParser<T> parser) throws IOException, RequestException {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openGetRequest(url, headers);
            // execute disconnects whichever connection is current when it ends, so the finally
            // here only covers a failure inside openGetRequest or an early throw before execute's
            // own finally.
            return execute(urlConnection, headers, parser);
        } finally {
            Utils.disconnectQuietly(urlConnection);
        }
    }

    public <T> T execute(HttpURLConnection urlConnection, Map<String, String> headers,
                         IResponseParser<T> parser) throws RequestException {
        URL url = urlConnection.getURL();
        SDKLog.v(TAG, "> GET " + url);
        try {
            // Removal covers only the first URI; connections opened for redirects keep whatever
            // the default store holds for their hosts.
            removeCookiesFromDefaultCookieHandler(url.toURI());
        } catch (URISyntaxException e) {
            SDKLog.w(TAG, "Error removing cookies from default cookie handler", e);
        }
        try {
            urlConnection.connect();
            // With post-decrement the loop body runs 10 times. If every response redirects, 10
            // redirects are followed, an 11th connection is opened, and then "Too many
            // redirections" is thrown.
            int maxRedirects = 10;  // max 10 redirections
            while (maxRedirects-- > 0) {
                int respCode = urlConnection.getResponseCode();
                SDKLog.v(TAG, "< GET " + respCode + " " + urlConnection.getResponseMessage() + " " + url
                        + " (" + UrlConnectionUtils.getContentLength(urlConnection) + " bytes)");
                // Saved before the status is checked, so cookies from redirect and error responses
                // are stored too.
                if (Config.isUserTrackingEnabled()) {
                    cookieHelper.saveCookies(urlConnection);
                }
                // Covers 300 through 307 inclusive, so 304 and 305 are also treated as redirects
                // and need a Location header.
                if (respCode >= 300 && respCode <= 307) {
                    // 3xx redirects are followed manually
                    urlConnection = doRedirect(urlConnection, headers);
                } else if (respCode == HttpURLConnection.HTTP_OK) {
                    // response indicates success
                    return parser == null ? null : parser.parse(getDecodedInputStream(urlConnection));
                } else {
                    // response not successful
                    throw new RequestException("Server Error. Response code:" + respCode);
                }
            }
            // Reached only after the 10 loop passes are used up, as traced above.
            throw new RequestException("Too many redirections");
        } catch (Exception e) {
            // Every exception raised inside the try is rethrown wrapped with the URL, including
            // the RequestExceptions thrown above, parser failures and IOExceptions.
            throw new RequestException("Could not complete request " + url, e);
        } finally {
            // Runs after the parser returns and closes the body stream, so a parser must read
            // everything it needs before returning.
            closeBodyAndDisconnect(urlConnection);
        }
    }

    private InputStream getDecodedInputStream(HttpURLConnection conn) throws IOException {
        String contentEncoding = conn.getContentEncoding();
        InputStream in = conn.getInputStream();
        SDKLog.v(TAG, "HTTP response content encoding: " + contentEncoding);
        // Needed because a switch on a null String throws NullPointerException.
        if (contentEncoding == null) {
            return in;
        }

        // Matching is case-sensitive: "GZIP" or "x-gzip" fall to default and are returned
        // undecoded.
        switch (contentEncoding) {
            case "gzip":
                return new GZIPInputStream(in);
            case "deflate":
                return new InflaterInputStream(in);
            default:
                return in;
        }
    }

    public HttpURLConnection openGetRequest(URL url, Map<String, String> headers) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // The Cookie header is set before the caller's headers, so a "Cookie" entry in headers
        // replaces it.
        if (Config.isUserTrackingEnabled()) {
            cookieHelper.addCookieHeaderToURLConnection(urlConnection);
        }
        urlConnection.setDoInput(true);
        urlConnection.setRequestMethod("GET");
        urlConnection.setReadTimeout(10000);
        urlConnection.setConnectTimeout(10000);
        // Stops HttpURLConnection from redirecting on its own, so each 3xx reaches execute, where
        // cookies are saved and the next request is built with the same headers.
        urlConnection.setInstanceFollowRedirects(false);
        for (Map.Entry<String, String> es : headers.entrySet()) {
            String value = es.getValue();
            // TextUtils.isEmpty is true for both null and "", so such entries are left out rather
            // than sent as blank headers.
            if (!TextUtils.isEmpty(value)) {
                urlConnection.setRequestProperty(es.getKey(), value);
            }
        }
        // Set last, so it replaces any Authorization entry passed in headers.
        urlConnection.setRequestProperty("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");
        return urlConnection;
    }

    private void closeBodyAndDisconnect(HttpURLConnection httpURLConnection) {
        if (httpURLConnection == null) {
            return;
        }
        InputStream in = null;
        // For error status codes HttpURLConnection.getInputStream throws IOException. This is
        // logged, and in stays null.
        try {
            in = httpURLConnection.getInputStream();
        } catch (IOException e) {
            SDKLog.e("HTTPUtils.closeBody - getInputStream() exception");
        } finally {
            Utils.closeQuietly(in);
        }
        Utils.disconnectQuietly(httpURLConnection);
    }

    /**
     * Returns a new, already connected request to the Location target, with the same headers and
     * freshly added cookies. The old connection is closed before the new one is opened.
     */
    private HttpURLConnection doRedirect(HttpURLConnection httpURLConnection, Map<String, String> headers) throws RequestException, IOException {
        String newLocation = httpURLConnection.getHeaderField("Location");
        if (newLocation == null) {
            throw new RequestException("Missing Location in redirect response");
        }
        closeBodyAndDisconnect(httpURLConnection);
        URL url = httpURLConnection.getURL();
        URL newUrl = new URL(url, newLocation);
        httpURLConnection = openGetRequest(newUrl, headers);
        try {
            httpURLConnection.connect();
        } catch (IOException e) {
            // The caller never receives this connection when connect fails, so it is disconnected
            // here before rethrowing.
            Utils.disconnectQuietly(httpURLConnection);
            throw e;
        }
        return httpURLConnection;
    }

    private void logHeaders(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            SDKLog.v(TAG, entry.getKey() + " : " + entry.getValue());
        }
    }

    private void logRequestHeaders(URLConnection urlConnection) {
        SDKLog.v(TAG, "Request Header ------>");
        logHeaders(urlConnection.getRequestProperties());
        SDKLog.v(TAG, "<------ Request Header");
    }

    private void logResponseHeader(URLConnection urlConnection) {
        SDKLog.v(TAG, "Response Header ------>");
        logHeaders(urlConnection.getHeaderFields());
        SDKLog.v(TAG, "<------ Response Header");
    }

    /**
     * Remove the cookies for the given uri from the default system CookieStore.
     */
    private void removeCookiesFromDefaultCookieHandler(URI uri) {
        // Works only when the default handler is a java.net.CookieManager; any other handler, or
        // none, is left alone.
        CookieHandler cookieHandler = CookieHandler.getDefault();
        if (!(cookieHandler instanceof CookieManager)) {
            return;
        }
        CookieManager cookieManager = (CookieManager) cookieHandler;
        CookieStore cookieStore = cookieManager.getCookieStore();
        if (cookieStore == null) {
            return;
        }
        List<HttpCookie> cookies = cookieStore.get(uri);
        for (HttpCookie cookie : cookies) {
            cookieStore.remove(uri, cookie);
        }
    }
}

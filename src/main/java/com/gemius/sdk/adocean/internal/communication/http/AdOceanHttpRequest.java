/*
 * Base class for requests that perform an HTTP GET through HTTPClient and hand the body to a
 * subclass parser. execute builds the headers, asks the subclass for the URL, and normalises every
 * failure into RequestException. Parse failures are the exception: they are logged and turned into
 * a null result.
 */
package com.gemius.sdk.adocean.internal.communication.http;

import android.content.Context;

import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.IResponseParser;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class AdOceanHttpRequest<T> {

    protected final HTTPClient httpClient;
    private final Resolver<String> userAgentResolver;

    public AdOceanHttpRequest(HTTPClient httpClient, Resolver<String> userAgentResolver) {
        this.httpClient = httpClient;
        this.userAgentResolver = userAgentResolver;
    }

    protected abstract URL getUrl(Context context) throws MalformedURLException, RequestException;

    protected abstract T parse(InputStream content) throws RequestException;

    public T execute(final Context context) throws RequestException {
        // Only the application context reaches getUrl and the connectivity check.
        Context appContext = context.getApplicationContext();
        try {
            Map<String, String> headers = new HashMap<>();
            String userAgent = userAgentResolver.get();
            // The User-Agent header is sent only when the resolver already has a value, because
            // get is synchronous.
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
            headers.put("Accept-Encoding", "gzip, deflate");

            // The wrapper logs a RequestException from the subclass's parse and returns null. A
            // malformed body therefore makes execute return null rather than throw.
            return httpClient.get(getUrl(appContext), headers, new IResponseParser<T>() {
                @Override
                public T parse(InputStream content) {
                    T result = null;
                    try {
                        result = AdOceanHttpRequest.this.parse(content);
                    } catch (RequestException e) {
                        SDKLog.w("Error doing HTTP request", e);
                    }
                    return result;
                }
            });
        } catch (RequestException e) {
            throw e;
        } catch (IOException e) {
            String error = "Error in HTTP request";
            // The message is changed only to report offline status; the original exception is
            // always kept as the cause.
            if (!Utils.isNetworkAvailable(appContext)) {
                error = "The Internet connection appears to be offline.";
            }
            SDKLog.w(error, e);
            throw new RequestException(error, e);
        } catch (Throwable e) {
            throw new RequestException("Error in HTTP request", e);
        }
    }
}

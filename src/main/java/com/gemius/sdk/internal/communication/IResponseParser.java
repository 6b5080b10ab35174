package com.gemius.sdk.internal.communication;

import java.io.InputStream;

/**
 * Called only on HTTP 200, with gzip or deflate already decoded.
 */
public interface IResponseParser<T> {
    /**
     * Parsing method.
     * @param is the InputStream containing the response body
     * @return parsed result
     */
    T parse(InputStream is);
}

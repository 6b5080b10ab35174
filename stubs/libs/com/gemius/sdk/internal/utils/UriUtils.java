// Stand-in for the Gemius SDK (source not in the first commit): URI checks and building used by the configs
// and the ad request.
package com.gemius.sdk.internal.utils;

import android.net.Uri;

import java.util.Collection;

public final class UriUtils {
    private UriUtils() {
    }

    /** Throws IllegalArgumentException unless the URI's scheme is https. */
    public static void requireHttpsScheme(Uri uri) {
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("URL must use the https scheme: " + uri);
        }
    }

    public static void requireHttpsScheme(String url) {
        requireHttpsScheme(url == null ? null : Uri.parse(url));
    }

    /** scheme://authority/ of the given URI; null for null. */
    public static Uri extractBaseUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        return new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).path("/").build();
    }

    /** Adds the values as one parameter, comma-separated; nothing when there are none. */
    public static void appendListQueryParameter(Uri.Builder builder, String name, Collection<String> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value);
        }
        builder.appendQueryParameter(name, joined.toString());
    }
}

package com.gemius.sdk.adocean;

import android.net.Uri;

import com.gemius.sdk.internal.utils.UriUtils;

/**
 *
 * Static class allowing to set and get parameters of Gemius Ad
 *
 */
public final class AdOceanConfig {

    /**
     * Both values start null and stay null until set, so the getters return null rather than any
     * default.
     */
    private static Uri mEmitterHost = null;
    private static Uri mBaseUrl = null;

    private AdOceanConfig() {
        // no instance
    }

    /**
     *
     * Get base url for our api
     *
     * @return String representing url for gemius ad api
     */
    public static String getBaseUrl() {
        Uri url = getBaseUrlUri();
        return url == null ? null : url.toString();
    }

    /**
     *
     * Set url of our gemius pref.
     *
     * @param url uri - must have https scheme; null clears it
     * @throws IllegalArgumentException When url wasn't valid.
     */
    private static void setBaseUrl(final Uri url) throws IllegalArgumentException {
        if (url == null) {
            mBaseUrl = null;
        } else {
            // The https check runs before the assignment, so a rejected URI leaves the previous
            // base URL in place.
            UriUtils.requireHttpsScheme(url);
            mBaseUrl = url;
        }
    }

    /**
     *
     * Set url of our gemius pref.
     *
     * @param url string - must have https scheme; null clears it
     * @throws IllegalArgumentException When url wasn't valid.
     */
    public static void setBaseUrl(final String url) throws IllegalArgumentException {
        if (url == null) {
            mBaseUrl = null;
        } else {
            // A non-null string always becomes a Uri here, so a string that is not an https URI is
            // rejected by the Uri overload.
            setBaseUrl(Uri.parse(url));
        }
    }

    /*
     * Get base URL for our API
     *
     * @return Uri representing URL for gemius ad api
     */
    public static Uri getBaseUrlUri() {
        return mBaseUrl;
    }

    /**
     * Get AdOcean's emitter host
     */
    public static String getEmitterHost(){
        final Uri mUri = getEmitterHostUri();
        return mUri == null ? null : mUri.toString();
    }

    /**
     * Set AdOcean's emitter host.
     *
     * @param uri gemius emitter pref, must have https scheme; null clears it
     * @throws IllegalArgumentException when uri wasn't valid gemius emitter
     */
    public static void setEmitterHost(final String uri) throws IllegalArgumentException {
        if (uri == null) {
            mEmitterHost = null;
        } else {
            // Like the base URL, null clears the host and anything else must pass the https check
            // in the Uri overload.
            setEmitterHost(Uri.parse(uri));
        }
    }

    /**
     *
     * Set AdOcean's emitter host.
     *
     * @param uri gemius emitter pref, must have https scheme; null clears it
     * @throws IllegalArgumentException when uri wasn't valid gemius emitter
     */
    private static void setEmitterHost(final Uri uri) throws IllegalArgumentException {
        if (uri == null) {
            mEmitterHost = null;
        } else {
            // Validation happens first, so an invalid URI throws and keeps the earlier emitter
            // host.
            UriUtils.requireHttpsScheme(uri);
            mEmitterHost = uri;
        }

    }

    /*
     * Get AdOcean's emitter host
     */
    public static Uri getEmitterHostUri(){
        return mEmitterHost;
    }

}

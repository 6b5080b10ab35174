/*
 * Shared SDK constants for the name, version, encoding, log tag, ad sizing and network timeouts.
 * The class cannot be instantiated.
 */
package com.gemius.sdk.internal.utils;

public final class Const {

    private Const() {
        //prevent instance creation
    }

    public static final String SDK_NAME = "GemiusSDK";
    public static final String VERSION = "2.0.8";

    public static final int MIN_SDK_VERSION = 19; // minimal API level

    public static final String ENCODING = "UTF-8";
    /**
     * Same value as the base tag SDKLog uses, kept as a separate literal.
     */
    public static final String LOG_TAG = "GSDK";

    public static final int MIN_MEMORY_CLASS = 16;

    public static final int AD_RETRY_INTERVAL = 30;

    /**
     * Default ad width and height in dp
     */
    public static final int AD_DEFAULT_WIDTH_IN_DP = 300;
    public static final int AD_DEFAULT_HEIGHT_IN_DP = 50;

    public static final int DEFAULT_BILLBOARD_RELOAD_INTERVAL = 0;

    public static final int CONNECT_TIMEOUT_MILLIS = 10000; // 10 seconds
    public static final int READ_TIMEOUT_MILLIS = 10000; // 10 seconds
}

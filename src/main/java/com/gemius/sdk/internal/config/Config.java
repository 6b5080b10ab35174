/*
 * Holds one process-wide Config, created by the JVM when the holder class is first used, which
 * owns a single shared CookieHelperConfig.
 */
package com.gemius.sdk.internal.config;

/**
 * The configs for the SDK.
 *
 */
public class Config {

    private final CookieHelperConfig cookieHelperConfig = new CookieHelperConfig();

    public static Config get() {
        return SingletonHolder.INSTANCE;
    }

    public CookieHelperConfig getCookieHelperConfig() {
        return cookieHelperConfig;
    }

    private static final class SingletonHolder {
        private static final Config INSTANCE = new Config();
    }
}

/*
 * Static entry point for SDK logging. Every v, d, i, w and e overload funnels into log, which
 * hands the call to one shared chain: it prefixes the tag, drops the call when Config disables
 * logging, and then writes to LogCat. Overloads without a sub-tag pass an empty string, which
 * keeps the plain base tag. Overloads without a throwable pass null.
 */
package com.gemius.sdk.internal.log;

public final class SDKLog {

    private static final String TAG = "GSDK";

    /**
     * Built once at class load. The nesting sets the order: tag prefixing wraps the enabled check,
     * which wraps the LogCat writer. For example, d("Net", "x") reaches Log.d with the tag
     * GSDK.Net.
     */
    private static final Logger LOGGER = new TagPrependingLogger(
            new ConfigEnabledLogger(new LogCatLogger()), TAG
    );

    private SDKLog() {

    }

    /**
     * Returns the same shared chain, so other code can pass it wherever a Logger is expected.
     */
    public static Logger getLogger() {
        return LOGGER;
    }

    public static void v(String message) {
        v("", message);
    }

    public static void v(String message, Throwable throwable) {
        v("", message, throwable);
    }

    public static void v(String subTag, String message) {
        v(subTag, message, null);
    }

    public static void v(String subTag, String message, Throwable throwable) {
        log(LogLevel.VERBOSE, subTag, message, throwable);
    }

    public static void d(String message) {
        d("", message);
    }

    public static void d(String message, Throwable throwable) {
        d("", message, throwable);
    }

    public static void d(String subTag, String message) {
        d(subTag, message, null);
    }

    public static void d(String subTag, String message, Throwable throwable) {
        log(LogLevel.DEBUG, subTag, message, throwable);
    }

    public static void i(String message) {
        i("", message);
    }

    public static void i(String message, Throwable throwable) {
        i("", message, throwable);
    }

    public static void i(String subTag, String message) {
        i(subTag, message, null);
    }

    public static void i(String subTag, String message, Throwable throwable) {
        log(LogLevel.INFO, subTag, message, throwable);
    }

    public static void w(String message) {
        w("", message);
    }

    public static void w(String message, Throwable throwable) {
        w("", message, throwable);
    }

    public static void w(String subTag, String message) {
        w(subTag, message, null);
    }

    public static void w(String subTag, String message, Throwable throwable) {
        log(LogLevel.WARN, subTag, message, throwable);
    }

    public static void e(String message) {
        e("", message);
    }

    public static void e(String message, Throwable throwable) {
        e("", message, throwable);
    }

    public static void e(String subTag, String message) {
        e(subTag, message, null);
    }

    public static void e(String subTag, String message, Throwable throwable) {
        log(LogLevel.ERROR, subTag, message, throwable);
    }

    /**
     * subTag must not be null, because TagPrependingLogger calls isEmpty on it.
     */
    public static void log(LogLevel level, String subTag, String message, Throwable throwable) {
        LOGGER.log(level, subTag, message, throwable);
    }
}

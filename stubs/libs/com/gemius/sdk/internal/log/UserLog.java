// Stand-in for the Gemius SDK (source not in the first commit): messages meant for the app developer, written
// to the SDK's log under the "UserLog" sub-tag when no tag is given.
package com.gemius.sdk.internal.log;

public final class UserLog {
    private static final String TAG = "UserLog";

    private UserLog() {
    }

    public static void d(String message) { SDKLog.d(TAG, message); }

    public static void d(String tag, String message) { SDKLog.d(tag, message); }

    public static void i(String message) { SDKLog.i(TAG, message); }

    public static void i(String tag, String message) { SDKLog.i(tag, message); }

    public static void w(String message) { SDKLog.w(TAG, message); }

    public static void w(String tag, String message) { SDKLog.w(tag, message); }

    public static void w(String tag, String message, Throwable throwable) { SDKLog.w(tag, message, throwable); }

    public static void e(String message) { SDKLog.e(TAG, message); }

    public static void e(String tag, String message) { SDKLog.e(tag, message); }

    public static void e(String tag, String message, Throwable throwable) { SDKLog.e(tag, message, throwable); }
}

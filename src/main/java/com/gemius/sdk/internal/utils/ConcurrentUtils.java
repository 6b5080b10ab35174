/*
 * Android main-thread helpers: one compares the calling thread's Looper with the main Looper, the
 * other creates Handlers that post to the main thread.
 */
package com.gemius.sdk.internal.utils;

import android.os.Handler;
import android.os.Looper;

public final class ConcurrentUtils {

    private ConcurrentUtils() {
        //prevent instance creation
    }

    public static boolean isRunningOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler newMainThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }
}

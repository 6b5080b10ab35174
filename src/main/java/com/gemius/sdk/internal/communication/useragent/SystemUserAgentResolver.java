/*
 * Obtains the platform's default browser user agent, always computing it on the main thread.
 * resolve computes it at once when already on the main thread, and otherwise posts the work to
 * mainThreadExecutor, which calls the callback from there. get does the same but blocks the
 * calling thread on a latch until the posted task has stored its result. The lookup tries
 * WebSettings.getDefaultUserAgent, then a reflectively built WebSettings, then a new WebView, and
 * returns null if all of these throw.
 */
package com.gemius.sdk.internal.communication.useragent;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.ConcurrentUtils;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.lang.reflect.Constructor;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Resolves the system's default user agent.
 * The Android calls it relies on are always run on the main thread.
 *
 */
public final class SystemUserAgentResolver implements Resolver<String> {
    private static final String TAG = "UserAgent";

    private final Context context;
    private final Executor mainThreadExecutor;

    public SystemUserAgentResolver(Context context, Executor mainThreadExecutor) {
        this.context = context;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void resolve(final Callback<String> callback) {
        // On the main thread the callback runs before resolve returns; otherwise it runs later, on
        // the main thread.
        if (ConcurrentUtils.isRunningOnMainThread()) {
            callback.onResolved(getSystemUserAgentInternal());
        } else {
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResolved(getSystemUserAgentInternal());
                }
            });
        }
    }

    @Override
    public String get() {
        if (ConcurrentUtils.isRunningOnMainThread()) {
            return getSystemUserAgentInternal();
        }

        // A one-element array lets the Runnable hand back its result, since captured locals must
        // be final. countDown followed by await makes the write visible to the read at the return.
        final String[] systemUserAgent = new String[1];
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                systemUserAgent[0] = getSystemUserAgentInternal();
                countDownLatch.countDown();
            }
        });
        try {
            // The main thread must be free to run the posted task, or this wait does not return.
            countDownLatch.await();
        } catch (InterruptedException e) {
            SDKLog.w(TAG, "User Agent Acquisition interrupted", e);
            // After an interrupt, the flag is restored and the array is returned as it is, so the
            // result is null if the task has not run yet.
            Thread.currentThread().interrupt();
        }
        return systemUserAgent[0];
    }

    private String getSystemUserAgentInternal() {
        try {
            // The inner catch moves on to the fallback when the static API throws an Exception.
            // The outer Throwable catch also covers anything the fallback throws, including
            // Errors, and turns it into null.
            try {
                return getWebSettingsUserAgent();
            } catch (Exception e) {
                SDKLog.e(TAG, "Error getting WebSettings User Agent", e);
                return getWebViewUserAgent();
            }
        } catch (Throwable e) {
            SDKLog.e(TAG, "Error getting User Agent", e);
            return null;
        }
    }

    private String getWebViewUserAgent() {
        try {
            // This looks up a declared (Context, WebView) constructor and calls it with a null
            // WebView. The finally block resets the access flag, and if any step fails a real
            // WebView is created instead.
            final Constructor<WebSettings> settingsConstructor
                    = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
            settingsConstructor.setAccessible(true);
            try {
                final WebSettings webSettings = settingsConstructor.newInstance(context, null);
                return webSettings.getUserAgentString();
            } finally {
                settingsConstructor.setAccessible(false);
            }
        } catch (Exception e) {
            return new WebView(context).getSettings().getUserAgentString();
        }
    }

    private String getWebSettingsUserAgent() {
        return WebSettings.getDefaultUserAgent(context);
    }
}

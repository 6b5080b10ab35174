/*
 * Builds a space-separated user agent for the embedded browser from the system user agent, the
 * configured app info, a device identifier, an app set identifier and the package name. resolve
 * works on the given executor: it requests all three resolver values, waits for each in turn, then
 * passes the composed string to the callback. get uses each resolver's blocking get directly, and
 * legacyGet does the same but leaves out both identifiers. buildUserAgent skips null pieces, but
 * it always adds the marker and the package segment.
 */
package com.gemius.sdk.internal.communication.useragent;

import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.utils.CollectionUtils;
import com.gemius.sdk.internal.utils.Provider;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.gemius.sdk.internal.utils.resolver.SimpleResolverCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the User Agent used by the embedded browser.
 *
 */
public final class UserWebViewUserAgentResolver implements Resolver<String> {
    private static final String TAG = "WebViewUserAgent";

    private static final String BASE_USER_AGENT = "EmbeddedBrowser";

    private final Executor executor;
    private final Resolver<String> systemUserAgentResolver;
    private final Resolver<String> deviceIdResolver;
    private final Resolver<String> appSetIdResolver;
    private final Provider<String> appPackageNameProvider;

    public UserWebViewUserAgentResolver(Resolver<String> systemUserAgentResolver,
                                        Resolver<String> deviceIdResolver,
                                        Resolver<String> appSetIdResolver,
                                        Provider<String> appPackageNameProvider,
                                        Executor executor) {
        this.systemUserAgentResolver = systemUserAgentResolver;
        this.deviceIdResolver = deviceIdResolver;
        this.appSetIdResolver = appSetIdResolver;
        this.appPackageNameProvider = appPackageNameProvider;
        this.executor = executor;
    }

    @Override
    public void resolve(final Callback<String> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // All three values are requested before the first wait, so no resolver waits for
                // another to be requested. The waits happen on the executor thread, not on the
                // caller's.
                final SimpleResolverCallback<String> systemUserAgentCallback = new SimpleResolverCallback<String>();
                systemUserAgentResolver.resolve(systemUserAgentCallback);
                final SimpleResolverCallback<String> deviceIdCallback = new SimpleResolverCallback<String>();
                deviceIdResolver.resolve(deviceIdCallback);
                final SimpleResolverCallback<String> appSetIdCallback = new SimpleResolverCallback<String>();
                appSetIdResolver.resolve(appSetIdCallback);
                try {
                    final String systemUserAgent = systemUserAgentCallback.awaitValue();
                    final String deviceId = deviceIdCallback.awaitValue();
                    final String appSetId = appSetIdCallback.awaitValue();
                    callback.onResolved(buildUserAgent(systemUserAgent, deviceId, appSetId, appPackageNameProvider.get()));
                } catch (InterruptedException e) {
                    UserLog.w(TAG, "Interrupted User Agent resolution", e);
                    // The callback is still called after an interrupt, with a user agent built
                    // only from app info, the marker and the package name.
                    callback.onResolved(buildUserAgent(null, null, null, appPackageNameProvider.get()));
                }
            }
        });
    }

    @Override
    public String get() {
        // Synchronous, this blocks the caller on each resolver in order; the system resolver's get
        // also waits for the main thread.
        return buildUserAgent(systemUserAgentResolver.get(), deviceIdResolver.get(), appSetIdResolver.get(), appPackageNameProvider.get());
    }

    /**
     * @return embedded browser's user agent without the device and vendor identifiers
     */
    @Deprecated
    public String legacyGet() {
        return buildUserAgent(systemUserAgentResolver.get(), null, null, appPackageNameProvider.get());
    }

    private String buildUserAgent(String systemUserAgent,
                                  String deviceId,
                                  String appSetId,
                                  String appPackageName) {
        final List<String> uaParts = new ArrayList<String>(6);

        // first segment of the system user agent, if available
        if (systemUserAgent != null) {
            // For "Mozilla/5.0 (Linux; Android 10) X" with app info "A/1", device id "d" and
            // package "p", the parts give "Mozilla/5.0 A/1 EmbeddedBrowser (Linux; Android 10) X
            // DeviceUID: d AppPkgID: p". "Mozilla/5.0" is the text before " (".
            final String platformName = UserAgentUtils.getFirstSegment(systemUserAgent);
            if (platformName != null) {
                uaParts.add(platformName);
            }
        }

        // application information
        final String appInfo = UserAgentUtils.getAppInfoUserAgentSegment();
        if (appInfo != null) {
            uaParts.add(appInfo);
        }

        // embedded browser marker
        uaParts.add(BASE_USER_AGENT);

        // if available, append the system user agent without its first segment
        if (systemUserAgent != null) {
            // This cuts at the first '(' alone, so "Foo(bar)" yields no platform name but still
            // appends "(bar)". A string with no '(' is appended whole.
            uaParts.add(UserAgentUtils.removeFirstSegmentIfPossible(systemUserAgent));
        }

        if (deviceId != null) {
            uaParts.add(UserAgentUtils.getDeviceUIDSegment(deviceId));
        }

        if (appSetId != null) {
            uaParts.add(UserAgentUtils.getVendorUIDSegment(appSetId));
        }

        // append the package id
        uaParts.add("AppPkgID: " + appPackageName);

        // The package segment is always last, and a null package name shows up as the text "null".
        return CollectionUtils.joinToString(uaParts, ' ');
    }
}

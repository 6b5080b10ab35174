// Stand-in for the Gemius SDK (source not in the first commit): the User-Agent the Audience hits carry: app
// info, the SDK version, the system agent without its first segment, then the device and vendor identifiers.
package com.gemius.sdk.audience.internal.communication;

import com.gemius.sdk.internal.communication.useragent.UserAgentUtils;
import com.gemius.sdk.internal.utils.CollectionUtils;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.gemius.sdk.internal.utils.resolver.SimpleResolverCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class AudienceUserAgentResolver implements Resolver<String> {
    private final Resolver<String> systemUserAgentResolver;
    private final Resolver<String> deviceIdResolver;
    private final Resolver<String> appSetIdResolver;
    private final Executor executor;

    public AudienceUserAgentResolver(Resolver<String> systemUserAgentResolver,
                                     Resolver<String> deviceIdResolver,
                                     Resolver<String> appSetIdResolver,
                                     Executor executor) {
        this.systemUserAgentResolver = systemUserAgentResolver;
        this.deviceIdResolver = deviceIdResolver;
        this.appSetIdResolver = appSetIdResolver;
        this.executor = executor;
    }

    @Override
    public void resolve(final Callback<String> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SimpleResolverCallback<String> system = new SimpleResolverCallback<>();
                systemUserAgentResolver.resolve(system);
                SimpleResolverCallback<String> deviceId = new SimpleResolverCallback<>();
                deviceIdResolver.resolve(deviceId);
                SimpleResolverCallback<String> appSetId = new SimpleResolverCallback<>();
                appSetIdResolver.resolve(appSetId);
                try {
                    callback.onResolved(build(system.awaitValue(), deviceId.awaitValue(), appSetId.awaitValue()));
                } catch (InterruptedException e) {
                    callback.onResolved(build(null, null, null));
                }
            }
        });
    }

    @Override
    public String get() {
        return build(systemUserAgentResolver.get(), deviceIdResolver.get(), appSetIdResolver.get());
    }

    private static String build(String systemUserAgent, String deviceId, String appSetId) {
        List<String> segments = new ArrayList<>(5);
        String appInfo = UserAgentUtils.getAppInfoUserAgentSegment();
        if (appInfo != null) {
            segments.add(appInfo);
        }
        segments.add(UserAgentUtils.getSdkVersionUserAgentSegment());
        if (systemUserAgent != null) {
            segments.add(UserAgentUtils.removeFirstSegmentIfPossible(systemUserAgent));
        }
        if (deviceId != null && !deviceId.isEmpty()) {
            segments.add(UserAgentUtils.getDeviceUIDSegment(deviceId));
        }
        if (appSetId != null && !appSetId.isEmpty()) {
            segments.add(UserAgentUtils.getVendorUIDSegment(appSetId));
        }
        return CollectionUtils.joinToString(segments, ' ');
    }
}

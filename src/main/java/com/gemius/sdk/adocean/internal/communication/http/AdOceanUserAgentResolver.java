/*
 * Builds the User-Agent sent with ad requests by combining an optional app segment, the SDK
 * version segment, and the system user agent reduced by UserAgentUtils. resolve does this
 * asynchronously through the wrapped resolver's callback, while get does it synchronously with
 * whatever the wrapped resolver currently returns.
 */
package com.gemius.sdk.adocean.internal.communication.http;

import com.gemius.sdk.internal.communication.useragent.UserAgentUtils;
import com.gemius.sdk.internal.utils.CollectionUtils;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.util.ArrayList;
import java.util.List;

public final class AdOceanUserAgentResolver implements Resolver<String> {
    private static final String TAG = "AdOceanUserAgent";
    private final Resolver<String> systemUserAgentResolver;

    public AdOceanUserAgentResolver(Resolver<String> systemUserAgentResolver) {
        this.systemUserAgentResolver = systemUserAgentResolver;
    }

    @Override
    public void resolve(final Callback<String> callback) {
        systemUserAgentResolver.resolve(new Callback<String>() {
            @Override
            public void onResolved(String systemUserAgent) {
                String userAgent = buildUserAgent(systemUserAgent);

                callback.onResolved(userAgent);
            }
        });
    }

    @Override
    public String get() {
        String systemUserAgent = systemUserAgentResolver.get();
        return buildUserAgent(systemUserAgent);
    }

    /**
     * Segments are joined with single spaces in this order: app info, SDK version, then system
     * agent. With a null system agent and no app info, the result is the SDK segment alone.
     */
    private String buildUserAgent(String systemUserAgent) {
        List<String> segments = new ArrayList<>(3);

        String appInfoSegment = UserAgentUtils.getAppInfoUserAgentSegment();
        if (appInfoSegment != null) {
            segments.add(appInfoSegment);
        }

        String sdkSegment = UserAgentUtils.getSdkVersionUserAgentSegment();
        segments.add(sdkSegment);

        if (systemUserAgent != null) {
            // removeFirstSegmentIfPossible is applied only to the system agent, so the SDK's own
            // segments stand where that first segment was.
            String systemSegment = UserAgentUtils.removeFirstSegmentIfPossible(systemUserAgent);
            segments.add(systemSegment);
        }

        String userAgent = CollectionUtils.joinToString(segments, ' ');

        return userAgent;
    }

}

/*
 * Resolves ads over HTTP. It runs an AdJsonHttpRequest built from the injected client, user-agent
 * resolver and request, then pairs the request with the parsed response in an AdDescriptor.
 */
package com.gemius.sdk.adocean.internal.communication.adresolver;

import android.content.Context;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.communication.dto.AdResponse;
import com.gemius.sdk.adocean.internal.communication.http.AdJsonHttpRequest;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.utils.resolver.Resolver;

public class HttpAdResolver implements AdResolver {

    private final Context context;
    private final HTTPClient httpClient;
    private final Resolver<String> userAgentResolver;

    public HttpAdResolver(Context context, HTTPClient httpClient, Resolver<String> userAgentResolver) {
        this.context = context;
        this.httpClient = httpClient;
        this.userAgentResolver = userAgentResolver;
    }

    @Override
    public AdDescriptor resolveAd(final AdRequest adRequest) throws RequestException {
        AdResponse response = new AdJsonHttpRequest(httpClient, userAgentResolver, adRequest)
                .execute(context);

        if (response == null) {
            return null;
        }

        return new AdDescriptor(adRequest, response);
    }

}

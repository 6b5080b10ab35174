/*
 * Contract for turning an AdRequest into an AdDescriptor, with any failure thrown to the caller.
 */
package com.gemius.sdk.adocean.internal.communication.adresolver;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;

public interface AdResolver {
    AdDescriptor resolveAd(AdRequest adRequest) throws Exception;
}

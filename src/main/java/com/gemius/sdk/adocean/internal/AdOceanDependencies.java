/*
 * Holds one process-wide container that builds the ad SDK's shared services from the application
 * context: core dependencies, a user-agent resolver wrapping the system one, an HTTP ad resolver
 * using both, and a tracker service. init must run before get, which throws IllegalStateException
 * otherwise. Later init calls return the existing instance and ignore their context.
 */
package com.gemius.sdk.adocean.internal;

import android.content.Context;

import com.gemius.sdk.adocean.internal.communication.TrackerService;
import com.gemius.sdk.adocean.internal.communication.adresolver.AdResolver;
import com.gemius.sdk.adocean.internal.communication.adresolver.HttpAdResolver;
import com.gemius.sdk.adocean.internal.communication.http.AdOceanUserAgentResolver;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.utils.resolver.Resolver;

/**
 *
 * Container of library dependencies.
 * It makes easier to supply library with dependencies and keeps code clean.
 *
 */
public final class AdOceanDependencies {

    /**
     * Written only inside the synchronized init; get reads it without taking the lock.
     */
    private static AdOceanDependencies INSTANCE;

    public static AdOceanDependencies get() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Audience Dependencies not initialized; Call any public Gemius Audience SDK method that requires a Context first.");
        }
        return INSTANCE;
    }

    public static synchronized AdOceanDependencies init(Context context) {
        if(INSTANCE == null){
            // Keeps the application context rather than the caller's, so a passed Activity is not
            // held for the life of the process.
            INSTANCE = new AdOceanDependencies(context.getApplicationContext());
        }
        return INSTANCE;
    }

    //Dependencies
    private final Dependencies dependencies;
    private final Resolver<String> userAgentResolver;
    private final AdResolver adResolver;
    private final TrackerService trackerService;

    /**
     * The order matters: the user-agent resolver needs the core dependencies, and the ad resolver
     * needs both the core HTTP client and that user-agent resolver.
     */
    private AdOceanDependencies(Context applicationContext) {
        Context context = applicationContext.getApplicationContext();

        this.dependencies = Dependencies.init(context);
        this.userAgentResolver = new AdOceanUserAgentResolver(this.dependencies.getSystemUserAgentResolver());

        this.adResolver = new HttpAdResolver(context, this.dependencies.getHttpClient(), this.userAgentResolver);

        this.trackerService = new TrackerService(context, this.dependencies.getThreadFactory(), this.dependencies.getErrorReporter());
    }

    public Dependencies getCoreDependencies() {
        return this.dependencies;
    }

    public Resolver<String> getUserAgentResolver() {
        return this.userAgentResolver;
    }

    public AdResolver getAdResolver() {
        return this.adResolver;
    }

    public TrackerService getTrackerService() {
        return this.trackerService;
    }
}

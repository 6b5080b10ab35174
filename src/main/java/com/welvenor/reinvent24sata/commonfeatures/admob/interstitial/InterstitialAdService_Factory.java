/*
 * Supplies InterstitialAdService instances to Dagger from three providers: the daily counter
 * repository, the user service and the API configuration. The providers are stored at construction
 * and resolved in that order each time get() runs, which produces a new service on every call.
 * newInstance() instead builds a service from objects that are already resolved.
 */
package com.welvenor.reinvent24sata.commonfeatures.admob.interstitial;

import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdService_Factory implements Factory<InterstitialAdService> {
    /**
     * Dagger's Factory is itself a Provider, so an InterstitialDailyCounterRepository_Factory can
     * fill this slot. In that case every service request also builds a new repository.
     */
    private final Provider<InterstitialDailyCounterRepository> interstitialDailyCounterRepositoryProvider;

    private final Provider<PianoUserService> pianoUserServiceProvider;

    private final Provider<ApiConfiguration> apiConfigurationProvider;

    public InterstitialAdService_Factory(
        Provider<InterstitialDailyCounterRepository> interstitialDailyCounterRepositoryProvider,
        Provider<PianoUserService> pianoUserServiceProvider,
        Provider<ApiConfiguration> apiConfigurationProvider) {
        this.interstitialDailyCounterRepositoryProvider = interstitialDailyCounterRepositoryProvider;
        this.pianoUserServiceProvider = pianoUserServiceProvider;
        this.apiConfigurationProvider = apiConfigurationProvider;
    }

    @Override
    public InterstitialAdService get() {
        // Returns a fresh service on every call. The three get() calls run left to right, so the
        // repository is resolved before the user service and configuration.
        return new InterstitialAdService(interstitialDailyCounterRepositoryProvider.get(), pianoUserServiceProvider.get(), apiConfigurationProvider.get());
    }

    public static InterstitialAdService_Factory create(
        Provider<InterstitialDailyCounterRepository> interstitialDailyCounterRepositoryProvider,
        Provider<PianoUserService> pianoUserServiceProvider,
        Provider<ApiConfiguration> apiConfigurationProvider) {
        return new InterstitialAdService_Factory(interstitialDailyCounterRepositoryProvider, pianoUserServiceProvider, apiConfigurationProvider);
    }

    public static InterstitialAdService newInstance(
        InterstitialDailyCounterRepository interstitialDailyCounterRepository,
        PianoUserService pianoUserService, ApiConfiguration apiConfiguration) {
        return new InterstitialAdService(interstitialDailyCounterRepository, pianoUserService, apiConfiguration);
    }
}

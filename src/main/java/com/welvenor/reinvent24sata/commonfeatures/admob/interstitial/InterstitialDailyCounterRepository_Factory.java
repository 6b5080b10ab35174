/*
 * Supplies InterstitialDailyCounterRepository instances from a preference provider and a date
 * formatter. Each is wrapped in a Provider and resolved only inside get(), once per call, so every
 * call creates a new repository. newInstance() takes the two objects directly.
 */
package com.welvenor.reinvent24sata.commonfeatures.admob.interstitial;

import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialDailyCounterRepository_Factory implements Factory<InterstitialDailyCounterRepository> {
    /**
     * Although the field is named preferenceProvider, it holds a Provider of PreferenceProvider.
     * get() therefore calls preferenceProvider.get() to obtain the PreferenceProvider object
     * itself.
     */
    private final Provider<PreferenceProvider> preferenceProvider;

    private final Provider<FormatDate> formatDateProvider;

    public InterstitialDailyCounterRepository_Factory(
        Provider<PreferenceProvider> preferenceProvider,
        Provider<FormatDate> formatDateProvider) {
        this.preferenceProvider = preferenceProvider;
        this.formatDateProvider = formatDateProvider;
    }

    @Override
    public InterstitialDailyCounterRepository get() {
        // A new repository is created on every call; nothing is cached between calls.
        return new InterstitialDailyCounterRepository(preferenceProvider.get(), formatDateProvider.get());
    }

    public static InterstitialDailyCounterRepository_Factory create(
        Provider<PreferenceProvider> preferenceProvider,
        Provider<FormatDate> formatDateProvider) {
        return new InterstitialDailyCounterRepository_Factory(preferenceProvider, formatDateProvider);
    }

    public static InterstitialDailyCounterRepository newInstance(
        PreferenceProvider preferenceProvider, FormatDate formatDate) {
        return new InterstitialDailyCounterRepository(preferenceProvider, formatDate);
    }
}

/*
 * Dagger factory that produces CouponsCardMapper objects from four providers: profile service,
 * user session manager, dictionary and display metrics. The constructor just stores the providers.
 * get() asks each one once, in the order they are declared, and passes the four values to
 * newInstance, which calls the CouponsCardMapper constructor in that same order.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsCardMapper_Factory implements Factory<CouponsCardMapper> {
  /**
   * First of the four providers; get() dereferences every one of them, so none may be null.
   */
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  public CouponsCardMapper_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public CouponsCardMapper get() {
    // Arguments are evaluated left to right, so the profile service is resolved first and the
    // display metrics last. If a provider throws, construction stops before the later providers
    // are queried.
    return newInstance(profileServiceProvider.get(), userSessionManagerProvider.get(), dictionaryProvider.get(), displayMetricsProvider.get());
  }

  public static CouponsCardMapper_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    return new CouponsCardMapper_Factory(profileServiceProvider, userSessionManagerProvider, dictionaryProvider, displayMetricsProvider);
  }

  /**
   * Used directly when all four dependencies are already in hand, which skips the providers.
   */
  public static CouponsCardMapper newInstance(ProfileService profileService,
      UserSessionManager userSessionManager, Dictionary dictionary,
      AppDisplayMetrics displayMetrics) {
    return new CouponsCardMapper(profileService, userSessionManager, dictionary, displayMetrics);
  }
}

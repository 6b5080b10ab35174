/*
 * Builds the ChangeWeatherLocation use case from three dependencies: a background coroutine
 * context, the profile package's ProfileService and the WeatherLocationsRepository. The providers
 * are captured when the factory is made and read only inside get(). Creating the factory therefore
 * never touches the dependencies themselves.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWeatherLocation_Factory implements Factory<ChangeWeatherLocation> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<WeatherLocationsRepository> repositoryProvider;

  public ChangeWeatherLocation_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<WeatherLocationsRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeWeatherLocation get() {
    // Arguments go in the order context, profile service, repository. This order must stay aligned
    // with the ChangeWeatherLocation constructor whenever either one changes.
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get(), repositoryProvider.get());
  }

  public static ChangeWeatherLocation_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<WeatherLocationsRepository> repositoryProvider) {
    return new ChangeWeatherLocation_Factory(backgroundContextProvider, profileServiceProvider, repositoryProvider);
  }

  public static ChangeWeatherLocation newInstance(BackgroundContext backgroundContext,
      ProfileService profileService, WeatherLocationsRepository repository) {
    // Lets callers pass ready-made dependencies directly, bypassing the providers, in the same
    // order get() uses.
    return new ChangeWeatherLocation(backgroundContext, profileService, repository);
  }
}

/*
 * Assembles ProfileServiceImpl for Dagger from a weather-locations repository, a profile
 * repository, a PianoUserService and a background context. PianoUserService is requested as the
 * concrete class, so its provider must supply that exact type rather than an interface. On each
 * call, get() resolves the four providers left to right. newInstance is the only route to the
 * constructor.
 */
package com.welvenor.reinvent24sata.profile.service;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServiceImpl_Factory implements Factory<ProfileServiceImpl> {
  // Supplies the weather repository, which newInstance receives as its first argument under the
  // name weatherRepository.
  private final Provider<WeatherLocationsRepository> weatherRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ProfileServiceImpl_Factory(Provider<WeatherLocationsRepository> weatherRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ProfileServiceImpl get() {
    // Returns a new ProfileServiceImpl on every call. Whether the four dependencies are shared
    // between calls depends on their providers.
    return newInstance(weatherRepositoryProvider.get(), profileRepositoryProvider.get(), pianoUserServiceProvider.get(), backgroundContextProvider.get());
  }

  public static ProfileServiceImpl_Factory create(
      Provider<WeatherLocationsRepository> weatherRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ProfileServiceImpl_Factory(weatherRepositoryProvider, profileRepositoryProvider, pianoUserServiceProvider, backgroundContextProvider);
  }

  public static ProfileServiceImpl newInstance(WeatherLocationsRepository weatherRepository,
      ProfileRepository profileRepository, PianoUserService pianoUserService, BackgroundContext backgroundContext) {
    return new ProfileServiceImpl(weatherRepository, profileRepository, pianoUserService, backgroundContext);
  }
}

/*
 * Supplies a WeatherLocationsService from ProfileRelatedModule.weatherService, fed with a
 * WeatherLocationsServiceImpl taken from the injected provider. get() fetches the implementation
 * and calls the static weatherService helper, which enforces a non-null result. The factory shares
 * a single module instance across all calls.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.feed.service.WeatherLocationsService;
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRelatedModule_WeatherServiceFactory implements Factory<WeatherLocationsService> {
  private final ProfileRelatedModule module;

  private final Provider<WeatherLocationsServiceImpl> serviceProvider;

  public ProfileRelatedModule_WeatherServiceFactory(ProfileRelatedModule module,
      Provider<WeatherLocationsServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WeatherLocationsService get() {
    // One provider lookup per call, passed straight to the module method.
    return weatherService(module, serviceProvider.get());
  }

  public static ProfileRelatedModule_WeatherServiceFactory create(ProfileRelatedModule module,
      Provider<WeatherLocationsServiceImpl> serviceProvider) {
    return new ProfileRelatedModule_WeatherServiceFactory(module, serviceProvider);
  }

  public static WeatherLocationsService weatherService(ProfileRelatedModule instance,
      WeatherLocationsServiceImpl serviceImpl) {
    // A null from the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.weatherService(serviceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

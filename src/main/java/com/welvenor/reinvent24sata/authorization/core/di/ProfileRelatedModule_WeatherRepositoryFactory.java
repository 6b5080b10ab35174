/*
 * Supplies a WeatherLocationsRepository, even though it hangs off ProfileRelatedModule. It passes
 * a WeatherLocationsRepositoryImpl from the injected provider to the module's weatherRepository
 * method. The static helper does the call and the null check, and get() only adds the provider
 * lookup. Module and provider are kept from construction and reused on every call.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRelatedModule_WeatherRepositoryFactory implements Factory<WeatherLocationsRepository> {
  private final ProfileRelatedModule module;

  private final Provider<WeatherLocationsRepositoryImpl> repositoryProvider;

  public ProfileRelatedModule_WeatherRepositoryFactory(ProfileRelatedModule module,
      Provider<WeatherLocationsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeatherLocationsRepository get() {
    // Resolving repositoryProvider here, rather than in the constructor, defers building the
    // implementation until a repository is requested.
    return weatherRepository(module, repositoryProvider.get());
  }

  public static ProfileRelatedModule_WeatherRepositoryFactory create(ProfileRelatedModule module,
      Provider<WeatherLocationsRepositoryImpl> repositoryProvider) {
    return new ProfileRelatedModule_WeatherRepositoryFactory(module, repositoryProvider);
  }

  public static WeatherLocationsRepository weatherRepository(ProfileRelatedModule instance,
      WeatherLocationsRepositoryImpl repositoryImpl) {
    // If weatherRepository returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.weatherRepository(repositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

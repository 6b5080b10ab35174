/*
 * Adapts SplashModule.appVersionRepository into a Dagger factory. get resolves the concrete
 * RemoteConfigurationRepositoryImpl from its provider, passes it through the module method, and
 * returns the result typed as the RemoteConfigurationRepository interface.
 */
package com.welvenor.base.splash.di;

import com.welvenor.base.splash.repository.RemoteConfigurationRepository;
import com.welvenor.base.splash.repository.RemoteConfigurationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_AppVersionRepositoryFactory implements Factory<RemoteConfigurationRepository> {
  private final SplashModule module;

  private final Provider<RemoteConfigurationRepositoryImpl> repositoryProvider;

  public SplashModule_AppVersionRepositoryFactory(SplashModule module,
      Provider<RemoteConfigurationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigurationRepository get() {
    return appVersionRepository(module, repositoryProvider.get());
  }

  public static SplashModule_AppVersionRepositoryFactory create(SplashModule module,
      Provider<RemoteConfigurationRepositoryImpl> repositoryProvider) {
    return new SplashModule_AppVersionRepositoryFactory(module, repositoryProvider);
  }

  public static RemoteConfigurationRepository appVersionRepository(SplashModule instance,
      RemoteConfigurationRepositoryImpl repository) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it is never handed to a dependent.
    return Preconditions.checkNotNull(instance.appVersionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

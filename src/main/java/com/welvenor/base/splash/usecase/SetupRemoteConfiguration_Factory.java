/*
 * Builds SetupRemoteConfiguration use-case objects from a background coroutine context, the remote
 * configuration repository and the remote string resources. Each dependency arrives as a Provider
 * that is queried only inside get, in constructor order, and every get call yields a new use case.
 * create wraps the providers for the dependency graph, and newInstance lets code that already has
 * the three values call the constructor directly.
 */
package com.welvenor.base.splash.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.splash.repository.RemoteConfigurationRepository;
import com.welvenor.base.translations.RemoteStringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupRemoteConfiguration_Factory implements Factory<SetupRemoteConfiguration> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * The provider is typed by the RemoteConfigurationRepository interface, so this factory accepts
   * whatever implementation is bound to that type.
   */
  private final Provider<RemoteConfigurationRepository> repositoryProvider;

  private final Provider<RemoteStringResources> remoteStringResourcesProvider;

  public SetupRemoteConfiguration_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<RemoteConfigurationRepository> repositoryProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteStringResourcesProvider = remoteStringResourcesProvider;
  }

  @Override
  public SetupRemoteConfiguration get() {
    return new SetupRemoteConfiguration(
        backgroundContextProvider.get(), repositoryProvider.get(), remoteStringResourcesProvider.get());
  }

  public static SetupRemoteConfiguration_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<RemoteConfigurationRepository> repositoryProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider) {
    return new SetupRemoteConfiguration_Factory(
        backgroundContextProvider, repositoryProvider, remoteStringResourcesProvider);
  }

  /** Proxies {@link SetupRemoteConfiguration#SetupRemoteConfiguration(BackgroundContext, RemoteConfigurationRepository, RemoteStringResources)}. */
  public static SetupRemoteConfiguration newInstance(
      BackgroundContext backgroundContext,
      RemoteConfigurationRepository repository,
      RemoteStringResources remoteStringResources) {
    // No providers are involved here, so the caller owns the lifetime and sharing of all three
    // arguments.
    return new SetupRemoteConfiguration(backgroundContext, repository, remoteStringResources);
  }
}

/*
 * Builds PianoPurchaseSyncServiceImpl for Dagger from five providers. The factory holds only the
 * providers and resolves them lazily: each get call asks every provider for a value, in
 * constructor-argument order, and passes the values to newInstance, which calls the service
 * constructor directly. create is the static way to wire up the factory. newInstance lets callers
 * that already hold the dependencies build the service without providers.
 */
package com.welvenor.base.inapppurchase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PianoPurchaseSyncServiceImpl_Factory implements Factory<PianoPurchaseSyncServiceImpl> {
  /**
   * Providers are kept instead of resolved values, so each provider decides whether its dependency
   * is shared or created again, not this factory.
   */
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public PianoPurchaseSyncServiceImpl_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public PianoPurchaseSyncServiceImpl get() {
    // Nothing is cached here, so each call constructs a new service and queries all five providers
    // again.
    return newInstance(dictionaryProvider.get(), networkServiceProvider.get(), userSessionManagerProvider.get(), pianoUserServiceProvider.get(), backgroundContextProvider.get());
  }

  public static PianoPurchaseSyncServiceImpl_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<NetworkService> networkServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new PianoPurchaseSyncServiceImpl_Factory(dictionaryProvider, networkServiceProvider, userSessionManagerProvider, pianoUserServiceProvider, backgroundContextProvider);
  }

  public static PianoPurchaseSyncServiceImpl newInstance(Dictionary dictionary,
      NetworkService networkService, UserSessionManager userSessionManager,
      PianoUserService pianoUserService, BackgroundContext backgroundContext) {
    return new PianoPurchaseSyncServiceImpl(dictionary, networkService, userSessionManager, pianoUserService, backgroundContext);
  }
}

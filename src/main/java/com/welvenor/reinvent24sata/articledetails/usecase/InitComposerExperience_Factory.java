/*
 * Builds InitComposerExperience from a session manager, a network service and a background
 * context. The factory holds only providers. get() resolves them and passes the values to
 * newInstance, which code that already has the three objects can also call directly.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitComposerExperience_Factory implements Factory<InitComposerExperience> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * No argument is checked here; a null provider only surfaces as a NullPointerException when
   * get() dereferences it.
   */
  public InitComposerExperience_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public InitComposerExperience get() {
    // Unlike most factories in this package, the background context comes last here, matching the
    // parameter order of newInstance and the InitComposerExperience constructor call.
    return newInstance(userSessionManagerProvider.get(), networkServiceProvider.get(), backgroundContextProvider.get());
  }

  public static InitComposerExperience_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new InitComposerExperience_Factory(userSessionManagerProvider, networkServiceProvider, backgroundContextProvider);
  }

  public static InitComposerExperience newInstance(UserSessionManager userSessionManager,
      NetworkService networkService, BackgroundContext backgroundContext) {
    return new InitComposerExperience(userSessionManager, networkService, backgroundContext);
  }
}

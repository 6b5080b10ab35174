/*
 * Creates InitBrainTeaserComposerExperience use-case objects from a UserSessionManager, a
 * NetworkService and a BackgroundContext. Each dependency arrives through its own Provider, which
 * the constructor stores unchanged and get resolves later, so building the factory performs no
 * lookup. get and newInstance end in the same constructor call. newInstance lets callers that
 * already hold the values skip the providers.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitBrainTeaserComposerExperience_Factory implements Factory<InitBrainTeaserComposerExperience> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * No null checks are made here; a null provider fails with a NullPointerException only when get
   * calls it.
   */
  public InitBrainTeaserComposerExperience_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public InitBrainTeaserComposerExperience get() {
    // The three providers are asked in parameter order, session manager first, and every call
    // yields a separate use-case object.
    return newInstance(userSessionManagerProvider.get(), networkServiceProvider.get(), backgroundContextProvider.get());
  }

  public static InitBrainTeaserComposerExperience_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new InitBrainTeaserComposerExperience_Factory(userSessionManagerProvider, networkServiceProvider, backgroundContextProvider);
  }

  public static InitBrainTeaserComposerExperience newInstance(UserSessionManager userSessionManager,
      NetworkService networkService, BackgroundContext backgroundContext) {
    return new InitBrainTeaserComposerExperience(userSessionManager, networkService, backgroundContext);
  }
}

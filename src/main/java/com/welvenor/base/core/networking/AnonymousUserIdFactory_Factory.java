/*
 * Builds AnonymousUserIdFactory objects from a background context and a user session manager that
 * is only resolved on demand. get() pulls the context at once but wraps the session manager
 * provider in a Lazy, so the manager is not created until the built object first asks for it.
 * create() wraps two providers in a reusable factory, and newInstance() builds directly from
 * values the caller already has.
 */
package com.welvenor.base.core.networking;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousUserIdFactory_Factory implements Factory<AnonymousUserIdFactory> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public AnonymousUserIdFactory_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  /**
   * Each call makes a new AnonymousUserIdFactory. DoubleCheck.lazy returns a Lazy that calls
   * userSessionManagerProvider only on its first get() and then returns that cached value, so
   * every built object resolves the manager at most once.
   */
  @Override
  public AnonymousUserIdFactory get() {
    return newInstance(backgroundContextProvider.get(), DoubleCheck.lazy(userSessionManagerProvider));
  }

  public static AnonymousUserIdFactory_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new AnonymousUserIdFactory_Factory(backgroundContextProvider, userSessionManagerProvider);
  }

  public static AnonymousUserIdFactory newInstance(BackgroundContext backgroundContext,
      Lazy<UserSessionManager> userSessionManager) {
    return new AnonymousUserIdFactory(backgroundContext, userSessionManager);
  }
}

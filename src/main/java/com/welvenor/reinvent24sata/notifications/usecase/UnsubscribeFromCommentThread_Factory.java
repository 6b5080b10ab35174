/*
 * Creates UnsubscribeFromCommentThread objects from a background context, a NetworkService and a
 * ProfileService. The constructor and create only keep the three providers. get() resolves them
 * left to right and hands the values to newInstance, which invokes the
 * UnsubscribeFromCommentThread constructor. Each get() call yields a new object, and newInstance
 * serves callers that already hold the three dependencies.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeFromCommentThread_Factory implements Factory<UnsubscribeFromCommentThread> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * No provider is called or checked here, so problems with them only surface in get().
   */
  public UnsubscribeFromCommentThread_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public UnsubscribeFromCommentThread get() {
    // If one provider throws, the later ones are not asked and no object is returned.
    return newInstance(backgroundContextProvider.get(), networkServiceProvider.get(), profileServiceProvider.get());
  }

  public static UnsubscribeFromCommentThread_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new UnsubscribeFromCommentThread_Factory(backgroundContextProvider, networkServiceProvider, profileServiceProvider);
  }

  public static UnsubscribeFromCommentThread newInstance(BackgroundContext backgroundContext,
      NetworkService networkService, ProfileService profileService) {
    return new UnsubscribeFromCommentThread(backgroundContext, networkService, profileService);
  }
}

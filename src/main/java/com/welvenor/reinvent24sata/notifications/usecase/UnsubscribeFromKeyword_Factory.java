/*
 * Produces UnsubscribeFromKeyword objects from seven providers: background context,
 * NetworkService, ProfileService, UserSessionManager, GetKeywordsUserId, ServerSubscriptionService
 * and UserKeywordsService. The providers are stored when the factory is made, directly or through
 * create, and stay unresolved until get(). get() takes one value from each in field order and
 * passes them to newInstance. newInstance calls the UnsubscribeFromKeyword constructor with the
 * same seven arguments in the same order.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built instance, so each get() call produces a separate UnsubscribeFromKeyword.
 */
public final class UnsubscribeFromKeyword_Factory implements Factory<UnsubscribeFromKeyword> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * GetKeywordsUserId is only handed on as a dependency object; this factory never calls it.
   */
  private final Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

  private final Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private final Provider<UserKeywordsService> userKeywordsServiceProvider;

  /**
   * Assignment only: the providers are neither invoked nor null-checked until get() runs.
   */
  public UnsubscribeFromKeyword_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getKeywordsUserIdProvider = getKeywordsUserIdProvider;
    this.serverSubscriptionServiceProvider = serverSubscriptionServiceProvider;
    this.userKeywordsServiceProvider = userKeywordsServiceProvider;
  }

  @Override
  public UnsubscribeFromKeyword get() {
    // Java evaluates these seven provider calls left to right, so if the fourth one throws, the
    // last three are never asked and nothing is returned.
    return newInstance(backgroundContextProvider.get(), networkServiceProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get(), getKeywordsUserIdProvider.get(), serverSubscriptionServiceProvider.get(), userKeywordsServiceProvider.get());
  }

  public static UnsubscribeFromKeyword_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    // Static shortcut with the constructor's exact parameter list, for callers that want a factory
    // without using new.
    return new UnsubscribeFromKeyword_Factory(backgroundContextProvider, networkServiceProvider, profileServiceProvider, userSessionManagerProvider, getKeywordsUserIdProvider, serverSubscriptionServiceProvider, userKeywordsServiceProvider);
  }

  public static UnsubscribeFromKeyword newInstance(BackgroundContext backgroundContext,
      NetworkService networkService, ProfileService profileService,
      UserSessionManager userSessionManager, GetKeywordsUserId getKeywordsUserId,
      ServerSubscriptionService serverSubscriptionService,
      UserKeywordsService userKeywordsService) {
    // All seven parameter types differ, so reordering them here without changing the constructor
    // would be a compile error rather than a silent swap.
    return new UnsubscribeFromKeyword(backgroundContext, networkService, profileService, userSessionManager, getKeywordsUserId, serverSubscriptionService, userKeywordsService);
  }
}

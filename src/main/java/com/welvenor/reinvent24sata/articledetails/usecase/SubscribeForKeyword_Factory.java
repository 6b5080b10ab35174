/*
 * Builds SubscribeForKeyword from a background context, a keywords mapper, a network service, the
 * GetKeywordsUserId use case, a server subscription service from the notifications package and the
 * user keywords service. The factory holds six providers and resolves none until get(), which asks
 * each in turn and hands the values to newInstance for the constructor call. Three of the six
 * types also appear in other factories here: GetKeywordsUserId and UserKeywordsService in
 * ShowArticleDetails_Factory, and NetworkService in InitComposerExperience_Factory.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeForKeyword_Factory implements Factory<SubscribeForKeyword> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Supplies the use case built by GetKeywordsUserId_Factory, not a resolved user id.
   */
  private final Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

  /**
   * The only dependency in this document taken from the notifications package.
   */
  private final Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private final Provider<UserKeywordsService> userKeywordsServiceProvider;

  /**
   * Providers are stored as given and none is called here, so a null provider only shows as a
   * NullPointerException when get() runs.
   */
  public SubscribeForKeyword_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.getKeywordsUserIdProvider = getKeywordsUserIdProvider;
    this.serverSubscriptionServiceProvider = serverSubscriptionServiceProvider;
    this.userKeywordsServiceProvider = userKeywordsServiceProvider;
  }

  @Override
  public SubscribeForKeyword get() {
    // Resolved in declaration order on every call; a throwing provider stops the rest, and no
    // SubscribeForKeyword is built.
    return newInstance(backgroundContextProvider.get(), keywordsMapperProvider.get(), networkServiceProvider.get(), getKeywordsUserIdProvider.get(), serverSubscriptionServiceProvider.get(), userKeywordsServiceProvider.get());
  }

  public static SubscribeForKeyword_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    return new SubscribeForKeyword_Factory(backgroundContextProvider, keywordsMapperProvider, networkServiceProvider, getKeywordsUserIdProvider, serverSubscriptionServiceProvider, userKeywordsServiceProvider);
  }

  public static SubscribeForKeyword newInstance(BackgroundContext backgroundContext,
      KeywordsMapper keywordsMapper, NetworkService networkService,
      GetKeywordsUserId getKeywordsUserId,
      ServerSubscriptionService serverSubscriptionService,
      UserKeywordsService userKeywordsService) {
    // The six values pass to the constructor in the order received.
    return new SubscribeForKeyword(backgroundContext, keywordsMapper, networkService, getKeywordsUserId, serverSubscriptionService, userKeywordsService);
  }
}

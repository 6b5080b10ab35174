/*
 * Builds ShowSubscriptionSettings use-case objects for Dagger from three dependencies: a
 * BackgroundContext, a KeywordsRepository and a GetKeywordsUserId. The factory stores only
 * providers; get() resolves all three in a fixed order and passes them to newInstance, which is
 * the single place the constructor is called.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSubscriptionSettings_Factory implements Factory<ShowSubscriptionSettings> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Typed by the KeywordsRepository interface, so the concrete repository bound to it is chosen by
   * the Dagger graph, not here.
   */
  private final Provider<KeywordsRepository> repositoryProvider;

  private final Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

  public ShowSubscriptionSettings_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<KeywordsRepository> repositoryProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.getKeywordsUserIdProvider = getKeywordsUserIdProvider;
  }

  @Override
  public ShowSubscriptionSettings get() {
    // Providers are resolved left to right, background context first; a provider that throws stops
    // construction before newInstance runs.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), getKeywordsUserIdProvider.get());
  }

  public static ShowSubscriptionSettings_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<KeywordsRepository> repositoryProvider,
      Provider<GetKeywordsUserId> getKeywordsUserIdProvider) {
    return new ShowSubscriptionSettings_Factory(backgroundContextProvider, repositoryProvider, getKeywordsUserIdProvider);
  }

  public static ShowSubscriptionSettings newInstance(BackgroundContext backgroundContext,
      KeywordsRepository repository, GetKeywordsUserId getKeywordsUserId) {
    return new ShowSubscriptionSettings(backgroundContext, repository, getKeywordsUserId);
  }
}

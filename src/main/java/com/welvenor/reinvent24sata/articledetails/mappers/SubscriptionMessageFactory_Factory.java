/*
 * Creates a SubscriptionMessageFactory from an AppMessageViewModelMapper, taken from the
 * subscription-settings mappers, and a Dictionary. get() resolves the mapper provider before the
 * dictionary provider and forwards them in that order, which matches the constructor's parameter
 * order. Because the two types differ, passing them in the wrong order would not compile.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionMessageFactory_Factory implements Factory<SubscriptionMessageFactory> {
  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public SubscriptionMessageFactory_Factory(
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SubscriptionMessageFactory get() {
    // A new SubscriptionMessageFactory is built on every call, and this factory keeps no instance.
    return newInstance(appMessageViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static SubscriptionMessageFactory_Factory create(
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new SubscriptionMessageFactory_Factory(appMessageViewModelMapperProvider, dictionaryProvider);
  }

  public static SubscriptionMessageFactory newInstance(
      AppMessageViewModelMapper appMessageViewModelMapper, Dictionary dictionary) {
    return new SubscriptionMessageFactory(appMessageViewModelMapper, dictionary);
  }
}

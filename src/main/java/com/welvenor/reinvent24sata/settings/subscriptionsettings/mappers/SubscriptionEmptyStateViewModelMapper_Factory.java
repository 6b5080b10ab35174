/*
 * Creates SubscriptionEmptyStateViewModelMapper objects for Dagger, each built from the Dictionary
 * that the stored provider returns when get() is called.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionEmptyStateViewModelMapper_Factory implements Factory<SubscriptionEmptyStateViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public SubscriptionEmptyStateViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SubscriptionEmptyStateViewModelMapper get() {
    // The provider is queried on every call and a fresh mapper is built each time; whether the
    // Dictionary is shared depends on how its provider is bound.
    return newInstance(dictionaryProvider.get());
  }

  public static SubscriptionEmptyStateViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new SubscriptionEmptyStateViewModelMapper_Factory(dictionaryProvider);
  }

  public static SubscriptionEmptyStateViewModelMapper newInstance(Dictionary dictionary) {
    return new SubscriptionEmptyStateViewModelMapper(dictionary);
  }
}

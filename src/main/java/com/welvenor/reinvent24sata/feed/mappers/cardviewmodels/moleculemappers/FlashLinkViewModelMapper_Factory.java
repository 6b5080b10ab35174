/*
 * Supplies FlashLinkViewModelMapper objects wired to a translation Dictionary. The provider is
 * stored at construction and consulted only inside get. newInstance bypasses the provider for
 * callers that already hold a Dictionary.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashLinkViewModelMapper_Factory implements Factory<FlashLinkViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public FlashLinkViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public FlashLinkViewModelMapper get() {
    // Builds a new mapper on each call, passing it whatever Dictionary the provider returns now.
    return new FlashLinkViewModelMapper(dictionaryProvider.get());
  }

  public static FlashLinkViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new FlashLinkViewModelMapper_Factory(dictionaryProvider);
  }

  public static FlashLinkViewModelMapper newInstance(Dictionary dictionary) {
    return new FlashLinkViewModelMapper(dictionary);
  }
}

/*
 * Creates SponsorHeaderViewModelMapper objects whose only dependency is a translation Dictionary,
 * taken from the stored provider whenever get runs. newInstance takes the Dictionary directly, and
 * create builds a new factory on each call.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorHeaderViewModelMapper_Factory implements Factory<SponsorHeaderViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public SponsorHeaderViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SponsorHeaderViewModelMapper get() {
    // No mapper is cached, so each call returns a separate instance.
    return new SponsorHeaderViewModelMapper(dictionaryProvider.get());
  }

  public static SponsorHeaderViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new SponsorHeaderViewModelMapper_Factory(dictionaryProvider);
  }

  public static SponsorHeaderViewModelMapper newInstance(Dictionary dictionary) {
    return new SponsorHeaderViewModelMapper(dictionary);
  }
}

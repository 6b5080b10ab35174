/*
 * Builds a GenderSelectionViewModelMapper whose only dependency is a Dictionary, taken from a
 * provider on each get.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderSelectionViewModelMapper_Factory implements Factory<GenderSelectionViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public GenderSelectionViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public GenderSelectionViewModelMapper get() {
    // The Dictionary is resolved on every call, so each mapper receives whatever the provider
    // supplies at that moment.
    return newInstance(dictionaryProvider.get());
  }

  public static GenderSelectionViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    // Creating the factory does not touch the provider.
    return new GenderSelectionViewModelMapper_Factory(dictionaryProvider);
  }

  public static GenderSelectionViewModelMapper newInstance(Dictionary dictionary) {
    return new GenderSelectionViewModelMapper(dictionary);
  }
}

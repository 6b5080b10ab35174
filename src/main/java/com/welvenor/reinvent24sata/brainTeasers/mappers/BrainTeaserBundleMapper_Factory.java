/*
 * Builds BrainTeaserBundleMapper instances for Dagger from a Dictionary provider. create wraps the
 * provider in a factory, get resolves a Dictionary and hands it to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrainTeaserBundleMapper_Factory implements Factory<BrainTeaserBundleMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public BrainTeaserBundleMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BrainTeaserBundleMapper get() {
    // Resolves the dictionary again on each call and returns a new mapper each time.
    return newInstance(dictionaryProvider.get());
  }

  public static BrainTeaserBundleMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new BrainTeaserBundleMapper_Factory(dictionaryProvider);
  }

  public static BrainTeaserBundleMapper newInstance(Dictionary dictionary) {
    return new BrainTeaserBundleMapper(dictionary);
  }
}

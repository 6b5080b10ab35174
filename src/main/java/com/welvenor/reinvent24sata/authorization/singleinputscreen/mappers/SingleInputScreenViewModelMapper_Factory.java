/*
 * Creates SingleInputScreenViewModelMapper objects, each built from a single Dictionary taken from
 * the injected provider.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleInputScreenViewModelMapper_Factory implements Factory<SingleInputScreenViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public SingleInputScreenViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SingleInputScreenViewModelMapper get() {
    // The provider is consulted on each call, and a new mapper is constructed every time; no
    // instance is kept here.
    return newInstance(dictionaryProvider.get());
  }

  public static SingleInputScreenViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new SingleInputScreenViewModelMapper_Factory(dictionaryProvider);
  }

  /**
   * Skips the provider and builds the mapper from a dictionary the caller already has.
   */
  public static SingleInputScreenViewModelMapper newInstance(Dictionary dictionary) {
    return new SingleInputScreenViewModelMapper(dictionary);
  }
}

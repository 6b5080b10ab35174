/*
 * Builds a ChooseDateTextsViewDataMapper from a Dictionary supplied by a Provider. get() resolves
 * the dictionary on each call and hands it to newInstance, which constructs a fresh mapper with
 * new.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseDateTextsViewDataMapper_Factory implements Factory<ChooseDateTextsViewDataMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ChooseDateTextsViewDataMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ChooseDateTextsViewDataMapper get() {
    // The dictionary is looked up here, at each get() call, not when the factory is built.
    return newInstance(dictionaryProvider.get());
  }

  public static ChooseDateTextsViewDataMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ChooseDateTextsViewDataMapper_Factory(dictionaryProvider);
  }

  public static ChooseDateTextsViewDataMapper newInstance(Dictionary dictionary) {
    return new ChooseDateTextsViewDataMapper(dictionary);
  }
}

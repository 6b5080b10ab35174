/*
 * Creates PieceToolbarViewDataMapper instances whose only dependency is a Dictionary; get()
 * resolves the provider and calls newInstance every time, so each request returns a new mapper.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieceToolbarViewDataMapper_Factory implements Factory<PieceToolbarViewDataMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public PieceToolbarViewDataMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public PieceToolbarViewDataMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static PieceToolbarViewDataMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new PieceToolbarViewDataMapper_Factory(dictionaryProvider);
  }

  public static PieceToolbarViewDataMapper newInstance(Dictionary dictionary) {
    // Passes the dictionary to the constructor as it is, without a null check.
    return new PieceToolbarViewDataMapper(dictionary);
  }
}

/*
 * Builds DeleteAccountViewModelMapper objects, asking the Dictionary provider for a value only
 * inside get. create stores that provider without resolving it. newInstance is the single point
 * where the mapper constructor is called, for callers that already hold a Dictionary.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModelMapper_Factory implements Factory<DeleteAccountViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public DeleteAccountViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public DeleteAccountViewModelMapper get() {
    // Each call constructs a separate mapper; this factory holds no cached instance.
    return newInstance(dictionaryProvider.get());
  }

  public static DeleteAccountViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new DeleteAccountViewModelMapper_Factory(dictionaryProvider);
  }

  public static DeleteAccountViewModelMapper newInstance(Dictionary dictionary) {
    return new DeleteAccountViewModelMapper(dictionary);
  }
}

/*
 * Builds InputFieldErrorLabelMapper objects for Dagger. get() pulls a Dictionary from the held
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * mapper.
 */
package com.welvenor.reinvent24sata.authorization;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputFieldErrorLabelMapper_Factory implements Factory<InputFieldErrorLabelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public InputFieldErrorLabelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public InputFieldErrorLabelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static InputFieldErrorLabelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new InputFieldErrorLabelMapper_Factory(dictionaryProvider);
  }

  // Lets callers build a mapper from a Dictionary they already hold, without going through a
  // provider.
  public static InputFieldErrorLabelMapper newInstance(Dictionary dictionary) {
    return new InputFieldErrorLabelMapper(dictionary);
  }
}

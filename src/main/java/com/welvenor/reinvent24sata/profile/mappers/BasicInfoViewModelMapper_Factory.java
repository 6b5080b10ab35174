/*
 * Builds BasicInfoViewModelMapper objects, resolving the Dictionary from its provider at each get
 * call. create only stores the provider, and newInstance is the one place that calls the mapper
 * constructor.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInfoViewModelMapper_Factory implements Factory<BasicInfoViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public BasicInfoViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BasicInfoViewModelMapper get() {
    // Nothing is cached here, so two calls give two distinct mappers that may share a Dictionary
    // if its provider returns the same one.
    return newInstance(dictionaryProvider.get());
  }

  public static BasicInfoViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new BasicInfoViewModelMapper_Factory(dictionaryProvider);
  }

  public static BasicInfoViewModelMapper newInstance(Dictionary dictionary) {
    return new BasicInfoViewModelMapper(dictionary);
  }
}

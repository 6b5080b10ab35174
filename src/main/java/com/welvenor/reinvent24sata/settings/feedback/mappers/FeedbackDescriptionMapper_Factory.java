/*
 * Builds FeedbackDescriptionMapper objects from a Dictionary provider. get resolves the dictionary
 * and passes it to newInstance, which callers can also use directly when they already hold a
 * Dictionary.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDescriptionMapper_Factory implements Factory<FeedbackDescriptionMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public FeedbackDescriptionMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public FeedbackDescriptionMapper get() {
    // A new mapper is built on every call, and it uses whatever Dictionary the provider returns at
    // that moment.
    return newInstance(dictionaryProvider.get());
  }

  public static FeedbackDescriptionMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new FeedbackDescriptionMapper_Factory(dictionaryProvider);
  }

  public static FeedbackDescriptionMapper newInstance(Dictionary dictionary) {
    return new FeedbackDescriptionMapper(dictionary);
  }
}

/*
 * Builds FeedbackInputFieldViewModelMapper objects from a Dictionary provider. get resolves the
 * dictionary and passes it to newInstance, and create wraps a provider in a new factory without
 * resolving it.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackInputFieldViewModelMapper_Factory implements Factory<FeedbackInputFieldViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public FeedbackInputFieldViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public FeedbackInputFieldViewModelMapper get() {
    // The provider is read on each call rather than once at construction, so changes in what it
    // returns show up in later mappers.
    return newInstance(dictionaryProvider.get());
  }

  public static FeedbackInputFieldViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new FeedbackInputFieldViewModelMapper_Factory(dictionaryProvider);
  }

  public static FeedbackInputFieldViewModelMapper newInstance(Dictionary dictionary) {
    return new FeedbackInputFieldViewModelMapper(dictionary);
  }
}

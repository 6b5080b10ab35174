/*
 * Builds LoginInfoViewModelMapper objects from a Dictionary and a FormatDate. Both are requested
 * from their providers only when get runs. create keeps the two providers, and newInstance is the
 * one place that calls the mapper constructor, so the argument order there must match that
 * constructor.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInfoViewModelMapper_Factory implements Factory<LoginInfoViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  public LoginInfoViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public LoginInfoViewModelMapper get() {
    // The Dictionary is resolved before the FormatDate because Java evaluates arguments left to
    // right. Each call yields a new mapper.
    return newInstance(dictionaryProvider.get(), formatDateProvider.get());
  }

  public static LoginInfoViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    return new LoginInfoViewModelMapper_Factory(dictionaryProvider, formatDateProvider);
  }

  public static LoginInfoViewModelMapper newInstance(Dictionary dictionary, FormatDate formatDate) {
    return new LoginInfoViewModelMapper(dictionary, formatDate);
  }
}

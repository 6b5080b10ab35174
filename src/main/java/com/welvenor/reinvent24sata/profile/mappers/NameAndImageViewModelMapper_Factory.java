/*
 * Builds NameAndImageViewModelMapper objects from a Dictionary and a FormatDate, each resolved
 * from its own provider when get is called. create merely stores the providers. newInstance
 * constructs the mapper directly, so both paths meet at a single constructor call.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAndImageViewModelMapper_Factory implements Factory<NameAndImageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  public NameAndImageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public NameAndImageViewModelMapper get() {
    // Each call creates a new mapper. Whether its Dictionary and FormatDate are shared with other
    // mappers depends on their providers.
    return newInstance(dictionaryProvider.get(), formatDateProvider.get());
  }

  public static NameAndImageViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    return new NameAndImageViewModelMapper_Factory(dictionaryProvider, formatDateProvider);
  }

  public static NameAndImageViewModelMapper newInstance(Dictionary dictionary,
      FormatDate formatDate) {
    return new NameAndImageViewModelMapper(dictionary, formatDate);
  }
}

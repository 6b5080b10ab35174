/*
 * Builds AdTargetingViewModelMapper objects from a Dictionary and a FormatDate, each drawn from
 * its own provider when get runs. create wraps the two providers in a factory. newInstance is the
 * single place that calls the mapper constructor, so a change to that constructor's parameters is
 * made there and in get.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetingViewModelMapper_Factory implements Factory<AdTargetingViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  public AdTargetingViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public AdTargetingViewModelMapper get() {
    // Every call constructs a new mapper; this factory caches nothing.
    return newInstance(dictionaryProvider.get(), formatDateProvider.get());
  }

  public static AdTargetingViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<FormatDate> formatDateProvider) {
    return new AdTargetingViewModelMapper_Factory(dictionaryProvider, formatDateProvider);
  }

  public static AdTargetingViewModelMapper newInstance(Dictionary dictionary,
      FormatDate formatDate) {
    return new AdTargetingViewModelMapper(dictionary, formatDate);
  }
}

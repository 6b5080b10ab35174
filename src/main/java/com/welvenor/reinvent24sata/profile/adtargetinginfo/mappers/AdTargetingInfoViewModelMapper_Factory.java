/*
 * Builds an AdTargetingInfoViewModelMapper from a FormatDate and a Dictionary. Both are taken from
 * providers at get time, not when the factory is created.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetingInfoViewModelMapper_Factory implements Factory<AdTargetingInfoViewModelMapper> {
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public AdTargetingInfoViewModelMapper_Factory(Provider<FormatDate> formatDateProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.formatDateProvider = formatDateProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AdTargetingInfoViewModelMapper get() {
    // Each call resolves both dependencies, in constructor order, and returns a new mapper.
    return newInstance(formatDateProvider.get(), dictionaryProvider.get());
  }

  public static AdTargetingInfoViewModelMapper_Factory create(
      Provider<FormatDate> formatDateProvider, Provider<Dictionary> dictionaryProvider) {
    // No provider is called here; resolution waits until get.
    return new AdTargetingInfoViewModelMapper_Factory(formatDateProvider, dictionaryProvider);
  }

  public static AdTargetingInfoViewModelMapper newInstance(FormatDate formatDate,
      Dictionary dictionary) {
    return new AdTargetingInfoViewModelMapper(formatDate, dictionary);
  }
}

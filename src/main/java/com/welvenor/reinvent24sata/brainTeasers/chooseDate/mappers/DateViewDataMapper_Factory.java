/*
 * Builds a DateViewDataMapper from a FormatDate and a Locale, each drawn from its own Provider
 * when get() runs. create and the constructor only store the providers. newInstance takes ready
 * values for callers that already hold them.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers;

import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class DateViewDataMapper_Factory implements Factory<DateViewDataMapper> {
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<Locale> preferableLocaleProvider;

  public DateViewDataMapper_Factory(Provider<FormatDate> formatDateProvider,
      Provider<Locale> preferableLocaleProvider) {
    this.formatDateProvider = formatDateProvider;
    this.preferableLocaleProvider = preferableLocaleProvider;
  }

  @Override
  public DateViewDataMapper get() {
    // Java evaluates arguments left to right, so the FormatDate provider is queried before the
    // locale provider on every call.
    return newInstance(formatDateProvider.get(), preferableLocaleProvider.get());
  }

  public static DateViewDataMapper_Factory create(Provider<FormatDate> formatDateProvider,
      Provider<Locale> preferableLocaleProvider) {
    return new DateViewDataMapper_Factory(formatDateProvider, preferableLocaleProvider);
  }

  public static DateViewDataMapper newInstance(FormatDate formatDate, Locale preferableLocale) {
    return new DateViewDataMapper(formatDate, preferableLocale);
  }
}

/*
 * Produces ArticleDateMapper objects from three providers: a FormatDate, a translation Dictionary,
 * and a Locale that the mapper receives as its preferable locale. get resolves all three at call
 * time. The constructor and create only store the providers, and newInstance accepts values that
 * are already resolved.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class ArticleDateMapper_Factory implements Factory<ArticleDateMapper> {
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Locale> preferableLocaleProvider;

  public ArticleDateMapper_Factory(Provider<FormatDate> formatDateProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Locale> preferableLocaleProvider) {
    this.formatDateProvider = formatDateProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.preferableLocaleProvider = preferableLocaleProvider;
  }

  @Override
  public ArticleDateMapper get() {
    // The Locale is fetched from its provider on every call, so if the provider later returns a
    // different locale, mappers built after that point use the newer one.
    return new ArticleDateMapper(formatDateProvider.get(), dictionaryProvider.get(), preferableLocaleProvider.get());
  }

  public static ArticleDateMapper_Factory create(Provider<FormatDate> formatDateProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Locale> preferableLocaleProvider) {
    return new ArticleDateMapper_Factory(formatDateProvider, dictionaryProvider, preferableLocaleProvider);
  }

  /** Proxies {@link ArticleDateMapper#ArticleDateMapper}. */
  public static ArticleDateMapper newInstance(FormatDate formatDate, Dictionary dictionary,
      Locale preferableLocale) {
    return new ArticleDateMapper(formatDate, dictionary, preferableLocale);
  }
}

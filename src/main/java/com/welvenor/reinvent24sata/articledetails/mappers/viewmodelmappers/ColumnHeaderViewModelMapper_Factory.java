/*
 * Produces ColumnHeaderViewModelMapper objects from a translation Dictionary and an
 * ArticleDateMapper, the same date mapper type the article header factory consumes. Both providers
 * are stored at construction and called only in get; newInstance takes the two values directly.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnHeaderViewModelMapper_Factory implements Factory<ColumnHeaderViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<ArticleDateMapper> articleDateMapperProvider;

  public ColumnHeaderViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
  }

  @Override
  public ColumnHeaderViewModelMapper get() {
    // The dictionary is resolved before the date mapper, matching constructor order. Each call
    // builds a new column header mapper and caches neither dependency.
    return new ColumnHeaderViewModelMapper(dictionaryProvider.get(), articleDateMapperProvider.get());
  }

  public static ColumnHeaderViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    return new ColumnHeaderViewModelMapper_Factory(dictionaryProvider, articleDateMapperProvider);
  }

  /**
   * Proxies {@link ColumnHeaderViewModelMapper#ColumnHeaderViewModelMapper}.
   */
  public static ColumnHeaderViewModelMapper newInstance(Dictionary dictionary,
      ArticleDateMapper articleDateMapper) {
    return new ColumnHeaderViewModelMapper(dictionary, articleDateMapper);
  }
}

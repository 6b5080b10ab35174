/*
 * Creates a ContentObjectMapper from a FormatMapper and a deferred ArticleContentMapper. The
 * FormatMapper is resolved immediately, but the ArticleContentMapper provider is wrapped rather
 * than called. ArticleContentMapper's factory needs a ContentObjectMapper, so resolving it eagerly
 * would recurse between the two.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentObjectMapper_Factory implements Factory<ContentObjectMapper> {
  private final Provider<ArticleContentMapper> articleContentMapperProvider;

  private final Provider<FormatMapper> formatMapperProvider;

  public ContentObjectMapper_Factory(Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<FormatMapper> formatMapperProvider) {
    this.articleContentMapperProvider = articleContentMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
  }

  @Override
  public ContentObjectMapper get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns the
    // cached result on later calls.
    return newInstance(DoubleCheck.lazy(articleContentMapperProvider), formatMapperProvider.get());
  }

  public static ContentObjectMapper_Factory create(
      Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<FormatMapper> formatMapperProvider) {
    return new ContentObjectMapper_Factory(articleContentMapperProvider, formatMapperProvider);
  }

  public static ContentObjectMapper newInstance(
      Lazy<ArticleContentMapper> articleContentMapperLazy, FormatMapper formatMapper) {
    return new ContentObjectMapper(articleContentMapperLazy, formatMapper);
  }
}

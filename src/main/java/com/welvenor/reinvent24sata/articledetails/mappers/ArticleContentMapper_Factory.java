/*
 * Constructs an ArticleContentMapper from a ContentTypeMapper and a ContentObjectMapper, resolving
 * both from their providers each time get() is called. ContentObjectMapper's own factory takes a
 * provider of ArticleContentMapper, so the two types depend on each other. That loop is cut on the
 * ContentObjectMapper side by a lazy reference, which lets this factory resolve its providers
 * eagerly.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleContentMapper_Factory implements Factory<ArticleContentMapper> {
  private final Provider<ContentTypeMapper> contentTypeMapperProvider;

  private final Provider<ContentObjectMapper> contentObjectMapperProvider;

  public ArticleContentMapper_Factory(Provider<ContentTypeMapper> contentTypeMapperProvider,
      Provider<ContentObjectMapper> contentObjectMapperProvider) {
    this.contentTypeMapperProvider = contentTypeMapperProvider;
    this.contentObjectMapperProvider = contentObjectMapperProvider;
  }

  @Override
  public ArticleContentMapper get() {
    return newInstance(contentTypeMapperProvider.get(), contentObjectMapperProvider.get());
  }

  public static ArticleContentMapper_Factory create(
      Provider<ContentTypeMapper> contentTypeMapperProvider,
      Provider<ContentObjectMapper> contentObjectMapperProvider) {
    return new ArticleContentMapper_Factory(contentTypeMapperProvider, contentObjectMapperProvider);
  }

  public static ArticleContentMapper newInstance(ContentTypeMapper contentTypeMapper,
      ContentObjectMapper contentObjectMapper) {
    return new ArticleContentMapper(contentTypeMapper, contentObjectMapper);
  }
}

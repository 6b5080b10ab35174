/*
 * Creates an ArticleFeedParamsFactory that wraps a MidasParamsMapper resolved from its provider.
 * The provider is read at get() time rather than at construction, so this factory can be built
 * before the mapper is available. Each get() yields a new ArticleFeedParamsFactory.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFeedParamsFactory_Factory implements Factory<ArticleFeedParamsFactory> {
  private final Provider<MidasParamsMapper> midasParamsMapperProvider;

  public ArticleFeedParamsFactory_Factory(Provider<MidasParamsMapper> midasParamsMapperProvider) {
    this.midasParamsMapperProvider = midasParamsMapperProvider;
  }

  @Override
  public ArticleFeedParamsFactory get() {
    return newInstance(midasParamsMapperProvider.get());
  }

  public static ArticleFeedParamsFactory_Factory create(
      Provider<MidasParamsMapper> midasParamsMapperProvider) {
    return new ArticleFeedParamsFactory_Factory(midasParamsMapperProvider);
  }

  public static ArticleFeedParamsFactory newInstance(MidasParamsMapper midasParamsMapper) {
    return new ArticleFeedParamsFactory(midasParamsMapper);
  }
}

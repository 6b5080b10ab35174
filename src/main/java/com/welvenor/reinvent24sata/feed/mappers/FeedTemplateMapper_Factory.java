/*
 * Produces FeedTemplateMapper from a piece category code mapper, the template pagination service
 * and a FeedTemplateParamsFactory. Unlike FeedPaginationServiceFactory_Factory in this package, it
 * resolves FeedTemplatePaginationService eagerly with a plain provider call, so the service exists
 * before the mapper is built. Whether the two consumers end up with one service instance depends
 * only on what that provider returns. create records providers, and newInstance builds from given
 * values.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTemplateMapper_Factory implements Factory<FeedTemplateMapper> {
  private final Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider;

  /**
   * Resolved directly in get rather than wrapped in Lazy, so constructing this mapper always
   * constructs or fetches the pagination service too.
   */
  private final Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

  private final Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider;

  public FeedTemplateMapper_Factory(
      Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider) {
    this.pieceCategoryCodeMapperProvider = pieceCategoryCodeMapperProvider;
    this.feedTemplatePaginationServiceProvider = feedTemplatePaginationServiceProvider;
    this.feedTemplateParamsFactoryProvider = feedTemplateParamsFactoryProvider;
  }

  @Override
  public FeedTemplateMapper get() {
    // Constructor order is category code mapper, pagination service, params factory.
    return new FeedTemplateMapper(
        pieceCategoryCodeMapperProvider.get(),
        feedTemplatePaginationServiceProvider.get(),
        feedTemplateParamsFactoryProvider.get());
  }

  public static FeedTemplateMapper_Factory create(
      Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider) {
    // Stores the three providers without calling them.
    return new FeedTemplateMapper_Factory(
        pieceCategoryCodeMapperProvider,
        feedTemplatePaginationServiceProvider,
        feedTemplateParamsFactoryProvider);
  }

  /** Proxies {@link FeedTemplateMapper#FeedTemplateMapper} */
  public static FeedTemplateMapper newInstance(
      PieceCategoryCodeMapper pieceCategoryCodeMapper,
      FeedTemplatePaginationService feedTemplatePaginationService,
      FeedTemplateParamsFactory feedTemplateParamsFactory) {
    return new FeedTemplateMapper(
        pieceCategoryCodeMapper, feedTemplatePaginationService, feedTemplateParamsFactory);
  }
}

/*
 * Builds FeedTemplatePaginationService, whose only dependency is a FeedTemplateParamsFactory held
 * behind a Provider. The resulting service is one of the inputs GetFeedFromTemplate_Factory
 * receives when assembling the template-based feed use case.
 */
package com.welvenor.reinvent24sata.feed.service;

import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTemplatePaginationService_Factory implements Factory<FeedTemplatePaginationService> {
  private final Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider;

  public FeedTemplatePaginationService_Factory(
      Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider) {
    this.feedTemplateParamsFactoryProvider = feedTemplateParamsFactoryProvider;
  }

  @Override
  public FeedTemplatePaginationService get() {
    // The params factory is pulled from its provider on every call, so two services built here
    // share it only if that provider returns the same object.
    return newInstance(feedTemplateParamsFactoryProvider.get());
  }

  public static FeedTemplatePaginationService_Factory create(
      Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider) {
    return new FeedTemplatePaginationService_Factory(feedTemplateParamsFactoryProvider);
  }

  public static FeedTemplatePaginationService newInstance(
      FeedTemplateParamsFactory feedTemplateParamsFactory) {
    return new FeedTemplatePaginationService(feedTemplateParamsFactory);
  }
}

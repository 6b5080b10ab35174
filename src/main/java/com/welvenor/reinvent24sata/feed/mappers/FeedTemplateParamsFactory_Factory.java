/*
 * Supplies FeedTemplateParamsFactory, whose only input is the FeedType. That type is read from its
 * provider on every get call, so each params factory is bound to whatever FeedType the provider
 * yields at that moment.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTemplateParamsFactory_Factory implements Factory<FeedTemplateParamsFactory> {
  private final Provider<FeedType> feedTypeProvider;

  public FeedTemplateParamsFactory_Factory(Provider<FeedType> feedTypeProvider) {
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public FeedTemplateParamsFactory get() {
    return new FeedTemplateParamsFactory(feedTypeProvider.get());
  }

  public static FeedTemplateParamsFactory_Factory create(Provider<FeedType> feedTypeProvider) {
    // Wraps the provider without resolving the feed type yet.
    return new FeedTemplateParamsFactory_Factory(feedTypeProvider);
  }

  /** Proxies {@link FeedTemplateParamsFactory#FeedTemplateParamsFactory} */
  public static FeedTemplateParamsFactory newInstance(FeedType feedType) {
    return new FeedTemplateParamsFactory(feedType);
  }
}

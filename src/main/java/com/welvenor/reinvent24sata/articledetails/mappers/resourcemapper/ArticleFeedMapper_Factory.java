/*
 * Supplies ArticleFeedMapper instances that each wrap a FeedArticleFeedCardMapper taken from the
 * one stored Provider. The constructor and create only store the provider, so nothing is fetched
 * until get runs. get then asks the provider for a card mapper and hands it to newInstance.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFeedMapper_Factory implements Factory<ArticleFeedMapper> {
  private final Provider<FeedArticleFeedCardMapper> feedCardMapperProvider;

  public ArticleFeedMapper_Factory(Provider<FeedArticleFeedCardMapper> feedCardMapperProvider) {
    this.feedCardMapperProvider = feedCardMapperProvider;
  }

  @Override
  public ArticleFeedMapper get() {
    return newInstance(feedCardMapperProvider.get());
  }

  public static ArticleFeedMapper_Factory create(
      Provider<FeedArticleFeedCardMapper> feedCardMapperProvider) {
    return new ArticleFeedMapper_Factory(feedCardMapperProvider);
  }

  public static ArticleFeedMapper newInstance(FeedArticleFeedCardMapper feedCardMapper) {
    return new ArticleFeedMapper(feedCardMapper);
  }
}

/*
 * Creates an ArticleDetailsToolbarTitleFactory from a Dictionary and a FeedType, both resolved
 * fresh from their providers on each get(). Because the FeedType comes from the object graph
 * rather than from a method argument, every toolbar-title factory built through one graph receives
 * whatever FeedType that graph binds.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsToolbarTitleFactory_Factory implements Factory<ArticleDetailsToolbarTitleFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FeedType> feedTypeProvider;

  public ArticleDetailsToolbarTitleFactory_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FeedType> feedTypeProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public ArticleDetailsToolbarTitleFactory get() {
    return newInstance(dictionaryProvider.get(), feedTypeProvider.get());
  }

  public static ArticleDetailsToolbarTitleFactory_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<FeedType> feedTypeProvider) {
    return new ArticleDetailsToolbarTitleFactory_Factory(dictionaryProvider, feedTypeProvider);
  }

  public static ArticleDetailsToolbarTitleFactory newInstance(Dictionary dictionary,
      FeedType feedType) {
    // This is a plain constructor call with no null check, so a null Dictionary or FeedType is
    // passed through unchanged.
    return new ArticleDetailsToolbarTitleFactory(dictionary, feedType);
  }
}

/*
 * Supplies TopOffersViewModelMapper objects to Dagger. get() resolves an OfferItemViewModelMapper,
 * a Dictionary and a FeedType, and newInstance passes them to the constructor; create() and
 * newInstance() are static entry points for providers or ready objects.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopOffersViewModelMapper_Factory implements Factory<TopOffersViewModelMapper> {
  private final Provider<OfferItemViewModelMapper> offerItemViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FeedType> feedTypeProvider;

  public TopOffersViewModelMapper_Factory(
      Provider<OfferItemViewModelMapper> offerItemViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider, Provider<FeedType> feedTypeProvider) {
    this.offerItemViewModelMapperProvider = offerItemViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public TopOffersViewModelMapper get() {
    // The FeedType passed here comes from its own provider call, separate from whatever FeedType
    // the OfferItemViewModelMapper received when it was built. Each call builds a new mapper.
    return newInstance(offerItemViewModelMapperProvider.get(), dictionaryProvider.get(), feedTypeProvider.get());
  }

  public static TopOffersViewModelMapper_Factory create(
      Provider<OfferItemViewModelMapper> offerItemViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider, Provider<FeedType> feedTypeProvider) {
    return new TopOffersViewModelMapper_Factory(offerItemViewModelMapperProvider, dictionaryProvider, feedTypeProvider);
  }

  public static TopOffersViewModelMapper newInstance(
      OfferItemViewModelMapper offerItemViewModelMapper, Dictionary dictionary, FeedType feedType) {
    return new TopOffersViewModelMapper(offerItemViewModelMapper, dictionary, feedType);
  }
}

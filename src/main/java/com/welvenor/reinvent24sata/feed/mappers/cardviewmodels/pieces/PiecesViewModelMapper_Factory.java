/*
 * Supplies PiecesViewModelMapper objects to Dagger by combining a BackgroundContext with the four
 * piece-mapper types that sibling factories in this package construct: image piece, quote of day,
 * joke of day and top offers. get() resolves the five providers and passes the results to
 * newInstance, which calls the mapper's constructor. Constructing a TopOffersViewModelMapper in
 * turn requires an OfferItemViewModelMapper, a Dictionary and a FeedType, so one get() here can
 * pull in a deep graph of mappers.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.android.common.coroutines.BackgroundContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PiecesViewModelMapper_Factory implements Factory<PiecesViewModelMapper> {
  private final Provider<ImagePieceViewModelMapper> imagePieceViewModelMapperProvider;

  private final Provider<QuoteOfDayViewModelMapper> quoteOfDayViewModelMapperProvider;

  private final Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider;

  private final Provider<TopOffersViewModelMapper> topOffersViewModelMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Holds the providers unresolved, so building this factory builds none of the piece mappers. A
   * null provider is not caught until get().
   */
  public PiecesViewModelMapper_Factory(
      Provider<ImagePieceViewModelMapper> imagePieceViewModelMapperProvider,
      Provider<QuoteOfDayViewModelMapper> quoteOfDayViewModelMapperProvider,
      Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider,
      Provider<TopOffersViewModelMapper> topOffersViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.imagePieceViewModelMapperProvider = imagePieceViewModelMapperProvider;
    this.quoteOfDayViewModelMapperProvider = quoteOfDayViewModelMapperProvider;
    this.jokeOfDayViewModelMapperProvider = jokeOfDayViewModelMapperProvider;
    this.topOffersViewModelMapperProvider = topOffersViewModelMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public PiecesViewModelMapper get() {
    // Each call yields a new PiecesViewModelMapper, querying the providers in the order image,
    // quote, joke, top offers, then background context. Any exception thrown while a nested mapper
    // is being built propagates out of this call.
    return newInstance(imagePieceViewModelMapperProvider.get(), quoteOfDayViewModelMapperProvider.get(), jokeOfDayViewModelMapperProvider.get(), topOffersViewModelMapperProvider.get(), backgroundContextProvider.get());
  }

  public static PiecesViewModelMapper_Factory create(
      Provider<ImagePieceViewModelMapper> imagePieceViewModelMapperProvider,
      Provider<QuoteOfDayViewModelMapper> quoteOfDayViewModelMapperProvider,
      Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider,
      Provider<TopOffersViewModelMapper> topOffersViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new PiecesViewModelMapper_Factory(imagePieceViewModelMapperProvider, quoteOfDayViewModelMapperProvider, jokeOfDayViewModelMapperProvider, topOffersViewModelMapperProvider, backgroundContextProvider);
  }

  public static PiecesViewModelMapper newInstance(
      ImagePieceViewModelMapper imagePieceViewModelMapper,
      QuoteOfDayViewModelMapper quoteOfDayViewModelMapper,
      JokeOfDayViewModelMapper jokeOfDayViewModelMapper,
      TopOffersViewModelMapper topOffersViewModelMapper, BackgroundContext backgroundContext) {
    return new PiecesViewModelMapper(imagePieceViewModelMapper, quoteOfDayViewModelMapper, jokeOfDayViewModelMapper, topOffersViewModelMapper, backgroundContext);
  }
}

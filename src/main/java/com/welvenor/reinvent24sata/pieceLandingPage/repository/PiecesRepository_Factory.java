/*
 * Supplies PiecesRepository instances to Dagger from seven providers: network service, piece
 * mapper, feed piece mapper, background context, random joke service, pagination meta mapper and
 * URL-to-date mapper. The constructor only stores the providers, and nothing is resolved until
 * get(). get() reads each provider once, in declaration order, and hands the values to
 * newInstance. The constructor, create, get() and newInstance all list the seven dependencies in
 * one order, and that order must stay the same in all four places.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.repository;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.service.RandomJokeService;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PiecesRepository_Factory implements Factory<PiecesRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<PieceMapper> pieceMapperProvider;

  private final Provider<FeedPieceMapper> feedPieceMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<RandomJokeService> randomJokeServiceProvider;

  /**
   * Holds the PaginationMetaMapper source, which is passed on as the metaMapper argument, sixth in
   * every parameter list here.
   */
  private final Provider<PaginationMetaMapper> metaMapperProvider;

  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  public PiecesRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<PieceMapper> pieceMapperProvider,
      Provider<FeedPieceMapper> feedPieceMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<RandomJokeService> randomJokeServiceProvider,
      Provider<PaginationMetaMapper> metaMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.pieceMapperProvider = pieceMapperProvider;
    this.feedPieceMapperProvider = feedPieceMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.randomJokeServiceProvider = randomJokeServiceProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.urlToDateMapperProvider = urlToDateMapperProvider;
  }

  @Override
  public PiecesRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // throws, the providers after it are never asked and no repository is built.
    return newInstance(networkServiceProvider.get(), pieceMapperProvider.get(), feedPieceMapperProvider.get(), backgroundContextProvider.get(), randomJokeServiceProvider.get(), metaMapperProvider.get(), urlToDateMapperProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory without resolving any of them. The argument order
   * matches the constructor.
   */
  public static PiecesRepository_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<PieceMapper> pieceMapperProvider,
      Provider<FeedPieceMapper> feedPieceMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<RandomJokeService> randomJokeServiceProvider,
      Provider<PaginationMetaMapper> metaMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider) {
    return new PiecesRepository_Factory(networkServiceProvider, pieceMapperProvider, feedPieceMapperProvider, backgroundContextProvider, randomJokeServiceProvider, metaMapperProvider, urlToDateMapperProvider);
  }

  /**
   * Constructs the repository directly from already-resolved dependencies. The parameter order is
   * the order that get() passes them in.
   */
  public static PiecesRepository newInstance(NetworkService networkService,
      PieceMapper pieceMapper, FeedPieceMapper feedPieceMapper,
      BackgroundContext backgroundContext, RandomJokeService randomJokeService,
      PaginationMetaMapper metaMapper, UrlToDateMapper urlToDateMapper) {
    return new PiecesRepository(networkService, pieceMapper, feedPieceMapper, backgroundContext, randomJokeService, metaMapper, urlToDateMapper);
  }
}

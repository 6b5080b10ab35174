/*
 * Assembles a FeedRepositoryImpl from seventeen dependencies: a NetworkService, thirteen mappers,
 * two feed services and a BackgroundContext. Each dependency arrives as a javax.inject Provider,
 * which create or the constructor stores without resolving. Only get resolves the providers, in
 * argument order, and passes the values to newInstance, which holds the single call to the
 * FeedRepositoryImpl constructor. Every hand-off is positional, so the parameter order of the
 * constructor, create, get and newInstance must stay aligned.
 */
package com.welvenor.reinvent24sata.feed.repository;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.BreakingNewsTickerMapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper;
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper;
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for a FeedRepositoryImpl. It keeps no state
 * beyond its final provider references, so one factory can serve repeated get calls.
 */
public final class FeedRepositoryImpl_Factory implements Factory<FeedRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<PieceCategoryMapper> pieceCategoryMapperProvider;

  private final Provider<FeedCardMapper> feedCardMapperProvider;

  private final Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider;

  private final Provider<SectionMapper> sectionMapperProvider;

  /**
   * Unlike the other mappers, SectionCodeMapper is imported from the options package rather than
   * feed.mappers.
   */
  private final Provider<SectionCodeMapper> sectionCodeMapperProvider;

  /**
   * The name says search result mapper, but the type is SearchResultFeedCardMapper; the matching
   * constructor and newInstance parameters use the same short name.
   */
  private final Provider<SearchResultFeedCardMapper> searchResultMapperProvider;

  private final Provider<MidasResourceMapper> midasResourceMapperProvider;

  /**
   * PaginationMetaMapper comes from the shared networking core rather than from the feed packages.
   */
  private final Provider<PaginationMetaMapper> paginationMetaMapperProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  /**
   * Holds a FeedPieceMapper despite the shorter name. Keep it distinct from
   * pieceCategoryMapperProvider, which supplies PieceCategoryMapper.
   */
  private final Provider<FeedPieceMapper> pieceMapperProvider;

  private final Provider<BreakingNewsTickerMapper> breakingNewsTickerMapperProvider;

  private final Provider<FeedTemplateMapper> feedTemplateMapperProvider;

  private final Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider;

  private final Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

  /**
   * Neither a mapper nor a service: the BackgroundContext from the common coroutines package,
   * passed through to the repository untouched.
   */
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<EmbedVideoMapper> embedVideoMapperProvider;

  /**
   * Only stores the providers and calls no get. Building the factory therefore never constructs a
   * dependency, and a null provider goes unnoticed until get dereferences it.
   */
  public FeedRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<PieceCategoryMapper> pieceCategoryMapperProvider,
      Provider<FeedCardMapper> feedCardMapperProvider,
      Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider,
      Provider<SectionMapper> sectionMapperProvider,
      Provider<SectionCodeMapper> sectionCodeMapperProvider,
      Provider<SearchResultFeedCardMapper> searchResultMapperProvider,
      Provider<MidasResourceMapper> midasResourceMapperProvider,
      Provider<PaginationMetaMapper> paginationMetaMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<FeedPieceMapper> pieceMapperProvider,
      Provider<BreakingNewsTickerMapper> breakingNewsTickerMapperProvider,
      Provider<FeedTemplateMapper> feedTemplateMapperProvider,
      Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<EmbedVideoMapper> embedVideoMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.pieceCategoryMapperProvider = pieceCategoryMapperProvider;
    this.feedCardMapperProvider = feedCardMapperProvider;
    this.articleFeedCardMapperProvider = articleFeedCardMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.sectionCodeMapperProvider = sectionCodeMapperProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.midasResourceMapperProvider = midasResourceMapperProvider;
    this.paginationMetaMapperProvider = paginationMetaMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.pieceMapperProvider = pieceMapperProvider;
    this.breakingNewsTickerMapperProvider = breakingNewsTickerMapperProvider;
    this.feedTemplateMapperProvider = feedTemplateMapperProvider;
    this.feedCardsOffsetServiceProvider = feedCardsOffsetServiceProvider;
    this.feedTemplatePaginationServiceProvider = feedTemplatePaginationServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.embedVideoMapperProvider = embedVideoMapperProvider;
  }

  @Override
  public FeedRepositoryImpl get() {
    // Java evaluates these arguments left to right, so networkServiceProvider is resolved first
    // and embedVideoMapperProvider last; if one provider throws, the ones after it are never
    // asked. Every call builds a new FeedRepositoryImpl, while whether the dependencies themselves
    // are shared depends on how each provider is bound.
    return newInstance(networkServiceProvider.get(), pieceCategoryMapperProvider.get(), feedCardMapperProvider.get(), articleFeedCardMapperProvider.get(), sectionMapperProvider.get(), sectionCodeMapperProvider.get(), searchResultMapperProvider.get(), midasResourceMapperProvider.get(), paginationMetaMapperProvider.get(), reactionMapperProvider.get(), pieceMapperProvider.get(), breakingNewsTickerMapperProvider.get(), feedTemplateMapperProvider.get(), feedCardsOffsetServiceProvider.get(), feedTemplatePaginationServiceProvider.get(), backgroundContextProvider.get(), embedVideoMapperProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It is equivalent to the public constructor and,
   * like it, resolves nothing.
   */
  public static FeedRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<PieceCategoryMapper> pieceCategoryMapperProvider,
      Provider<FeedCardMapper> feedCardMapperProvider,
      Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider,
      Provider<SectionMapper> sectionMapperProvider,
      Provider<SectionCodeMapper> sectionCodeMapperProvider,
      Provider<SearchResultFeedCardMapper> searchResultMapperProvider,
      Provider<MidasResourceMapper> midasResourceMapperProvider,
      Provider<PaginationMetaMapper> paginationMetaMapperProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<FeedPieceMapper> pieceMapperProvider,
      Provider<BreakingNewsTickerMapper> breakingNewsTickerMapperProvider,
      Provider<FeedTemplateMapper> feedTemplateMapperProvider,
      Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<EmbedVideoMapper> embedVideoMapperProvider) {
    // Passes the providers through in exactly the order received. Every parameter has a distinct
    // Provider type, so a swap here or in get fails type checking instead of miswiring silently.
    return new FeedRepositoryImpl_Factory(networkServiceProvider, pieceCategoryMapperProvider, feedCardMapperProvider, articleFeedCardMapperProvider, sectionMapperProvider, sectionCodeMapperProvider, searchResultMapperProvider, midasResourceMapperProvider, paginationMetaMapperProvider, reactionMapperProvider, pieceMapperProvider, breakingNewsTickerMapperProvider, feedTemplateMapperProvider, feedCardsOffsetServiceProvider, feedTemplatePaginationServiceProvider, backgroundContextProvider, embedVideoMapperProvider);
  }

  /**
   * Builds a FeedRepositoryImpl directly from ready-made mappers and services, without going
   * through providers.
   */
  public static FeedRepositoryImpl newInstance(NetworkService networkService,
      PieceCategoryMapper pieceCategoryMapper, FeedCardMapper feedCardMapper,
      ArticleFeedCardMapper articleFeedCardMapper, SectionMapper sectionMapper,
      SectionCodeMapper sectionCodeMapper, SearchResultFeedCardMapper searchResultMapper,
      MidasResourceMapper midasResourceMapper, PaginationMetaMapper paginationMetaMapper,
      ReactionMapper reactionMapper, FeedPieceMapper pieceMapper,
      BreakingNewsTickerMapper breakingNewsTickerMapper, FeedTemplateMapper feedTemplateMapper,
      FeedCardsOffsetService feedCardsOffsetService,
      FeedTemplatePaginationService feedTemplatePaginationService,
      BackgroundContext backgroundContext, EmbedVideoMapper embedVideoMapper) {
    // This is the only constructor call. If FeedRepositoryImpl gains or reorders a parameter, this
    // line, newInstance's signature, get, create, the constructor and the field list all need the
    // same change.
    return new FeedRepositoryImpl(networkService, pieceCategoryMapper, feedCardMapper, articleFeedCardMapper, sectionMapper, sectionCodeMapper, searchResultMapper, midasResourceMapper, paginationMetaMapper, reactionMapper, pieceMapper, breakingNewsTickerMapper, feedTemplateMapper, feedCardsOffsetService, feedTemplatePaginationService, backgroundContext, embedVideoMapper);
  }
}

/*
 * Builds ArticleDetailsRepositoryImpl from a network service and seven mappers, which its
 * constructor takes in a fixed order. The factory keeps one provider per dependency, and get()
 * resolves all eight on each call before passing them to newInstance, a plain constructor call. No
 * instance is cached here. Unless the providers or an enclosing scope share objects, each get()
 * yields a new repository holding whatever mapper instances the providers return at that moment.
 * Unlike the coordinator factory, there is no member-injection step after construction.
 */
package com.welvenor.reinvent24sata.articledetails.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsRepositoryImpl_Factory implements Factory<ArticleDetailsRepositoryImpl> {
  /**
   * The only dependency that is not a mapper. It is resolved fresh on each get(), like the rest.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<ArticleFeedMapper> articleFeedMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  private final Provider<GalleryMapper> galleryMapperProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  private final Provider<LiveEventMapper> liveEventMapperProvider;

  private final Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider;

  /**
   * Providers are stored without null checks. A null provider fails only later, with a
   * NullPointerException inside get().
   */
  public ArticleDetailsRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<ArticleFeedMapper> articleFeedMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider, Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleFeedMapperProvider = articleFeedMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
    this.galleryMapperProvider = galleryMapperProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.liveEventMapperProvider = liveEventMapperProvider;
    this.articlePopularCommentsMapperProvider = articlePopularCommentsMapperProvider;
  }

  @Override
  public ArticleDetailsRepositoryImpl get() {
    // Providers are resolved left to right, matching the constructor's parameter order. For
    // example, if the gallery mapper's provider throws, the network service and the first three
    // mappers have already been resolved, the exception propagates, and no repository is built.
    return newInstance(networkServiceProvider.get(), articleMapperProvider.get(), articleFeedMapperProvider.get(), reactionCounterMapperProvider.get(), galleryMapperProvider.get(), keywordsMapperProvider.get(), liveEventMapperProvider.get(), articlePopularCommentsMapperProvider.get());
  }

  public static ArticleDetailsRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider, Provider<ArticleMapper> articleMapperProvider,
      Provider<ArticleFeedMapper> articleFeedMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider, Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider) {
    // Equivalent to the constructor. Nothing is resolved until get() is called.
    return new ArticleDetailsRepositoryImpl_Factory(networkServiceProvider, articleMapperProvider, articleFeedMapperProvider, reactionCounterMapperProvider, galleryMapperProvider, keywordsMapperProvider, liveEventMapperProvider, articlePopularCommentsMapperProvider);
  }

  public static ArticleDetailsRepositoryImpl newInstance(NetworkService networkService,
      ArticleMapper articleMapper, ArticleFeedMapper articleFeedMapper,
      ReactionCounterMapper reactionCounterMapper, GalleryMapper galleryMapper,
      KeywordsMapper keywordsMapper, LiveEventMapper liveEventMapper,
      ArticlePopularCommentsMapper articlePopularCommentsMapper) {
    // The argument order must match the repository constructor exactly. Reordering parameters here
    // or there requires changing both together.
    return new ArticleDetailsRepositoryImpl(networkService, articleMapper, articleFeedMapper, reactionCounterMapper, galleryMapper, keywordsMapper, liveEventMapper, articlePopularCommentsMapper);
  }
}

/*
 * Builds ArticleDetailsViewModelMapper instances from fifteen providers: fourteen mapper
 * dependencies and one BackgroundContext. The providers are fixed once, through the constructor or
 * create. After that, each get() call wraps the fourteen mapper providers in Lazy handles, so none
 * of those mappers is created until the new ArticleDetailsViewModelMapper first asks for it. The
 * context is fetched right away. The factory keeps no built mapper, so every get() returns a new
 * one. newInstance skips providers and passes ready Lazy values and a context straight to the
 * mapper constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleEngagementViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PopularCommentViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsViewModelMapper_Factory implements Factory<ArticleDetailsViewModelMapper> {
  /**
   * Held as a Provider rather than an instance so that get() can defer creating the basic article
   * mapper; newInstance calls the same dependency basicArticleMapper.
   */
  private final Provider<BasicArticleViewModelMapper> basicArticleMapperProvider;

  private final Provider<ArticleEngagementViewModelMapper> articleEngagementViewModelMapperProvider;

  private final Provider<ColumnArticleViewModelMapper> columnArticleViewModelMapperProvider;

  private final Provider<NativeArticleViewModelMapper> nativeArticleViewModelMapperProvider;

  private final Provider<PrArticleViewModelMapper> prArticleViewModelMapperProvider;

  private final Provider<LongFormArticleViewModelMapper> longFormArticleViewModelMapperProvider;

  private final Provider<GalleryArticleViewModelMapper> galleryArticleViewModelMapperProvider;

  private final Provider<StandaloneGalleryArticleViewModelMapper> standaloneGalleryArticleViewModelMapperProvider;

  private final Provider<VideoArticleViewModelMapper> videoArticleViewModelMapperProvider;

  private final Provider<LiveArticleViewModelMapper> liveArticleViewModelMapperProvider;

  private final Provider<FlashArticleViewModelMapper> flashArticleViewModelMapperProvider;

  private final Provider<PopularCommentViewModelMapper> popularCommentViewModelMapperProvider;

  private final Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider;

  private final Provider<AdViewModelMapper> adViewModelMapperProvider;

  /**
   * Unlike the other fourteen providers, this one is read eagerly in get(), so a failure to supply
   * the context shows up when the mapper is built rather than when it is first used.
   */
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Only stores the providers; nothing is requested here, so creating the factory never causes any
   * mapper or context to be built.
   */
  public ArticleDetailsViewModelMapper_Factory(
      Provider<BasicArticleViewModelMapper> basicArticleMapperProvider,
      Provider<ArticleEngagementViewModelMapper> articleEngagementViewModelMapperProvider,
      Provider<ColumnArticleViewModelMapper> columnArticleViewModelMapperProvider,
      Provider<NativeArticleViewModelMapper> nativeArticleViewModelMapperProvider,
      Provider<PrArticleViewModelMapper> prArticleViewModelMapperProvider,
      Provider<LongFormArticleViewModelMapper> longFormArticleViewModelMapperProvider,
      Provider<GalleryArticleViewModelMapper> galleryArticleViewModelMapperProvider,
      Provider<StandaloneGalleryArticleViewModelMapper> standaloneGalleryArticleViewModelMapperProvider,
      Provider<VideoArticleViewModelMapper> videoArticleViewModelMapperProvider,
      Provider<LiveArticleViewModelMapper> liveArticleViewModelMapperProvider,
      Provider<FlashArticleViewModelMapper> flashArticleViewModelMapperProvider,
      Provider<PopularCommentViewModelMapper> popularCommentViewModelMapperProvider,
      Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.basicArticleMapperProvider = basicArticleMapperProvider;
    this.articleEngagementViewModelMapperProvider = articleEngagementViewModelMapperProvider;
    this.columnArticleViewModelMapperProvider = columnArticleViewModelMapperProvider;
    this.nativeArticleViewModelMapperProvider = nativeArticleViewModelMapperProvider;
    this.prArticleViewModelMapperProvider = prArticleViewModelMapperProvider;
    this.longFormArticleViewModelMapperProvider = longFormArticleViewModelMapperProvider;
    this.galleryArticleViewModelMapperProvider = galleryArticleViewModelMapperProvider;
    this.standaloneGalleryArticleViewModelMapperProvider = standaloneGalleryArticleViewModelMapperProvider;
    this.videoArticleViewModelMapperProvider = videoArticleViewModelMapperProvider;
    this.liveArticleViewModelMapperProvider = liveArticleViewModelMapperProvider;
    this.flashArticleViewModelMapperProvider = flashArticleViewModelMapperProvider;
    this.popularCommentViewModelMapperProvider = popularCommentViewModelMapperProvider;
    this.articleDfpTargetingMapperProvider = articleDfpTargetingMapperProvider;
    this.adViewModelMapperProvider = adViewModelMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  /**
   * Returns a new ArticleDetailsViewModelMapper on every call; nothing is cached in the factory,
   * so reusing one mapper has to be arranged by whoever calls get().
   */
  @Override
  public ArticleDetailsViewModelMapper get() {
    // Each DoubleCheck.lazy call yields a Lazy that calls its provider on the first Lazy.get() and
    // returns that same value afterwards, so a dependency the mapper never reads is never created.
    // For example, if the built mapper reads only its video Lazy, exactly one of the fourteen
    // mapper providers is ever called. The wrappers are new on each get(), so two mappers from
    // this factory resolve their dependencies separately unless a provider itself hands back a
    // shared object.
    return new ArticleDetailsViewModelMapper(DoubleCheck.lazy(basicArticleMapperProvider), DoubleCheck.lazy(articleEngagementViewModelMapperProvider), DoubleCheck.lazy(columnArticleViewModelMapperProvider), DoubleCheck.lazy(nativeArticleViewModelMapperProvider), DoubleCheck.lazy(prArticleViewModelMapperProvider), DoubleCheck.lazy(longFormArticleViewModelMapperProvider), DoubleCheck.lazy(galleryArticleViewModelMapperProvider), DoubleCheck.lazy(standaloneGalleryArticleViewModelMapperProvider), DoubleCheck.lazy(videoArticleViewModelMapperProvider), DoubleCheck.lazy(liveArticleViewModelMapperProvider), DoubleCheck.lazy(flashArticleViewModelMapperProvider), DoubleCheck.lazy(popularCommentViewModelMapperProvider), DoubleCheck.lazy(articleDfpTargetingMapperProvider), DoubleCheck.lazy(adViewModelMapperProvider), backgroundContextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order and stores them
   * unchanged.
   */
  public static ArticleDetailsViewModelMapper_Factory create(
      Provider<BasicArticleViewModelMapper> basicArticleMapperProvider,
      Provider<ArticleEngagementViewModelMapper> articleEngagementViewModelMapperProvider,
      Provider<ColumnArticleViewModelMapper> columnArticleViewModelMapperProvider,
      Provider<NativeArticleViewModelMapper> nativeArticleViewModelMapperProvider,
      Provider<PrArticleViewModelMapper> prArticleViewModelMapperProvider,
      Provider<LongFormArticleViewModelMapper> longFormArticleViewModelMapperProvider,
      Provider<GalleryArticleViewModelMapper> galleryArticleViewModelMapperProvider,
      Provider<StandaloneGalleryArticleViewModelMapper> standaloneGalleryArticleViewModelMapperProvider,
      Provider<VideoArticleViewModelMapper> videoArticleViewModelMapperProvider,
      Provider<LiveArticleViewModelMapper> liveArticleViewModelMapperProvider,
      Provider<FlashArticleViewModelMapper> flashArticleViewModelMapperProvider,
      Provider<PopularCommentViewModelMapper> popularCommentViewModelMapperProvider,
      Provider<ArticleDfpTargetingMapper> articleDfpTargetingMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ArticleDetailsViewModelMapper_Factory(basicArticleMapperProvider, articleEngagementViewModelMapperProvider, columnArticleViewModelMapperProvider, nativeArticleViewModelMapperProvider, prArticleViewModelMapperProvider, longFormArticleViewModelMapperProvider, galleryArticleViewModelMapperProvider, standaloneGalleryArticleViewModelMapperProvider, videoArticleViewModelMapperProvider, liveArticleViewModelMapperProvider, flashArticleViewModelMapperProvider, popularCommentViewModelMapperProvider, articleDfpTargetingMapperProvider, adViewModelMapperProvider, backgroundContextProvider);
  }

  /**
   * Bypasses providers: the caller's Lazy handles and context go to the mapper constructor exactly
   * as given, so how lazy each dependency is depends on how the caller built those Lazy values.
   * Every parameter has a distinct type, so swapping two arguments here or in the constructor call
   * fails to compile instead of wiring the wrong dependency.
   */
  public static ArticleDetailsViewModelMapper newInstance(Lazy<BasicArticleViewModelMapper> basicArticleMapper, Lazy<ArticleEngagementViewModelMapper> articleEngagementViewModelMapper, Lazy<ColumnArticleViewModelMapper> columnArticleViewModelMapper, Lazy<NativeArticleViewModelMapper> nativeArticleViewModelMapper, Lazy<PrArticleViewModelMapper> prArticleViewModelMapper, Lazy<LongFormArticleViewModelMapper> longFormArticleViewModelMapper, Lazy<GalleryArticleViewModelMapper> galleryArticleViewModelMapper, Lazy<StandaloneGalleryArticleViewModelMapper> standaloneGalleryArticleViewModelMapper, Lazy<VideoArticleViewModelMapper> videoArticleViewModelMapper, Lazy<LiveArticleViewModelMapper> liveArticleViewModelMapper, Lazy<FlashArticleViewModelMapper> flashArticleViewModelMapper, Lazy<PopularCommentViewModelMapper> popularCommentViewModelMapper, Lazy<ArticleDfpTargetingMapper> articleDfpTargetingMapper, Lazy<AdViewModelMapper> adViewModelMapper, BackgroundContext backgroundContext) {
    return new ArticleDetailsViewModelMapper(basicArticleMapper, articleEngagementViewModelMapper, columnArticleViewModelMapper, nativeArticleViewModelMapper, prArticleViewModelMapper, longFormArticleViewModelMapper, galleryArticleViewModelMapper, standaloneGalleryArticleViewModelMapper, videoArticleViewModelMapper, liveArticleViewModelMapper, flashArticleViewModelMapper, popularCommentViewModelMapper, articleDfpTargetingMapper, adViewModelMapper, backgroundContext);
  }
}

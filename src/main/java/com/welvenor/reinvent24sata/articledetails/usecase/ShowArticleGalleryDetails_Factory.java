/*
 * Builds ShowArticleGalleryDetails from a background context, the article details repository, ad
 * zone fetching and two resource mappers, one for articles and one for gallery content. The
 * factory keeps the providers unresolved until get(), which fetches all five and passes them
 * through newInstance to the constructor. newInstance also serves callers that already have the
 * values.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowArticleGalleryDetails_Factory implements Factory<ShowArticleGalleryDetails> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleDetailsRepository> articleDetailsProvider;

  /**
   * Same FetchAdZones provider type as in ShowArticleDetails_Factory, from the feed use case
   * package.
   */
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  /**
   * ArticleMapper and GalleryContentMapper both come from the articledetails resourcemapper
   * package, as does KeywordsMapper in SubscribeForKeyword_Factory.
   */
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<GalleryContentMapper> galleryContentMapperProvider;

  public ShowArticleGalleryDetails_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<FetchAdZones> fetchAdZonesProvider, Provider<ArticleMapper> articleMapperProvider,
      Provider<GalleryContentMapper> galleryContentMapperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleDetailsProvider = articleDetailsProvider;
    this.fetchAdZonesProvider = fetchAdZonesProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.galleryContentMapperProvider = galleryContentMapperProvider;
  }

  @Override
  public ShowArticleGalleryDetails get() {
    // Provider order here is context, repository, ad zones, article mapper, gallery mapper; a
    // failure in an early provider leaves the later ones unasked.
    return newInstance(backgroundContextProvider.get(), articleDetailsProvider.get(), fetchAdZonesProvider.get(), articleMapperProvider.get(), galleryContentMapperProvider.get());
  }

  public static ShowArticleGalleryDetails_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<FetchAdZones> fetchAdZonesProvider, Provider<ArticleMapper> articleMapperProvider,
      Provider<GalleryContentMapper> galleryContentMapperProvider) {
    // Each call returns a separate factory that shares the same five provider references.
    return new ShowArticleGalleryDetails_Factory(backgroundContextProvider, articleDetailsProvider, fetchAdZonesProvider, articleMapperProvider, galleryContentMapperProvider);
  }

  public static ShowArticleGalleryDetails newInstance(BackgroundContext backgroundContext,
      ArticleDetailsRepository articleDetails, FetchAdZones fetchAdZones,
      ArticleMapper articleMapper, GalleryContentMapper galleryContentMapper) {
    return new ShowArticleGalleryDetails(backgroundContext, articleDetails, fetchAdZones, articleMapper, galleryContentMapper);
  }
}

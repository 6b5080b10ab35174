/*
 * Supplies ImagePieceViewModelMapper objects to Dagger from four collaborators: an engagement
 * mapper, a cover-image mapper, a share-link mapper and a URL-to-date mapper. get() resolves the
 * stored providers and forwards the results to newInstance, the only place this factory calls the
 * mapper's constructor. create() builds the factory from providers for wiring code, and
 * newInstance() serves callers that already hold the four mappers.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePieceViewModelMapper_Factory implements Factory<ImagePieceViewModelMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  /**
   * No provider is called here, so creating the factory builds none of the four mappers. Nulls are
   * not checked and fail only at get().
   */
  public ImagePieceViewModelMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.coverImageViewModelMapperProvider = coverImageViewModelMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.urlToDateMapperProvider = urlToDateMapperProvider;
  }

  @Override
  public ImagePieceViewModelMapper get() {
    // Every call constructs a fresh mapper, invoking the dependency providers in the order
    // engagement, cover image, share link, URL-to-date.
    return newInstance(engagementViewModelMapperProvider.get(), coverImageViewModelMapperProvider.get(), shareLinkMapperProvider.get(), urlToDateMapperProvider.get());
  }

  public static ImagePieceViewModelMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider) {
    return new ImagePieceViewModelMapper_Factory(engagementViewModelMapperProvider, coverImageViewModelMapperProvider, shareLinkMapperProvider, urlToDateMapperProvider);
  }

  public static ImagePieceViewModelMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper,
      CoverImageViewModelMapper coverImageViewModelMapper, ShareLinkMapper shareLinkMapper,
      UrlToDateMapper urlToDateMapper) {
    return new ImagePieceViewModelMapper(engagementViewModelMapper, coverImageViewModelMapper, shareLinkMapper, urlToDateMapper);
  }
}

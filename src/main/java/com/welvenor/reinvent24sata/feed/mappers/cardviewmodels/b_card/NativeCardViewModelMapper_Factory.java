/*
 * Supplies NativeCardViewModelMapper objects to dependency injection from five Providers stored at
 * construction. Unlike the basic, cluster, column and gallery card factories, no premium label
 * mapper is involved. The collaborators are the headline, engagement section, sponsor header,
 * cover image with label and extra card params mappers. get() resolves these and passes them to
 * newInstance, which calls the mapper constructor, so every call yields a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction; repeated get() calls share only the provider references, never a
 * mapper instance.
 */
public final class NativeCardViewModelMapper_Factory implements Factory<NativeCardViewModelMapper> {
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider;

  public NativeCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider) {
    // Providers are stored unresolved, so constructing the factory creates no collaborator; none
    // exists until get().
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.sponsorHeaderViewModelMapperProvider = sponsorHeaderViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
  }

  @Override
  public NativeCardViewModelMapper get() {
    // Five provider lookups per call, evaluated left to right from headline to extra card params;
    // an exception from any provider ends the call before the mapper is constructed.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), sponsorHeaderViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), extraCardParamsMapperProvider.get());
  }

  public static NativeCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider) {
    // Static equivalent of the constructor, with identical parameter order.
    return new NativeCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, extraCardParamsMapperProvider);
  }

  public static NativeCardViewModelMapper newInstance(
      HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      SponsorHeaderViewModelMapper sponsorHeaderViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      ExtraCardParamsMapper extraCardParamsMapper) {
    // Parameter order mirrors the mapper constructor, and each of the five types is distinct, so a
    // reordering cannot compile; callers that already hold the collaborators may use this
    // directly.
    return new NativeCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, sponsorHeaderViewModelMapper, coverImageWithLabelViewModelMapper, extraCardParamsMapper);
  }
}

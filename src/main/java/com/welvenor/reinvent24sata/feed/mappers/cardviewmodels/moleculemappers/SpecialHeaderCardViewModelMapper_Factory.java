/*
 * Assembles SpecialHeaderCardViewModelMapper objects from three child mappers: headline, sponsor
 * header and cover image with label. The three providers are stored as given and read only inside
 * get, which passes their results straight to the constructor. newInstance does the same with
 * objects the caller already holds, and create wraps the providers in a new factory.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialHeaderCardViewModelMapper_Factory implements Factory<SpecialHeaderCardViewModelMapper> {
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

  /**
   * Through its own factory this dependency needs a LabelViewModelMapper, so when those factories
   * back the providers, building one special header card mapper reaches several factory levels
   * down.
   */
  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  public SpecialHeaderCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider) {
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.sponsorHeaderViewModelMapperProvider = sponsorHeaderViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
  }

  @Override
  public SpecialHeaderCardViewModelMapper get() {
    // The providers are called in constructor order: headline, sponsor header, cover image.
    // Because the three parameter types differ, passing them in a different order would not
    // compile.
    return new SpecialHeaderCardViewModelMapper(headlineViewModelMapperProvider.get(), sponsorHeaderViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get());
  }

  public static SpecialHeaderCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider) {
    return new SpecialHeaderCardViewModelMapper_Factory(headlineViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider);
  }

  public static SpecialHeaderCardViewModelMapper newInstance(
      HeadlineViewModelMapper headlineViewModelMapper,
      SponsorHeaderViewModelMapper sponsorHeaderViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper) {
    return new SpecialHeaderCardViewModelMapper(headlineViewModelMapper, sponsorHeaderViewModelMapper, coverImageWithLabelViewModelMapper);
  }
}

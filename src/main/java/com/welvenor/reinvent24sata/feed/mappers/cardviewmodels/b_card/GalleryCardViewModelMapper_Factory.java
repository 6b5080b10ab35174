/*
 * Produces GalleryCardViewModelMapper objects for dependency injection by storing six Providers
 * and resolving them on demand. get() fetches the headline, engagement section, lead text,
 * gallery, label and premium label mappers from their providers in that order and passes them to
 * newInstance, which constructs the mapper. Because newInstance always calls new, each get()
 * returns a separate mapper even when the providers hand back shared collaborators.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mapper instance of its own; all of its state is the six provider references, fixed at
 * construction because every field is final.
 */
public final class GalleryCardViewModelMapper_Factory implements Factory<GalleryCardViewModelMapper> {
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<GalleryViewModelMapper> galleryViewModelMapperProvider;

  private final Provider<LabelViewModelMapper> labelViewModelMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  public GalleryCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Plain field assignments with no validation: a null argument is stored as is and surfaces as
    // a NullPointerException only in get().
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.galleryViewModelMapperProvider = galleryViewModelMapperProvider;
    this.labelViewModelMapperProvider = labelViewModelMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public GalleryCardViewModelMapper get() {
    // Each call makes six provider lookups, evaluated left to right; if the label provider throws,
    // the premium label provider is never called and no mapper is created.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), galleryViewModelMapperProvider.get(), labelViewModelMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static GalleryCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Equivalent to the public constructor, taking the providers in the same order.
    return new GalleryCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, galleryViewModelMapperProvider, labelViewModelMapperProvider, premiumLabelMapperProvider);
  }

  public static GalleryCardViewModelMapper newInstance(
      HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      GalleryViewModelMapper galleryViewModelMapper, LabelViewModelMapper labelViewModelMapper,
      PremiumLabelMapper premiumLabelMapper) {
    // Can be called directly with existing collaborators, bypassing the providers. Argument order
    // must match the mapper constructor, and the six distinct types make a mismatch fail to
    // compile.
    return new GalleryCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, galleryViewModelMapper, labelViewModelMapper, premiumLabelMapper);
  }
}

/*
 * Supplies FlashCardViewModelMapper instances through Dagger's Factory interface, from nine
 * Providers: eight molecule mappers for headline, engagement, label, cover image, video, gallery,
 * expandable text and flash link content, and a HeadlineParamsFactory. The constructor or create
 * keeps the providers, and get() resolves each one and passes the values to the mapper's
 * constructor in a fixed order. newInstance takes ready dependencies instead of providers and
 * yields the same kind of mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card;

import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashCardViewModelMapper_Factory implements Factory<FlashCardViewModelMapper> {
  /**
   * Each of the nine provider fields is written once in the constructor and read only by get().
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LabelViewModelMapper> labelViewModelMapperProvider;

  private final Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;

  /**
   * This field is named videoImageViewModelMapperProvider, but its type is VideoViewModelMapper;
   * it fills the fifth constructor slot of FlashCardViewModelMapper.
   */
  private final Provider<VideoViewModelMapper> videoImageViewModelMapperProvider;

  /**
   * The field is named galleryImageViewModelMapperProvider and holds a Provider of
   * GalleryViewModelMapper, which goes to the sixth constructor slot.
   */
  private final Provider<GalleryViewModelMapper> galleryImageViewModelMapperProvider;

  private final Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider;

  private final Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider;

  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  /**
   * The providers are kept as references without validation, so a null provider passes here and
   * only fails with a NullPointerException when get() calls it.
   */
  public FlashCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider,
      Provider<VideoViewModelMapper> videoImageViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryImageViewModelMapperProvider,
      Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider,
      Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider) {
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.labelViewModelMapperProvider = labelViewModelMapperProvider;
    this.coverImageViewModelMapperProvider = coverImageViewModelMapperProvider;
    this.videoImageViewModelMapperProvider = videoImageViewModelMapperProvider;
    this.galleryImageViewModelMapperProvider = galleryImageViewModelMapperProvider;
    this.expandableTextViewModelMapperProvider = expandableTextViewModelMapperProvider;
    this.flashLinkViewModelMapperProvider = flashLinkViewModelMapperProvider;
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
  }

  /**
   * Every call runs the FlashCardViewModelMapper constructor again and returns a new instance;
   * sharing of the nine dependencies across calls is decided by the providers alone.
   */
  @Override
  public FlashCardViewModelMapper get() {
    // Because Java evaluates arguments left to right, headline is resolved first and
    // headlineParamsFactory ninth; if, say, the gallery provider throws, the expandable text,
    // flash link and headline params providers are never queried.
    return new FlashCardViewModelMapper(
        headlineViewModelMapperProvider.get(),
        engagementSectionViewModelMapperProvider.get(),
        labelViewModelMapperProvider.get(),
        coverImageViewModelMapperProvider.get(),
        videoImageViewModelMapperProvider.get(),
        galleryImageViewModelMapperProvider.get(),
        expandableTextViewModelMapperProvider.get(),
        flashLinkViewModelMapperProvider.get(),
        headlineParamsFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the nine providers in the same order and
   * creates a new factory each time it is called.
   */
  public static FlashCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider,
      Provider<VideoViewModelMapper> videoImageViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryImageViewModelMapperProvider,
      Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider,
      Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider) {
    return new FlashCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, labelViewModelMapperProvider, coverImageViewModelMapperProvider, videoImageViewModelMapperProvider, galleryImageViewModelMapperProvider, expandableTextViewModelMapperProvider, flashLinkViewModelMapperProvider, headlineParamsFactoryProvider);
  }

  /**
   * Constructs the mapper from dependencies the caller already has, skipping all providers;
   * parameter positions mirror those in get(), including the video and gallery mappers in the
   * fifth and sixth slots.
   */
  public static FlashCardViewModelMapper newInstance(
      HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LabelViewModelMapper labelViewModelMapper,
      CoverImageViewModelMapper coverImageViewModelMapper,
      VideoViewModelMapper videoImageViewModelMapper,
      GalleryViewModelMapper galleryImageViewModelMapper,
      ExpandableTextViewModelMapper expandableTextViewModelMapper,
      FlashLinkViewModelMapper flashLinkViewModelMapper,
      HeadlineParamsFactory headlineParamsFactory) {
    return new FlashCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, labelViewModelMapper, coverImageViewModelMapper, videoImageViewModelMapper, galleryImageViewModelMapper, expandableTextViewModelMapper, flashLinkViewModelMapper, headlineParamsFactory);
  }
}

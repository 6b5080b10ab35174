/*
 * Creates ImagePieceCardMapper instances by resolving an EngagementViewModelMapper and a
 * LandingPageDateSwitcherMapper from their providers and passing both to the mapper's constructor.
 * create() wraps the providers, get() resolves them on every call, and newInstance builds the
 * mapper from objects that are already resolved.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePieceCardMapper_Factory implements Factory<ImagePieceCardMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider;

  public ImagePieceCardMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.landingPageDateSwitcherMapperProvider = landingPageDateSwitcherMapperProvider;
  }

  @Override
  public ImagePieceCardMapper get() {
    // Each call constructs a new ImagePieceCardMapper; whether the dependencies it receives are
    // new or shared depends on their providers.
    return newInstance(engagementViewModelMapperProvider.get(), landingPageDateSwitcherMapperProvider.get());
  }

  public static ImagePieceCardMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider) {
    return new ImagePieceCardMapper_Factory(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider);
  }

  public static ImagePieceCardMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper,
      LandingPageDateSwitcherMapper landingPageDateSwitcherMapper) {
    // Calls the constructor directly, so unlike the module-backed factories there is no null check
    // on the result or on the arguments.
    return new ImagePieceCardMapper(engagementViewModelMapper, landingPageDateSwitcherMapper);
  }
}

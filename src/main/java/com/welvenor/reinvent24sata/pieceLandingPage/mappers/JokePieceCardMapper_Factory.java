/*
 * Creates JokePieceCardMapper instances from three dependencies: an EngagementViewModelMapper, a
 * LandingPageDateSwitcherMapper and a Dictionary. It follows the same path as the other mapper
 * factories here. create() stores the providers, get() resolves all three on every call and hands
 * them to newInstance, which calls the constructor.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JokePieceCardMapper_Factory implements Factory<JokePieceCardMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider;

  /**
   * The Dictionary provider is the one dependency this factory has beyond those of
   * ImagePieceCardMapper_Factory.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public JokePieceCardMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.landingPageDateSwitcherMapperProvider = landingPageDateSwitcherMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public JokePieceCardMapper get() {
    // The providers are queried in argument order, engagement mapper first and dictionary last;
    // each call returns a newly constructed JokePieceCardMapper.
    return newInstance(engagementViewModelMapperProvider.get(), landingPageDateSwitcherMapperProvider.get(), dictionaryProvider.get());
  }

  public static JokePieceCardMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new JokePieceCardMapper_Factory(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, dictionaryProvider);
  }

  public static JokePieceCardMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper,
      LandingPageDateSwitcherMapper landingPageDateSwitcherMapper, Dictionary dictionary) {
    // No null checks are made here; any null dependency is passed to the constructor unchanged.
    return new JokePieceCardMapper(engagementViewModelMapper, landingPageDateSwitcherMapper, dictionary);
  }
}

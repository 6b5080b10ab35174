/*
 * Builds QuotePieceCardMapper instances for Dagger from three providers: an engagement view-model
 * mapper, a landing-page date-switcher mapper and a dictionary. The constructor only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the mapper's constructor with the same three arguments in the same order.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotePieceCardMapper_Factory implements Factory<QuotePieceCardMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public QuotePieceCardMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.landingPageDateSwitcherMapperProvider = landingPageDateSwitcherMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public QuotePieceCardMapper get() {
    // Each provider is asked again on every get(), so whether two mappers share a dependency
    // instance depends on how that provider is scoped, not on this factory.
    return newInstance(engagementViewModelMapperProvider.get(), landingPageDateSwitcherMapperProvider.get(), dictionaryProvider.get());
  }

  public static QuotePieceCardMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new QuotePieceCardMapper_Factory(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, dictionaryProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the three dependencies
   * can build the mapper directly, in the argument order get() uses.
   */
  public static QuotePieceCardMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper,
      LandingPageDateSwitcherMapper landingPageDateSwitcherMapper, Dictionary dictionary) {
    return new QuotePieceCardMapper(engagementViewModelMapper, landingPageDateSwitcherMapper, dictionary);
  }
}

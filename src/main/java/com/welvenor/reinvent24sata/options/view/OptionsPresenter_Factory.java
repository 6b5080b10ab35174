/*
 * Builds OptionsPresenter objects for Dagger from three mappers: OptionsViewModelMapper,
 * BrainTeaserBundleMapper and PieceBundleMapper. The providers are stored at construction and
 * resolved again on each get(). get() passes them in that order to newInstance and so to the
 * presenter constructor. No member injection follows, so the constructor receives everything this
 * factory supplies.
 */
package com.welvenor.reinvent24sata.options.view;

import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.options.mappers.OptionsViewModelMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsPresenter_Factory implements Factory<OptionsPresenter> {
  private final Provider<OptionsViewModelMapper> optionsViewModelMapperProvider;

  private final Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

  private final Provider<PieceBundleMapper> pieceBundleMapperProvider;

  public OptionsPresenter_Factory(
      Provider<OptionsViewModelMapper> optionsViewModelMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<PieceBundleMapper> pieceBundleMapperProvider) {
    this.optionsViewModelMapperProvider = optionsViewModelMapperProvider;
    this.brainTeaserBundleMapperProvider = brainTeaserBundleMapperProvider;
    this.pieceBundleMapperProvider = pieceBundleMapperProvider;
  }

  @Override
  public OptionsPresenter get() {
    // Every call builds a new presenter, and all three mappers are resolved just before
    // construction.
    return newInstance(optionsViewModelMapperProvider.get(), brainTeaserBundleMapperProvider.get(), pieceBundleMapperProvider.get());
  }

  public static OptionsPresenter_Factory create(
      Provider<OptionsViewModelMapper> optionsViewModelMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<PieceBundleMapper> pieceBundleMapperProvider) {
    return new OptionsPresenter_Factory(optionsViewModelMapperProvider, brainTeaserBundleMapperProvider, pieceBundleMapperProvider);
  }

  /**
   * A static entry point that skips the providers, for callers that already hold the three
   * mappers.
   */
  public static OptionsPresenter newInstance(OptionsViewModelMapper optionsViewModelMapper,
      BrainTeaserBundleMapper brainTeaserBundleMapper, PieceBundleMapper pieceBundleMapper) {
    return new OptionsPresenter(optionsViewModelMapper, brainTeaserBundleMapper, pieceBundleMapper);
  }
}

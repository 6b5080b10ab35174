/*
 * Builds BrainTeaserViewModel objects for Dagger from four mapper providers. The constructor and
 * create only store the providers, and no mapper is fetched until get runs. get then resolves each
 * provider and hands the results to newInstance, which calls the view model's constructor with the
 * mappers in a fixed order: view-data mapper, texts mapper, bundle mapper, app-message mapper.
 */
package com.welvenor.reinvent24sata.brainTeasers.view;

import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserTextsViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserViewDataMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model itself, so each get call produces a fresh one.
 */
public final class BrainTeaserViewModel_Factory implements Factory<BrainTeaserViewModel> {
  private final Provider<BrainTeaserViewDataMapper> brainTeaserViewDataMapperProvider;

  private final Provider<BrainTeaserTextsViewDataMapper> brainTeaserTextsViewDataMapperProvider;

  private final Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public BrainTeaserViewModel_Factory(
      Provider<BrainTeaserViewDataMapper> brainTeaserViewDataMapperProvider,
      Provider<BrainTeaserTextsViewDataMapper> brainTeaserTextsViewDataMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.brainTeaserViewDataMapperProvider = brainTeaserViewDataMapperProvider;
    this.brainTeaserTextsViewDataMapperProvider = brainTeaserTextsViewDataMapperProvider;
    this.brainTeaserBundleMapperProvider = brainTeaserBundleMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public BrainTeaserViewModel get() {
    // Providers are read left to right, so if one throws, the later providers are never read and
    // no view model is built.
    return newInstance(brainTeaserViewDataMapperProvider.get(), brainTeaserTextsViewDataMapperProvider.get(), brainTeaserBundleMapperProvider.get(), appMessageViewModelMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, so creating the factory has no cost beyond
   * one allocation.
   */
  public static BrainTeaserViewModel_Factory create(
      Provider<BrainTeaserViewDataMapper> brainTeaserViewDataMapperProvider,
      Provider<BrainTeaserTextsViewDataMapper> brainTeaserTextsViewDataMapperProvider,
      Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new BrainTeaserViewModel_Factory(brainTeaserViewDataMapperProvider, brainTeaserTextsViewDataMapperProvider, brainTeaserBundleMapperProvider, appMessageViewModelMapperProvider);
  }

  /**
   * Lets code that already holds the four mappers build the view model without providers; the
   * argument order must stay in step with the BrainTeaserViewModel constructor, or the mappers
   * land in the wrong slots.
   */
  public static BrainTeaserViewModel newInstance(
      BrainTeaserViewDataMapper brainTeaserViewDataMapper,
      BrainTeaserTextsViewDataMapper brainTeaserTextsViewDataMapper,
      BrainTeaserBundleMapper brainTeaserBundleMapper,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    return new BrainTeaserViewModel(brainTeaserViewDataMapper, brainTeaserTextsViewDataMapper, brainTeaserBundleMapper, appMessageViewModelMapper);
  }
}

/*
 * Creates EngagementViewModelMapper objects, each given a PopularReactionsViewModelMapper from the
 * stored provider. That mapper in turn needs a ReactionViewModelMapper, so when the factories in
 * this package back the providers, one get here runs down a chain through both of those factories.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementViewModelMapper_Factory implements Factory<EngagementViewModelMapper> {
  private final Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider;

  public EngagementViewModelMapper_Factory(
      Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider) {
    this.popularReactionsViewModelMapperProvider = popularReactionsViewModelMapperProvider;
  }

  @Override
  public EngagementViewModelMapper get() {
    // The provider is read once per get call, and this factory caches no mapper.
    return new EngagementViewModelMapper(popularReactionsViewModelMapperProvider.get());
  }

  public static EngagementViewModelMapper_Factory create(
      Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider) {
    return new EngagementViewModelMapper_Factory(popularReactionsViewModelMapperProvider);
  }

  public static EngagementViewModelMapper newInstance(
      PopularReactionsViewModelMapper popularReactionsViewModelMapper) {
    return new EngagementViewModelMapper(popularReactionsViewModelMapper);
  }
}

/*
 * Builds PopularReactionsViewModelMapper objects, each given a ReactionViewModelMapper. get reads
 * that mapper from the stored provider on every call, while newInstance accepts one already built.
 * create wraps a provider in a new factory.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularReactionsViewModelMapper_Factory implements Factory<PopularReactionsViewModelMapper> {
  private final Provider<ReactionViewModelMapper> reactionsViewModelMapperProvider;

  public PopularReactionsViewModelMapper_Factory(
      Provider<ReactionViewModelMapper> reactionsViewModelMapperProvider) {
    this.reactionsViewModelMapperProvider = reactionsViewModelMapperProvider;
  }

  @Override
  public PopularReactionsViewModelMapper get() {
    // Nothing is cached, so two get calls give two mappers, and they share a reaction mapper only
    // if the provider returns the same one.
    return new PopularReactionsViewModelMapper(reactionsViewModelMapperProvider.get());
  }

  public static PopularReactionsViewModelMapper_Factory create(
      Provider<ReactionViewModelMapper> reactionsViewModelMapperProvider) {
    return new PopularReactionsViewModelMapper_Factory(reactionsViewModelMapperProvider);
  }

  public static PopularReactionsViewModelMapper newInstance(
      ReactionViewModelMapper reactionViewModelMapper) {
    return new PopularReactionsViewModelMapper(reactionViewModelMapper);
  }
}

/*
 * Builds ClusterViewModelMapper objects from two providers: one for a ClusterItemViewModelMapper
 * and one for a RecyclerView RecycledViewPool. Both providers are stored as given and read only
 * when get runs, so constructing this factory resolves neither. create wraps the providers in a
 * new factory, while newInstance takes objects the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterViewModelMapper_Factory implements Factory<ClusterViewModelMapper> {
  private final Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider;

  private final Provider<RecycledViewPool> sharedRecyclerPoolProvider;

  public ClusterViewModelMapper_Factory(
      Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider,
      Provider<RecycledViewPool> sharedRecyclerPoolProvider) {
    this.clusterItemViewModelMapperProvider = clusterItemViewModelMapperProvider;
    this.sharedRecyclerPoolProvider = sharedRecyclerPoolProvider;
  }

  @Override
  public ClusterViewModelMapper get() {
    // Both providers are read on every call, in constructor order: the item mapper first, then the
    // pool. Whether mappers end up sharing one pool depends on what the pool provider returns.
    return new ClusterViewModelMapper(clusterItemViewModelMapperProvider.get(), sharedRecyclerPoolProvider.get());
  }

  public static ClusterViewModelMapper_Factory create(
      Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider,
      Provider<RecycledViewPool> sharedRecyclerPoolProvider) {
    return new ClusterViewModelMapper_Factory(clusterItemViewModelMapperProvider, sharedRecyclerPoolProvider);
  }

  public static ClusterViewModelMapper newInstance(
      ClusterItemViewModelMapper clusterItemViewModelMapper, RecycledViewPool sharedRecyclerPool) {
    return new ClusterViewModelMapper(clusterItemViewModelMapper, sharedRecyclerPool);
  }
}

/*
 * Produces HeadlineViewModelMapper objects, each given a HeadlineParamsFactory from the feed
 * mappers package through the stored provider. get resolves that dependency at call time,
 * newInstance takes it as an argument, and create wraps a provider in a new factory.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlineViewModelMapper_Factory implements Factory<HeadlineViewModelMapper> {
  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  public HeadlineViewModelMapper_Factory(
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider) {
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
  }

  @Override
  public HeadlineViewModelMapper get() {
    // The HeadlineParamsFactory is looked up on each call and is not cached here.
    return new HeadlineViewModelMapper(headlineParamsFactoryProvider.get());
  }

  public static HeadlineViewModelMapper_Factory create(
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider) {
    return new HeadlineViewModelMapper_Factory(headlineParamsFactoryProvider);
  }

  public static HeadlineViewModelMapper newInstance(HeadlineParamsFactory headlineParamsFactory) {
    return new HeadlineViewModelMapper(headlineParamsFactory);
  }
}

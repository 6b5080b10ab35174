/*
 * Provides the FeedPaginationService binding. It asks its provider for a
 * FeedPaginationServiceFactory, hands that to FeedModule.feedPaginationService and checks that the
 * service returned is not null. The factory type is the only input.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.mappers.FeedPaginationServiceFactory;
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls the module method again with a factory freshly requested from the provider.
 */
public final class FeedModule_FeedPaginationServiceFactory implements Factory<FeedPaginationService> {
  private final FeedModule module;

  private final Provider<FeedPaginationServiceFactory> serviceFactoryProvider;

  public FeedModule_FeedPaginationServiceFactory(FeedModule module,
      Provider<FeedPaginationServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FeedPaginationService get() {
    return feedPaginationService(module, serviceFactoryProvider.get());
  }

  public static FeedModule_FeedPaginationServiceFactory create(FeedModule module,
      Provider<FeedPaginationServiceFactory> serviceFactoryProvider) {
    return new FeedModule_FeedPaginationServiceFactory(module, serviceFactoryProvider);
  }

  /**
   * Static helper that wraps the module call; a null service turns into a NullPointerException
   * with the given message instead of being returned.
   */
  public static FeedPaginationService feedPaginationService(FeedModule instance,
      FeedPaginationServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(instance.feedPaginationService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

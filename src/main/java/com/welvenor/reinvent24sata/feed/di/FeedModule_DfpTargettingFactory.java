/*
 * Builds the DfpTargetingWrapper binding from two inputs, the current FeedType and a
 * DfpTargetingFactory. Both are passed to FeedModule.dfpTargetting, and a null result is rejected.
 * The feed type comes from another binding, so the targeting follows whichever feed this graph was
 * set up for.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the two input providers; on each call get() pulls one value from each
 * provider.
 */
public final class FeedModule_DfpTargettingFactory implements Factory<DfpTargetingWrapper> {
  private final FeedModule module;

  private final Provider<FeedType> feedTypeProvider;

  private final Provider<DfpTargetingFactory> factoryProvider;

  public FeedModule_DfpTargettingFactory(FeedModule module, Provider<FeedType> feedTypeProvider,
      Provider<DfpTargetingFactory> factoryProvider) {
    this.module = module;
    this.feedTypeProvider = feedTypeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DfpTargetingWrapper get() {
    // Java evaluates arguments from left to right, so the feed type is requested before the
    // targeting factory; if the feed type provider throws, the factory provider is never asked.
    return dfpTargetting(module, feedTypeProvider.get(), factoryProvider.get());
  }

  public static FeedModule_DfpTargettingFactory create(FeedModule module,
      Provider<FeedType> feedTypeProvider, Provider<DfpTargetingFactory> factoryProvider) {
    return new FeedModule_DfpTargettingFactory(module, feedTypeProvider, factoryProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException with the given message.
   */
  public static DfpTargetingWrapper dfpTargetting(FeedModule instance, FeedType feedType,
      DfpTargetingFactory factory) {
    return Preconditions.checkNotNull(instance.dfpTargetting(feedType, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

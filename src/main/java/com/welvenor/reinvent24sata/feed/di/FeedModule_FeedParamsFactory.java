/*
 * Produces the FeedParams binding from the FeedType and a FeedParamsFactory. Both values go to
 * FeedModule.feedParams, and a null result is rejected. The FeedParamsFactory input is itself a
 * binding, produced by FeedModule_FeedParamsFactoryFactory, so building FeedParams goes through
 * two module methods.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module plus providers for the feed type and for the params factory.
 */
public final class FeedModule_FeedParamsFactory implements Factory<FeedParams> {
  private final FeedModule module;

  private final Provider<FeedType> feedTypeProvider;

  private final Provider<FeedParamsFactory> feedParamsFactoryProvider;

  public FeedModule_FeedParamsFactory(FeedModule module, Provider<FeedType> feedTypeProvider,
      Provider<FeedParamsFactory> feedParamsFactoryProvider) {
    this.module = module;
    this.feedTypeProvider = feedTypeProvider;
    this.feedParamsFactoryProvider = feedParamsFactoryProvider;
  }

  @Override
  public FeedParams get() {
    // The feed type is requested first and the params factory second, following Java's
    // left-to-right evaluation of arguments.
    return feedParams(module, feedTypeProvider.get(), feedParamsFactoryProvider.get());
  }

  public static FeedModule_FeedParamsFactory create(FeedModule module,
      Provider<FeedType> feedTypeProvider, Provider<FeedParamsFactory> feedParamsFactoryProvider) {
    return new FeedModule_FeedParamsFactory(module, feedTypeProvider, feedParamsFactoryProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null, so callers of
   * this binding never see a null FeedParams.
   */
  public static FeedParams feedParams(FeedModule instance, FeedType feedType,
      FeedParamsFactory feedParamsFactory) {
    return Preconditions.checkNotNull(instance.feedParams(feedType, feedParamsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

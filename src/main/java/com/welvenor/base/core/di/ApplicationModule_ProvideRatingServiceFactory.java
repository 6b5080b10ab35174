/*
 * Turns ApplicationModule.provideRatingService into a Factory for RatingService. It calls the
 * module on every get, and a null result throws a NullPointerException with the given message.
 */
package com.welvenor.base.core.di;

import com.welvenor.reinvent24sata.feed.service.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRatingServiceFactory implements Factory<RatingService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRatingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RatingService get() {
    return provideRatingService(module);
  }

  public static ApplicationModule_ProvideRatingServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRatingServiceFactory(module);
  }

  /**
   * Takes no other dependencies, so only the module instance is needed to produce a value.
   */
  public static RatingService provideRatingService(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRatingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

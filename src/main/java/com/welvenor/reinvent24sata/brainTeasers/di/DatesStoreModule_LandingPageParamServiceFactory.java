/*
 * Supplies a LandingPageDatesParamService straight from the module's landingPageParamService
 * method. With no dependencies, get() just forwards the stored module to the static helper.
 */
package com.welvenor.reinvent24sata.brainTeasers.di;

import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatesStoreModule_LandingPageParamServiceFactory implements Factory<LandingPageDatesParamService> {
  private final DatesStoreModule module;

  public DatesStoreModule_LandingPageParamServiceFactory(DatesStoreModule module) {
    this.module = module;
  }

  @Override
  public LandingPageDatesParamService get() {
    return landingPageParamService(module);
  }

  public static DatesStoreModule_LandingPageParamServiceFactory create(DatesStoreModule module) {
    return new DatesStoreModule_LandingPageParamServiceFactory(module);
  }

  public static LandingPageDatesParamService landingPageParamService(DatesStoreModule instance) {
    // The module's method is called on each get(), and a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.landingPageParamService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

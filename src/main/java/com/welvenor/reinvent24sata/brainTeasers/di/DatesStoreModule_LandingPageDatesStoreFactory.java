/*
 * Supplies a LandingPageDatesStore by calling the module's landingPageDatesStore method. That
 * method takes no arguments, so the factory needs only the module instance and no providers.
 */
package com.welvenor.reinvent24sata.brainTeasers.di;

import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatesStoreModule_LandingPageDatesStoreFactory implements Factory<LandingPageDatesStore> {
  private final DatesStoreModule module;

  public DatesStoreModule_LandingPageDatesStoreFactory(DatesStoreModule module) {
    this.module = module;
  }

  @Override
  public LandingPageDatesStore get() {
    return landingPageDatesStore(module);
  }

  public static DatesStoreModule_LandingPageDatesStoreFactory create(DatesStoreModule module) {
    return new DatesStoreModule_LandingPageDatesStoreFactory(module);
  }

  public static LandingPageDatesStore landingPageDatesStore(DatesStoreModule instance) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.landingPageDatesStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Kotlin Function0<Unit>, a function with no arguments and no useful return value,
 * built by the module's resetDateServices from a LandingPageDatesStore and a
 * LandingPageDatesParamService. Both are resolved from their providers only when get() runs. They
 * are then handed to the static helper, which calls the module and rejects null.
 */
package com.welvenor.reinvent24sata.brainTeasers.di;

import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatesStoreModule_ResetDateServicesFactory implements Factory<Function0<Unit>> {
  private final DatesStoreModule module;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private final Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider;

  public DatesStoreModule_ResetDateServicesFactory(DatesStoreModule module,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider) {
    this.module = module;
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
    this.landingPageDatesParamServiceProvider = landingPageDatesParamServiceProvider;
  }

  @Override
  public Function0<Unit> get() {
    // The store provider is queried before the param service provider. The returned function is
    // whatever the module built from those two objects, and nothing here invokes it.
    return resetDateServices(module, landingPageDatesStoreProvider.get(), landingPageDatesParamServiceProvider.get());
  }

  public static DatesStoreModule_ResetDateServicesFactory create(DatesStoreModule module,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider) {
    return new DatesStoreModule_ResetDateServicesFactory(module, landingPageDatesStoreProvider, landingPageDatesParamServiceProvider);
  }

  /**
   * Parameter order follows the module method: store first, param service second.
   */
  public static Function0<Unit> resetDateServices(DatesStoreModule instance,
      LandingPageDatesStore landingPageDatesStore,
      LandingPageDatesParamService landingPageDatesParamService) {
    return Preconditions.checkNotNull(instance.resetDateServices(landingPageDatesStore, landingPageDatesParamService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

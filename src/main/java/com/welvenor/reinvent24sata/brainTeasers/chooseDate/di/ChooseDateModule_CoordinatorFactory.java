/*
 * Supplies a ChooseDateCoordinator by calling the coordinator method of a ChooseDateModule
 * instance. It passes that method a LandingPageDatesStore and a ShowMoreLandingPageDates use case
 * resolved from providers. The module object is held directly rather than through a provider, so
 * every get() calls into the same module instance. A null result from the module method is
 * rejected before it reaches any caller.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.di;

import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateCoordinator;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDateModule_CoordinatorFactory implements Factory<ChooseDateCoordinator> {
  private final ChooseDateModule module;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private final Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider;

  public ChooseDateModule_CoordinatorFactory(ChooseDateModule module,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider) {
    this.module = module;
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
    this.showMoreLandingPageDatesProvider = showMoreLandingPageDatesProvider;
  }

  @Override
  public ChooseDateCoordinator get() {
    return coordinator(module, landingPageDatesStoreProvider.get(), showMoreLandingPageDatesProvider.get());
  }

  public static ChooseDateModule_CoordinatorFactory create(ChooseDateModule module,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider) {
    return new ChooseDateModule_CoordinatorFactory(module, landingPageDatesStoreProvider, showMoreLandingPageDatesProvider);
  }

  public static ChooseDateCoordinator coordinator(ChooseDateModule instance,
      LandingPageDatesStore landingPageDatesStore,
      ShowMoreLandingPageDates showMoreLandingPageDates) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null. That way a null coordinator fails here, at resolution time, instead of
    // surfacing later inside whatever uses it.
    return Preconditions.checkNotNull(instance.coordinator(landingPageDatesStore, showMoreLandingPageDates), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BrainTeaserCoordinator by delegating to BrainTeaserModule.coordinator with seven
 * dependencies: three use cases, the in-app purchase and purchase sync services, the date
 * formatter and the tracker. The module is held as a direct instance, while each dependency is
 * held as a Provider and resolved only inside get(). The static coordinator method makes the
 * actual call and rejects a null result, so both get() and a direct static call end in the same
 * check.
 */
package com.welvenor.reinvent24sata.brainTeasers.di;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrainTeaserModule_CoordinatorFactory implements Factory<BrainTeaserCoordinator> {
  /**
   * Held as an object rather than a Provider because coordinator is an instance method of the
   * module.
   */
  private final BrainTeaserModule module;

  private final Provider<ShowBrainTeaser> showBrainTeaserProvider;

  private final Provider<ShowLandingPageDates> showLandingPageDatesProvider;

  private final Provider<InitBrainTeaserComposerExperience> initBrainTeaserComposerExperienceProvider;

  private final Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider;

  private final Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public BrainTeaserModule_CoordinatorFactory(BrainTeaserModule module,
      Provider<ShowBrainTeaser> showBrainTeaserProvider,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<InitBrainTeaserComposerExperience> initBrainTeaserComposerExperienceProvider,
      Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider,
      Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceProvider,
      Provider<FormatDate> formatDateProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.showBrainTeaserProvider = showBrainTeaserProvider;
    this.showLandingPageDatesProvider = showLandingPageDatesProvider;
    this.initBrainTeaserComposerExperienceProvider = initBrainTeaserComposerExperienceProvider;
    this.inAppPurchaseServiceProvider = inAppPurchaseServiceProvider;
    this.pianoPurchaseSyncServiceProvider = pianoPurchaseSyncServiceProvider;
    this.formatDateProvider = formatDateProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrainTeaserCoordinator get() {
    // Providers are queried left to right in parameter order, one get() each, and the values go
    // straight to the static helper.
    return coordinator(module, showBrainTeaserProvider.get(), showLandingPageDatesProvider.get(), initBrainTeaserComposerExperienceProvider.get(), inAppPurchaseServiceProvider.get(), pianoPurchaseSyncServiceProvider.get(), formatDateProvider.get(), trackerProvider.get());
  }

  /**
   * Gives the same result as the constructor, with identical parameter order.
   */
  public static BrainTeaserModule_CoordinatorFactory create(BrainTeaserModule module,
      Provider<ShowBrainTeaser> showBrainTeaserProvider,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<InitBrainTeaserComposerExperience> initBrainTeaserComposerExperienceProvider,
      Provider<InAppPurchaseServiceImpl> inAppPurchaseServiceProvider,
      Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceProvider,
      Provider<FormatDate> formatDateProvider, Provider<Tracker> trackerProvider) {
    return new BrainTeaserModule_CoordinatorFactory(module, showBrainTeaserProvider, showLandingPageDatesProvider, initBrainTeaserComposerExperienceProvider, inAppPurchaseServiceProvider, pianoPurchaseSyncServiceProvider, formatDateProvider, trackerProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and every dependency.
   */
  public static BrainTeaserCoordinator coordinator(BrainTeaserModule instance,
      ShowBrainTeaser showBrainTeaser, ShowLandingPageDates showLandingPageDates,
      InitBrainTeaserComposerExperience initBrainTeaserComposerExperience,
      InAppPurchaseServiceImpl inAppPurchaseService,
      PianoPurchaseSyncServiceImpl pianoPurchaseSyncService, FormatDate formatDate,
      Tracker tracker) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.coordinator(showBrainTeaser, showLandingPageDates, initBrainTeaserComposerExperience, inAppPurchaseService, pianoPurchaseSyncService, formatDate, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

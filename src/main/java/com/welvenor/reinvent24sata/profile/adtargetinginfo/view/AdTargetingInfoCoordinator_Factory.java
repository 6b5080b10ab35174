/*
 * Assembles an AdTargetingInfoCoordinator in two steps. The presenter, profile sync use case, ad
 * targeting update use case and tracker are passed to the constructor. The UiContext is then set
 * through AbsCoordinator_MembersInjector, the member injector for the coordinator's base class.
 * get runs both steps before returning. newInstance runs only the constructor, so a caller that
 * uses it directly must still set the UiContext, for example with
 * AdTargetingInfoCoordinator_MembersInjector.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetingInfoCoordinator_Factory implements Factory<AdTargetingInfoCoordinator> {
  /**
   * Holds the presenter as its contract type, not as the concrete AdTargetingInfoPresenter.
   */
  private final Provider<AdTargetingInfoContract.Presenter> presenterProvider;

  private final Provider<SyncUserProfile> syncUserProfileProvider;

  private final Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This provider is used after construction, not passed to the constructor.
   */
  private final Provider<UiContext> uiContextProvider;

  public AdTargetingInfoCoordinator_Factory(
      Provider<AdTargetingInfoContract.Presenter> presenterProvider,
      Provider<SyncUserProfile> syncUserProfileProvider,
      Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.syncUserProfileProvider = syncUserProfileProvider;
    this.updateAdTargetingInfoProvider = updateAdTargetingInfoProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public AdTargetingInfoCoordinator get() {
    // The four constructor dependencies are resolved in parameter order; if one provider throws,
    // no coordinator is built.
    AdTargetingInfoCoordinator instance = newInstance(presenterProvider.get(), syncUserProfileProvider.get(), updateAdTargetingInfoProvider.get(), trackerProvider.get());
    // This must follow construction because it writes a member on the existing instance. The
    // instance is returned only afterwards, so any coordinator returned by get already has its
    // UiContext.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static AdTargetingInfoCoordinator_Factory create(
      Provider<AdTargetingInfoContract.Presenter> presenterProvider,
      Provider<SyncUserProfile> syncUserProfileProvider,
      Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new AdTargetingInfoCoordinator_Factory(presenterProvider, syncUserProfileProvider, updateAdTargetingInfoProvider, trackerProvider, uiContextProvider);
  }

  public static AdTargetingInfoCoordinator newInstance(AdTargetingInfoContract.Presenter presenter,
      SyncUserProfile syncUserProfile, UpdateAdTargetingInfo updateAdTargetingInfo,
      Tracker tracker) {
    // The result does not yet have its UiContext set.
    return new AdTargetingInfoCoordinator(presenter, syncUserProfile, updateAdTargetingInfo, tracker);
  }
}

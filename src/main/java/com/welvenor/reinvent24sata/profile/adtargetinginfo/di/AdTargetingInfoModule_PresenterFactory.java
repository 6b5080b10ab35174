/*
 * Supplies the ad targeting presenter as its contract interface. The factory takes an
 * AdTargetingInfoPresenter from its provider and passes it through the module's presenter method.
 * Callers use create and then get; the static presenter method does the same for a presenter they
 * already hold.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.di;

import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoContract;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdTargetingInfoModule_PresenterFactory implements Factory<AdTargetingInfoContract.Presenter> {
  private final AdTargetingInfoModule module;

  private final Provider<AdTargetingInfoPresenter> presenterProvider;

  public AdTargetingInfoModule_PresenterFactory(AdTargetingInfoModule module,
      Provider<AdTargetingInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdTargetingInfoContract.Presenter get() {
    // The provider is asked on every call, and nothing is cached here.
    return presenter(module, presenterProvider.get());
  }

  public static AdTargetingInfoModule_PresenterFactory create(AdTargetingInfoModule module,
      Provider<AdTargetingInfoPresenter> presenterProvider) {
    return new AdTargetingInfoModule_PresenterFactory(module, presenterProvider);
  }

  public static AdTargetingInfoContract.Presenter presenter(AdTargetingInfoModule instance,
      AdTargetingInfoPresenter presenter) {
    // A null result from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

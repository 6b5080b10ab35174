/*
 * Supplies the profile screen's presenter under the ProfileContract.Presenter type. It resolves a
 * ProfilePresenter from its provider and hands it to ProfileModule.presenter, which picks the
 * object that is exposed. The static presenter method carries the null check, so get and direct
 * callers go through the same path.
 */
package com.welvenor.reinvent24sata.profile.di;

import com.welvenor.reinvent24sata.profile.view.ProfileContract;
import com.welvenor.reinvent24sata.profile.view.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_PresenterFactory
    implements Factory<ProfileContract.Presenter> {
  private final ProfileModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileModule_PresenterFactory(
      ProfileModule module, Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    // A new provider lookup happens per call. Sharing of the presenter is decided by the
    // provider's binding, not here.
    return presenter(module, presenterProvider.get());
  }

  public static ProfileModule_PresenterFactory create(
      ProfileModule module, Provider<ProfilePresenter> presenterProvider) {
    return new ProfileModule_PresenterFactory(module, presenterProvider);
  }

  public static ProfileContract.Presenter presenter(
      ProfileModule instance, ProfilePresenter profilePresenter) {
    // A null result from the module method raises a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.presenter(profilePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

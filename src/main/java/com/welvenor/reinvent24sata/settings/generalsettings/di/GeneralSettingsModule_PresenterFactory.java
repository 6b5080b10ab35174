/*
 * Supplies the GeneralSettingsContract.Presenter binding by taking a GeneralSettingsPresenter from
 * its provider on each get() and handing it to the module's presenter method. Routing through the
 * static presenter method keeps the module call and its null check in one place for both the
 * factory and direct callers.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.di;

import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsModule_PresenterFactory implements Factory<GeneralSettingsContract.Presenter> {
  private final GeneralSettingsModule module;

  private final Provider<GeneralSettingsPresenter> presenterProvider;

  public GeneralSettingsModule_PresenterFactory(GeneralSettingsModule module,
      Provider<GeneralSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GeneralSettingsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static GeneralSettingsModule_PresenterFactory create(GeneralSettingsModule module,
      Provider<GeneralSettingsPresenter> presenterProvider) {
    return new GeneralSettingsModule_PresenterFactory(module, presenterProvider);
  }

  public static GeneralSettingsContract.Presenter presenter(GeneralSettingsModule instance,
      GeneralSettingsPresenter presenterParam) {
    // Fails with NullPointerException and this message when the module returns null, so the
    // contract binding is never null.
    return Preconditions.checkNotNull(instance.presenter(presenterParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}

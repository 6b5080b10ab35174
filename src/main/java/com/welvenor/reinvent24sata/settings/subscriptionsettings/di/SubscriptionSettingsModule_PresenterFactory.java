/*
 * Supplies SubscriptionSettingsContract.Presenter by resolving a concrete
 * SubscriptionSettingsPresenter and routing it through the module's presenter method, so the
 * module controls the object bound to the interface. Each get call resolves the provider once and
 * asks the same stored module again.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.di;

import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsContract;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_PresenterFactory implements Factory<SubscriptionSettingsContract.Presenter> {
  private final SubscriptionSettingsModule module;

  private final Provider<SubscriptionSettingsPresenter> presenterProvider;

  public SubscriptionSettingsModule_PresenterFactory(SubscriptionSettingsModule module,
      Provider<SubscriptionSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubscriptionSettingsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SubscriptionSettingsModule_PresenterFactory create(
      SubscriptionSettingsModule module,
      Provider<SubscriptionSettingsPresenter> presenterProvider) {
    return new SubscriptionSettingsModule_PresenterFactory(module, presenterProvider);
  }

  public static SubscriptionSettingsContract.Presenter presenter(SubscriptionSettingsModule instance,
      SubscriptionSettingsPresenter presenter) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so consumers of the presenter binding never receive null.
    return Preconditions.checkNotNull(instance.presenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

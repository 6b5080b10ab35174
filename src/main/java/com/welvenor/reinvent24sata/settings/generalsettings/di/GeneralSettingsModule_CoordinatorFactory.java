/*
 * Supplies the GeneralSettingsContract.Coordinator binding. Each get() takes a concrete
 * GeneralSettingsCoordinator from the held provider and passes it to the module's coordinator
 * method, whose return value is what injection sites of the contract type receive. The static
 * coordinator method holds that call and its null check, so create() followed by get() and a
 * direct static call behave alike.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.di;

import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsModule_CoordinatorFactory implements Factory<GeneralSettingsContract.Coordinator> {
  private final GeneralSettingsModule module;

  private final Provider<GeneralSettingsCoordinator> coordinatorProvider;

  public GeneralSettingsModule_CoordinatorFactory(GeneralSettingsModule module,
      Provider<GeneralSettingsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public GeneralSettingsContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static GeneralSettingsModule_CoordinatorFactory create(GeneralSettingsModule module,
      Provider<GeneralSettingsCoordinator> coordinatorProvider) {
    return new GeneralSettingsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static GeneralSettingsContract.Coordinator coordinator(GeneralSettingsModule instance,
      GeneralSettingsCoordinator coordinatorParam) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // injection sites.
    return Preconditions.checkNotNull(instance.coordinator(coordinatorParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}

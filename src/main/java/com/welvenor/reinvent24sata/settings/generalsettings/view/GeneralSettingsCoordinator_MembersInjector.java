/*
 * Sets the UiContext on a GeneralSettingsCoordinator that already exists, using the same
 * AbsCoordinator_MembersInjector call that GeneralSettingsCoordinator_Factory makes after
 * construction.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsCoordinator_MembersInjector implements MembersInjector<GeneralSettingsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public GeneralSettingsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<GeneralSettingsCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new GeneralSettingsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsCoordinator instance) {
    // Only the UiContext is written here; the presenter, tracker and time source arrive through
    // the constructor and are left as they are.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

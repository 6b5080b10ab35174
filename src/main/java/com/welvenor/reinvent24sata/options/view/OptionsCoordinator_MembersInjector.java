/*
 * Sets the UiContext on an existing OptionsCoordinator by delegating to
 * AbsCoordinator_MembersInjector, for instances that were not built by OptionsCoordinator_Factory.
 * create() wraps the provider, and each injectMembers call asks the provider again.
 */
package com.welvenor.reinvent24sata.options.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsCoordinator_MembersInjector implements MembersInjector<OptionsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public OptionsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<OptionsCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new OptionsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(OptionsCoordinator instance) {
    // Only the UiContext member is injected here; the coordinator's constructor dependencies are
    // left untouched.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

/*
 * Sets the UiContext on an existing UgcCoordinator by delegating to
 * AbsCoordinator_MembersInjector.injectUiContext, the same call UgcCoordinator_Factory makes after
 * construction. Each injectMembers call asks the provider once, so calling it again replaces the
 * context.
 */
package com.welvenor.reinvent24sata.ugc.view.news;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UgcCoordinator_MembersInjector implements MembersInjector<UgcCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public UgcCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<UgcCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new UgcCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(UgcCoordinator instance) {
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

/*
 * Sets the UI context on a SingleInputScreenCoordinator that already exists by delegating to
 * AbsCoordinator_MembersInjector. This is the same write that
 * SingleInputScreenCoordinator_Factory.get() performs after construction.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleInputScreenCoordinator_MembersInjector
    implements MembersInjector<SingleInputScreenCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public SingleInputScreenCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<SingleInputScreenCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new SingleInputScreenCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(SingleInputScreenCoordinator instance) {
    // The provider is asked again on every call, so injecting twice writes whatever value the
    // provider returns that second time.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

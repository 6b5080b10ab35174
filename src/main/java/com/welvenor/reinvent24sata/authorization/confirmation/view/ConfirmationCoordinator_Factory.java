/*
 * Creates a ConfirmationCoordinator in two stages: the constructor receives the presenter contract
 * and a tracker, and then the AbsCoordinator members injector sets the UI context. newInstance
 * covers only the constructor stage, so an object built through it alone lacks the UI context
 * until that injection runs.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationCoordinator_Factory implements Factory<ConfirmationCoordinator> {
  private final Provider<ConfirmationContract.Presenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public ConfirmationCoordinator_Factory(Provider<ConfirmationContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ConfirmationCoordinator get() {
    ConfirmationCoordinator instance = newInstance(presenterProvider.get(), trackerProvider.get());
    // This step must follow construction because the UI context is injected into the existing
    // instance, not passed to the constructor; skipping it leaves the coordinator without its UI
    // context.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static ConfirmationCoordinator_Factory create(Provider<ConfirmationContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new ConfirmationCoordinator_Factory(presenterProvider, trackerProvider, uiContextProvider);
  }

  public static ConfirmationCoordinator newInstance(ConfirmationContract.Presenter presenter, Tracker tracker) {
    return new ConfirmationCoordinator(presenter, tracker);
  }
}

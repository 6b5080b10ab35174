/*
 * Builds UgcCoordinator objects in two steps: get() first constructs one from a presenter, a
 * SendUserContent use case and a tracker, then sets its UiContext through
 * AbsCoordinator_MembersInjector. The UiContext is therefore absent while the constructor runs and
 * only available once get() returns. newInstance() performs just the constructor step, so a caller
 * using it has to set the UiContext itself, as get() does.
 */
package com.welvenor.reinvent24sata.ugc.view.news;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcCoordinator_Factory implements Factory<UgcCoordinator> {
  /**
   * Declared as the contract interface, so the coordinator gets whichever presenter the component
   * binds to UgcContract.Presenter.
   */
  private final Provider<UgcContract.Presenter> presenterProvider;

  private final Provider<SendUserContent> sendUserContentProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public UgcCoordinator_Factory(
      Provider<UgcContract.Presenter> presenterProvider,
      Provider<SendUserContent> sendUserContentProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.sendUserContentProvider = sendUserContentProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public UgcCoordinator get() {
    UgcCoordinator instance =
        new UgcCoordinator(presenterProvider.get(), sendUserContentProvider.get(), trackerProvider.get());
    // Must follow construction: injection needs the instance, and skipping it leaves the UiContext
    // field unset.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static UgcCoordinator_Factory create(
      Provider<UgcContract.Presenter> presenterProvider,
      Provider<SendUserContent> sendUserContentProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new UgcCoordinator_Factory(
        presenterProvider, sendUserContentProvider, trackerProvider, uiContextProvider);
  }

  public static UgcCoordinator newInstance(
      UgcContract.Presenter presenter,
      SendUserContent sendUserContent,
      Tracker tracker) {
    return new UgcCoordinator(presenter, sendUserContent, tracker);
  }
}

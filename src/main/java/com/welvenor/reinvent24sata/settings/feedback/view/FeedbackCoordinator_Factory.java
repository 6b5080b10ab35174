/*
 * Builds FeedbackCoordinator objects in two steps. First the constructor receives a presenter and
 * a tracker. Then the UiContext is set on the finished instance through
 * AbsCoordinator_MembersInjector. As a result, the UiContext is not yet present while the
 * constructor runs and is set only before get returns. newInstance performs only the first step.
 */
package com.welvenor.reinvent24sata.settings.feedback.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackCoordinator_Factory implements Factory<FeedbackCoordinator> {
  private final Provider<FeedbackContract.Presenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public FeedbackCoordinator_Factory(Provider<FeedbackContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public FeedbackCoordinator get() {
    FeedbackCoordinator instance = newInstance(presenterProvider.get(), trackerProvider.get());
    // This step must follow construction, and it repeats what FeedbackCoordinator_MembersInjector
    // does for coordinators that were built elsewhere.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static FeedbackCoordinator_Factory create(
      Provider<FeedbackContract.Presenter> presenterProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new FeedbackCoordinator_Factory(presenterProvider, trackerProvider, uiContextProvider);
  }

  /**
   * A coordinator made here directly has no UiContext until an injector sets one.
   */
  public static FeedbackCoordinator newInstance(FeedbackContract.Presenter presenter,
      Tracker tracker) {
    return new FeedbackCoordinator(presenter, tracker);
  }
}

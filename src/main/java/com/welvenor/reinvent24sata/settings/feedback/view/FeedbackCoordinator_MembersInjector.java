/*
 * Sets the UiContext on a FeedbackCoordinator that already exists, by delegating to
 * AbsCoordinator_MembersInjector. The presenter and tracker are left alone because they come
 * through the constructor. The provider is read again on each injectMembers call.
 */
package com.welvenor.reinvent24sata.settings.feedback.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackCoordinator_MembersInjector implements MembersInjector<FeedbackCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public FeedbackCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<FeedbackCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new FeedbackCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(FeedbackCoordinator instance) {
    // Calling this more than once replaces the UiContext with the provider's current value.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

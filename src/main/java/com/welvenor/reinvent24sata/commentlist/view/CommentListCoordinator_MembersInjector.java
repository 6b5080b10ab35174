/*
 * Sets the UiContext on an existing CommentListCoordinator, the one member that the factory's
 * newInstance path leaves unset.
 */
package com.welvenor.reinvent24sata.commentlist.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListCoordinator_MembersInjector implements MembersInjector<CommentListCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public CommentListCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<CommentListCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new CommentListCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(CommentListCoordinator instance) {
    // Reads the provider anew on every call and stores the result through
    // AbsCoordinator_MembersInjector, the same step the factory's get performs.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

/*
 * Supplies an already built FeedCoordinator with the one value its constructor does not take, its
 * UiContext, by delegating to the base-class injector with a fresh value from the stored provider
 * on each injectMembers call.
 */
package com.welvenor.reinvent24sata.feed.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCoordinator_MembersInjector implements MembersInjector<FeedCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public FeedCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<FeedCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new FeedCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(FeedCoordinator instance) {
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

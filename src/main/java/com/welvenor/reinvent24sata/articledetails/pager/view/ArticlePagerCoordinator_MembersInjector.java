/*
 * Sets the UI context on an already constructed ArticlePagerCoordinator by delegating to
 * AbsCoordinator_MembersInjector. This mirrors the member step that
 * ArticlePagerCoordinator_Factory.get() runs after construction.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePagerCoordinator_MembersInjector implements MembersInjector<ArticlePagerCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public ArticlePagerCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<ArticlePagerCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new ArticlePagerCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(ArticlePagerCoordinator instance) {
    // The provider is queried on every injectMembers call. Injecting the same coordinator twice
    // overwrites its context with whatever the provider returns the second time.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

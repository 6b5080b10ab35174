/*
 * Sets the UI context on an ArticleDetailsCoordinator that already exists by delegating to
 * AbsCoordinator_MembersInjector, and calls the stored provider once for each injectMembers call.
 */
package com.welvenor.reinvent24sata.articledetails.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleDetailsCoordinator_MembersInjector implements MembersInjector<ArticleDetailsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public ArticleDetailsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<ArticleDetailsCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new ArticleDetailsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsCoordinator instance) {
    // This is the only field set here; the constructor's dependencies are not touched.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}

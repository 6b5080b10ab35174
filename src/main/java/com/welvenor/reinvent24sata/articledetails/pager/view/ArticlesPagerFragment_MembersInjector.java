/*
 * Assigns an ArticlePagerCoordinator to a fragment's coordinator field. injectMembers pulls the
 * coordinator from the provider, while the static injectCoordinator does the bare field write, so
 * it also accepts a coordinator obtained some other way.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesPagerFragment_MembersInjector implements MembersInjector<ArticlesPagerFragment> {
  private final Provider<ArticlePagerCoordinator> coordinatorProvider;

  public ArticlesPagerFragment_MembersInjector(
      Provider<ArticlePagerCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ArticlesPagerFragment> create(
      Provider<ArticlePagerCoordinator> coordinatorProvider) {
    return new ArticlesPagerFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ArticlesPagerFragment instance) {
    // One provider lookup per injection. Injecting a fragment again replaces its coordinator.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(ArticlesPagerFragment instance,
      ArticlePagerCoordinator coordinator) {
    // Direct field write, so the fragment's coordinator field cannot be private. Any coordinator
    // already stored there is overwritten without cleanup.
    instance.coordinator = coordinator;
  }
}

/*
 * Builds an ArticlePagerCoordinator in two steps. First the constructor receives the presenter,
 * the two feed-id use cases and the tracker. Then the UI context is set as a member through the
 * base coordinator's injector. get() performs both steps, while newInstance performs only
 * construction, so a coordinator made by newInstance alone has no UI context injected. create just
 * stores the five providers and resolves nothing until get() runs.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIds;
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIdsNextPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePagerCoordinator_Factory implements Factory<ArticlePagerCoordinator> {
  private final Provider<ArticlePagerContract.Presenter> presenterProvider;

  private final Provider<GetArticleFeedIds> getArticleFeedIdsProvider;

  private final Provider<GetArticleFeedIdsNextPage> getArticleFeedIdsNextPageProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Used only by the member-injection step in get(), never by newInstance.
   */
  private final Provider<UiContext> uiContextProvider;

  public ArticlePagerCoordinator_Factory(Provider<ArticlePagerContract.Presenter> presenterProvider,
      Provider<GetArticleFeedIds> getArticleFeedIdsProvider,
      Provider<GetArticleFeedIdsNextPage> getArticleFeedIdsNextPageProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.getArticleFeedIdsProvider = getArticleFeedIdsProvider;
    this.getArticleFeedIdsNextPageProvider = getArticleFeedIdsNextPageProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ArticlePagerCoordinator get() {
    // The four constructor dependencies are pulled once each per call, in parameter order. If any
    // provider throws, no coordinator is built.
    ArticlePagerCoordinator instance = newInstance(presenterProvider.get(), getArticleFeedIdsProvider.get(), getArticleFeedIdsNextPageProvider.get(), trackerProvider.get());
    // Must run after construction because the UI context is a member, not a constructor argument.
    // ArticlePagerCoordinator_MembersInjector makes the same call for coordinators built
    // elsewhere.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static ArticlePagerCoordinator_Factory create(
      Provider<ArticlePagerContract.Presenter> presenterProvider,
      Provider<GetArticleFeedIds> getArticleFeedIdsProvider,
      Provider<GetArticleFeedIdsNextPage> getArticleFeedIdsNextPageProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    // Equivalent to the constructor. No dependency is resolved at this point.
    return new ArticlePagerCoordinator_Factory(presenterProvider, getArticleFeedIdsProvider, getArticleFeedIdsNextPageProvider, trackerProvider, uiContextProvider);
  }

  public static ArticlePagerCoordinator newInstance(ArticlePagerContract.Presenter presenter,
      GetArticleFeedIds getArticleFeedIds, GetArticleFeedIdsNextPage getArticleFeedIdsNextPage,
      Tracker tracker) {
    return new ArticlePagerCoordinator(presenter, getArticleFeedIds, getArticleFeedIdsNextPage, tracker);
  }
}

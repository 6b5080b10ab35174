/*
 * Builds ArticleDetailsCoordinator instances for the dependency graph from thirteen Provider
 * fields supplied at construction. Each get() call resolves twelve of them into constructor
 * arguments, with three of those wrapped in Lazy handles, and passes them to newInstance. It then
 * sets the coordinator's UI context through AbsCoordinator_MembersInjector. create() and
 * newInstance() are static, so a caller can build either the factory or the coordinator without an
 * existing factory. The factory keeps no state beyond its final providers, and newInstance always
 * calls new, so each get() returns a new coordinator.
 */
package com.welvenor.reinvent24sata.articledetails.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.inapppurchase.InAppPurchaseService;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.articledetails.usecase.InitComposerExperience;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleDetails;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleFeed;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleGalleryDetails;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleDetailsCoordinator_Factory implements Factory<ArticleDetailsCoordinator> {
  // Kept as a Provider rather than a resolved presenter so that get() asks for it at build time;
  // whether that returns a fresh or a shared presenter depends on the provider's binding, not on
  // this class.
  private final Provider<ArticleDetailsContract.Presenter> presenterProvider;

  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<ShowArticleDetails> showArticleDetailsProvider;

  // Never resolved in get(): it is only wrapped in a Lazy, so the feed use case is not built until
  // the coordinator first calls get() on that handle.
  private final Provider<ShowArticleFeed> showArticleFeedProvider;

  private final Provider<ShowArticleGalleryDetails> showArticleGalleryDetailsProvider;

  private final Provider<SubscribeForKeyword> subscribeForKeywordProvider;

  private final Provider<UnsubscribeFromKeyword> unsubscribeForKeywordProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<InitComposerExperience> initComposerExperienceProvider;

  private final Provider<PianoPurchaseSyncService> pianoPurchaseSyncServiceProvider;

  private final Provider<InAppPurchaseService> inAppPurchaseServiceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  // Only stores the providers and calls none of them, so building the factory creates none of the
  // coordinator's dependencies; resolution happens in get().
  public ArticleDetailsCoordinator_Factory(
      Provider<ArticleDetailsContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowArticleDetails> showArticleDetailsProvider,
      Provider<ShowArticleFeed> showArticleFeedProvider,
      Provider<ShowArticleGalleryDetails> showArticleGalleryDetailsProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeForKeywordProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<InitComposerExperience> initComposerExperienceProvider,
      Provider<PianoPurchaseSyncService> pianoPurchaseSyncServiceProvider,
      Provider<InAppPurchaseService> inAppPurchaseServiceProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.showArticleDetailsProvider = showArticleDetailsProvider;
    this.showArticleFeedProvider = showArticleFeedProvider;
    this.showArticleGalleryDetailsProvider = showArticleGalleryDetailsProvider;
    this.subscribeForKeywordProvider = subscribeForKeywordProvider;
    this.unsubscribeForKeywordProvider = unsubscribeForKeywordProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.initComposerExperienceProvider = initComposerExperienceProvider;
    this.pianoPurchaseSyncServiceProvider = pianoPurchaseSyncServiceProvider;
    this.inAppPurchaseServiceProvider = inAppPurchaseServiceProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ArticleDetailsCoordinator get() {
    // Arguments must match the ArticleDetailsCoordinator constructor by position. Nine providers
    // are resolved here immediately. DoubleCheck.lazy wraps the feed, subscribe and unsubscribe
    // providers, so each one is resolved at most once, on the first Lazy.get(), and the cached
    // value is returned on later calls for this coordinator.
    ArticleDetailsCoordinator instance = newInstance(presenterProvider.get(), commonFeaturesCoordinatorProvider.get(), showArticleDetailsProvider.get(), DoubleCheck.lazy(showArticleFeedProvider), showArticleGalleryDetailsProvider.get(), DoubleCheck.lazy(subscribeForKeywordProvider), DoubleCheck.lazy(unsubscribeForKeywordProvider), profileServiceProvider.get(), initComposerExperienceProvider.get(), pianoPurchaseSyncServiceProvider.get(), inAppPurchaseServiceProvider.get(), trackerProvider.get());
    // The UI context is assigned as a field after the constructor returns, so code running inside
    // the constructor cannot see the injected value. This call cannot run earlier, because the
    // instance does not exist until newInstance returns.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  // Static way to obtain the factory; the providers must be passed in the same order the
  // constructor takes them.
  public static ArticleDetailsCoordinator_Factory create(
      Provider<ArticleDetailsContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowArticleDetails> showArticleDetailsProvider,
      Provider<ShowArticleFeed> showArticleFeedProvider,
      Provider<ShowArticleGalleryDetails> showArticleGalleryDetailsProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeForKeywordProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<InitComposerExperience> initComposerExperienceProvider,
      Provider<PianoPurchaseSyncService> pianoPurchaseSyncServiceProvider,
      Provider<InAppPurchaseService> inAppPurchaseServiceProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new ArticleDetailsCoordinator_Factory(presenterProvider, commonFeaturesCoordinatorProvider, showArticleDetailsProvider, showArticleFeedProvider, showArticleGalleryDetailsProvider, subscribeForKeywordProvider, unsubscribeForKeywordProvider, profileServiceProvider, initComposerExperienceProvider, pianoPurchaseSyncServiceProvider, inAppPurchaseServiceProvider, trackerProvider, uiContextProvider);
  }

  // Builds a coordinator from values that are already resolved, without touching any provider and
  // without setting the UI context. A caller that uses it directly must set that field itself, for
  // example through AbsCoordinator_MembersInjector.injectUiContext.
  public static ArticleDetailsCoordinator newInstance(ArticleDetailsContract.Presenter presenter,
      CommonFeaturesContract.Coordinator commonFeaturesCoordinator,
      ShowArticleDetails showArticleDetails, Lazy<ShowArticleFeed> showArticleFeed,
      ShowArticleGalleryDetails showArticleGalleryDetails,
      Lazy<SubscribeForKeyword> subscribeForKeyword,
      Lazy<UnsubscribeFromKeyword> unsubscribeFromKeyword, ProfileService profileService,
      InitComposerExperience initComposerExperience,
      PianoPurchaseSyncService pianoPurchaseSyncService, InAppPurchaseService inAppPurchaseService,
      Tracker tracker) {
    return new ArticleDetailsCoordinator(presenter, commonFeaturesCoordinator, showArticleDetails, showArticleFeed, showArticleGalleryDetails, subscribeForKeyword, unsubscribeFromKeyword, profileService, initComposerExperience, pianoPurchaseSyncService, inAppPurchaseService, tracker);
  }
}

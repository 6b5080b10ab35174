package com.welvenor.base.core.di;
import android.net.ConnectivityManager;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.view.ImageFragment;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.feed.usecase.ChangeHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.ChangeWeatherLocation;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.home.di.HomeModule;
import com.welvenor.reinvent24sata.home.di.HomeModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.home.di.HomeModule_PresenterFactory;
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper;
import com.welvenor.reinvent24sata.home.view.HomeActivity;
import com.welvenor.reinvent24sata.home.view.HomeActivity_MembersInjector;
import com.welvenor.reinvent24sata.home.view.HomeContract;
import com.welvenor.reinvent24sata.home.view.HomeCoordinator;
import com.welvenor.reinvent24sata.home.view.HomeCoordinator_Factory;
import com.welvenor.reinvent24sata.home.view.HomePresenter_Factory;
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount;
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceCategoryToTypeMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceCoordinator;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment_MembersInjector;
import com.welvenor.reinvent24sata.settings.feedback.di.FeedbackModule;
import com.welvenor.reinvent24sata.settings.feedback.di.FeedbackModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.settings.feedback.di.FeedbackModule_PresenterFactory;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper_Factory;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackDescriptionMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackDescriptionMapper_Factory;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackInputFieldViewModelMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackInputFieldViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackContract;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackCoordinator;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackCoordinator_Factory;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment_MembersInjector;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackPresenter;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackPresenter_Factory;
import com.welvenor.reinvent24sata.settings.generalsettings.di.GeneralSettingsModule;
import com.welvenor.reinvent24sata.settings.generalsettings.di.GeneralSettingsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.settings.generalsettings.di.GeneralSettingsModule_PresenterFactory;
import com.welvenor.reinvent24sata.settings.generalsettings.mappers.GeneralSettingsFactory;
import com.welvenor.reinvent24sata.settings.generalsettings.mappers.GeneralSettingsFactory_Factory;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsContract;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsCoordinator;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsCoordinator_Factory;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment_MembersInjector;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsPresenter;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsPresenter_Factory;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Root component for the application. Its provider fields are shared by every nested subcomponent,
 * because the inner classes are non-static and read these fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ProvideCurrentTime> currentTimeProvider;

  private Provider<DeviceData> deviceDataProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<InterstitialAdService> interstitialAdServiceProvider;

  private Provider<NotificationCount> notificationsCountProvider;

  private Provider<TouchEventInterceptor> provideTouchEventInterceptorProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  /**
   * Supplies a no-argument callback. The landing page fragment receives it as its reset-services
   * hook.
   */
  private Provider<Function0<Unit>> resetDateServicesProvider;

  private Provider<Tracker> trackerProvider;

  /**
   * Builds the members of one LandingPagePieceFragment. Every value is fetched at injection time,
   * in the order the setters run.
   */
  private final class LandingPagePieceFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent {
    private Provider<LandingPagePieceCoordinator> coordinatorProvider;

    private LandingPagePieceFragmentSubcomponentImpl(LandingPagePieceModule landingPagePieceModule,
        CommonFeaturesModule commonFeaturesModule, LandingPagePieceFragment landingPagePieceFragment) {
    }

    @Override
    public void inject(LandingPagePieceFragment fragment) {
      injectLandingPagePieceFragment(fragment);
    }

    private LandingPagePieceFragment injectLandingPagePieceFragment(
        LandingPagePieceFragment instance) {
      LandingPagePieceFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      LandingPagePieceFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      LandingPagePieceFragment_MembersInjector.injectResetServices(instance, resetDateServicesProvider.get());
      LandingPagePieceFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      LandingPagePieceFragment_MembersInjector.injectFormatDate(instance, getFormatDate());
      // A new mapper is created on every injection, so two fragments never share one.
      LandingPagePieceFragment_MembersInjector.injectPieceCategoryToTypeMapper(instance, new PieceCategoryToTypeMapper());
      return instance;
    }
  }

  /**
   * The factory accepts only non-null fragments. checkNotNull throws NullPointerException before
   * any module is built. Each subcomponent gets its own fresh module instances, so no module state
   * is shared between screens.
   */
  private final class LandingPagePieceFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent create(
        LandingPagePieceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LandingPagePieceFragmentSubcomponentImpl(new LandingPagePieceModule(), new CommonFeaturesModule(), fragment);
    }
  }

  private final class ImageFragmentSubcomponentImpl
      implements ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent {
    /**
     * The fragment passed in is not kept, and inject below leaves ImageFragment's members
     * untouched.
     */
    private ImageFragmentSubcomponentImpl(ImageFragment fragment) {
    }

    @Override
    public void inject(ImageFragment fragment) {
    }
  }

  private final class ImageFragmentSubcomponentFactory
      implements ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent create(ImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * One instance exists per HomeActivity. The DoubleCheck-wrapped coordinator and presenter are
   * created once here and reused for every inject call on this subcomponent.
   */
  private final class HomeActivitySubcomponentImpl
      implements ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeContract.Coordinator> coordinatorProvider;

    private Provider<HomeCoordinator> homeCoordinatorProvider;

    private Provider<HomeContract.Presenter> presenterProvider;

    private HomeActivitySubcomponentImpl(HomeModule homeModule, HomeActivity activity) {
      initialize(homeModule, activity);
    }

    private BaseErrorViewModelMapper getBaseErrorViewModelMapper() {
      // A new mapper is created for every injection. It takes the current connectivity manager and
      // dictionary from the outer providers at that moment.
      return new BaseErrorViewModelMapper(connectivityManagerProvider.get(), dictionaryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(HomeModule homeModule, final HomeActivity activity) {
      // The nested assignments run inside out. presenterProvider is set first, then
      // homeCoordinatorProvider, then coordinatorProvider. Because the presenter is wrapped in
      // DoubleCheck, the coordinator and any direct reader of presenterProvider see the same
      // presenter. The outer providesCoroutineUiContextProvider is captured as a reference at this
      // point, so it must already be assigned when the factory's create is called.
      this.coordinatorProvider = DoubleCheck.provider(HomeModule_CoordinatorFactory.create(homeModule, homeCoordinatorProvider = HomeCoordinator_Factory.create(presenterProvider = DoubleCheck.provider(HomeModule_PresenterFactory.create(homeModule, HomePresenter_Factory.create())), providesCoroutineUiContextProvider)));
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // DoubleCheck.lazy defers building the interceptor until the activity first asks for it.
      // Every later get on the same Lazy returns that same instance.
      BaseActivity_MembersInjector.injectTouchEventInterceptor(instance, DoubleCheck.lazy(provideTouchEventInterceptorProvider));
      // This is the memoized coordinator, so re-injecting the same activity through this
      // subcomponent yields the same object.
      HomeActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      HomeActivity_MembersInjector.injectNotificationCount(instance, notificationsCountProvider.get());
      HomeActivity_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
      HomeActivity_MembersInjector.injectErrorViewModelMapper(instance, getBaseErrorViewModelMapper());
      // Each injection creates its own purchase service, so two activities never share one.
      HomeActivity_MembersInjector.injectInAppPurchaseService(instance, new InAppPurchaseServiceImpl());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory
      implements ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(new HomeModule(), activity);
    }
  }

  /**
   * Wires the general settings screen. The coordinator and presenter are scoped to this
   * subcomponent, while the mapper factories below stay unscoped.
   */
  private final class GeneralSettingsFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent {
    private Provider<GeneralSettingsFactory> generalSettingsFactoryProvider;

    private Provider<GeneralSettingsPresenter> generalSettingsPresenterProvider;

    private Provider<WebViewBundleMapper> webViewBundleMapperProvider;

    private Provider<GeneralSettingsContract.Coordinator> coordinatorProvider;

    private Provider<GeneralSettingsCoordinator> generalSettingsCoordinatorProvider;

    private Provider<GeneralSettingsContract.Presenter> presenterProvider;

    private GeneralSettingsFragmentSubcomponentImpl(GeneralSettingsModule generalSettingsModule,
        GeneralSettingsFragment generalSettingsFragment) {
      initialize(generalSettingsModule, generalSettingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(GeneralSettingsModule generalSettingsModule,
        final GeneralSettingsFragment generalSettingsFragment) {
      // This provider is unscoped: each get builds a new GeneralSettingsFactory. In practice it is
      // only pulled when the memoized presenter is first created.
      this.generalSettingsFactoryProvider = GeneralSettingsFactory_Factory.create(dictionaryProvider);
      this.webViewBundleMapperProvider = WebViewBundleMapper_Factory.create(dictionaryProvider);
      // The cast relies on webViewBundleMapperProvider having been assigned from
      // WebViewBundleMapper_Factory.create just above. Assigning any other Provider to that field
      // would make this line throw ClassCastException. The presenter must be wrapped in
      // DoubleCheck before it is passed to the coordinator factory, so both the coordinator and
      // presenterProvider share one presenter.
      this.coordinatorProvider = DoubleCheck.provider(GeneralSettingsModule_CoordinatorFactory.create(generalSettingsModule, generalSettingsCoordinatorProvider = GeneralSettingsCoordinator_Factory.create(presenterProvider = DoubleCheck.provider(GeneralSettingsModule_PresenterFactory.create(generalSettingsModule, generalSettingsPresenterProvider = GeneralSettingsPresenter_Factory.create(generalSettingsFactoryProvider, (WebViewBundleMapper_Factory) webViewBundleMapperProvider))), trackerProvider, currentTimeProvider, providesCoroutineUiContextProvider)));
    }

    @Override
    public void inject(GeneralSettingsFragment fragment) {
      injectGeneralSettingsFragment(fragment);
    }

    private GeneralSettingsFragment injectGeneralSettingsFragment(GeneralSettingsFragment instance) {
      // Returns the scoped coordinator, which is the same instance for every fragment injected
      // through this subcomponent.
      GeneralSettingsFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      GeneralSettingsFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment with NullPointerException, then pairs it with a new
   * GeneralSettingsModule.
   */
  private final class GeneralSettingsFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent create(
        GeneralSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GeneralSettingsFragmentSubcomponentImpl(new GeneralSettingsModule(), fragment);
    }
  }

  /**
   * Wires the feedback screen. The three mappers depend only on app-wide providers, and the email
   * mapper also reads device data.
   */
  private final class FeedbackFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent {
    private Provider<FeedbackInputFieldViewModelMapper> feedbackInputFieldViewModelMapperProvider;

    private Provider<FeedbackDescriptionMapper> feedbackDescriptionMapperProvider;

    private Provider<EmailContentParamsMapper> emailContentParamsMapperProvider;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private Provider<FeedbackContract.Coordinator> coordinatorProvider;

    private Provider<FeedbackCoordinator> feedbackCoordinatorProvider;

    private Provider<FeedbackContract.Presenter> presenterProvider;

    private FeedbackFragmentSubcomponentImpl(FeedbackModule feedbackModule,
        FeedbackFragment feedbackFragment) {
      initialize(feedbackModule, feedbackFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FeedbackModule feedbackModule, final FeedbackFragment feedbackFragment) {
      this.feedbackInputFieldViewModelMapperProvider = FeedbackInputFieldViewModelMapper_Factory.create(dictionaryProvider);
      this.feedbackDescriptionMapperProvider = FeedbackDescriptionMapper_Factory.create(dictionaryProvider);
      // This must stay a direct EmailContentParamsMapper_Factory, because the presenter wiring
      // below casts the field back to that type.
      this.emailContentParamsMapperProvider = EmailContentParamsMapper_Factory.create(dictionaryProvider, deviceDataProvider);
      // The assignment order matches the home screen. The innermost presenter is memoized first,
      // and the coordinator then receives that memoized provider along with the tracker and UI
      // context. Unlike the settings coordinator, this one takes no current-time provider.
      this.coordinatorProvider = DoubleCheck.provider(FeedbackModule_CoordinatorFactory.create(feedbackModule, feedbackCoordinatorProvider = FeedbackCoordinator_Factory.create(presenterProvider = DoubleCheck.provider(FeedbackModule_PresenterFactory.create(feedbackModule, feedbackPresenterProvider = FeedbackPresenter_Factory.create(feedbackInputFieldViewModelMapperProvider, feedbackDescriptionMapperProvider, (EmailContentParamsMapper_Factory) emailContentParamsMapperProvider))), trackerProvider, providesCoroutineUiContextProvider)));
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      // The coordinator is injected before the dictionary. Both setters only store values, so the
      // fragment can use neither until injection returns.
      FeedbackFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      FeedbackFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment with NullPointerException, then pairs it with a new FeedbackModule.
   */
  private final class FeedbackFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(new FeedbackModule(), fragment);
    }
  }

  private final class FeedFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent {
    private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

    /**
     * Holds the concrete repository next to its AdRepository view below, so the concrete type and
     * the interface can be provided separately.
     */
    private Provider<AdRepositoryImpl> adRepositoryImplProvider;

    private Provider<AdRepository> adsRepositoryProvider;

    private Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider;

    private Provider<ArticleVideoViewModelMapperHelper> articleVideoViewModelMapperHelperProvider;

    private Provider<ArticleDateMapper> articleDateMapperProvider;

    private Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider;

    private Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

    private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

    private Provider<ColumnParamsFactory> columnParamsFactoryProvider;

    private Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider;

    private Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider;

    private Provider<ChangeWeatherLocation> changeWeatherLocationProvider;

    private Provider<ChangeHoroscopeSign> changeHoroscopeSignProvider;

    /**
     * The numeric suffixes separate classes that share a simple name across packages. This one is
     * from a_card, the unsuffixed one is from c_card, and the 3 suffix is from b_card.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider2;

    private Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

    private Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;

    private Provider<AGradeCardMapper> aGradeCardMapperProvider;

    private Provider<BGradeCardMapper> bGradeCardMapperProvider;

    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider3;

    /**
     * This is the b_card ClusterCardViewModelMapper. The unsuffixed field holds the a_card class
     * of the same name.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper> clusterCardViewModelMapperProvider2;

    private Provider<CGradeCardMapper> cGradeCardMapperProvider;

    private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;

    private Provider<AddReactionToArticle> addReactionToArticleProvider;

    private Provider<AddReactionToComment> addReactionToCommentProvider;

    private Provider<AddReactionToPiece> addReactionToPieceProvider;

    private Provider<FeedFragment> arg0Provider;
  }
}

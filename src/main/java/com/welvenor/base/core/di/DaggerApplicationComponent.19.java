package com.welvenor.base.core.di;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl_Factory;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule_RepositoryFactory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers.AuthorizationOptionsViewModelFactory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers.AuthorizationOptionsViewModelFactory_Factory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepository;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase.SocialLogin;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase.SocialLogin_Factory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsContract;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsCoordinator;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsPresenter;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsPresenter_Factory;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.ServiceLoginHandler;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.ServiceLoginHandler_Factory;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule;
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule_ViewModelFactory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserEmailContentParamsMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserEmailContentParamsMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserTextsViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserTextsViewDataMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserViewDataMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.LandingPageDatesMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.LandingPageDatesMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository_Factory;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience;
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience_Factory;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser_Factory;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates_Factory;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates_Factory;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserCoordinator;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment_MembersInjector;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Root component. Fields hold the application-wide providers, and each inner subcomponent reads
 * them through DaggerApplicationComponent.this. That is why the inner classes are non-static: a
 * static nested class could not reach these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<AuthenticationService> provideAuhServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<DeviceData> deviceDataProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<ApiConfiguration> provideApiConfigurationProvider;

  private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;

  private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private Provider<PianoUserService> pianoUserServiceProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<Function0<Unit>> resetDateServicesProvider;

  /**
   * Holds the mapper and repository providers for the articles pager subcomponent. Each field is
   * per subcomponent instance, not shared with the root component.
   */
  private final class ArticlesPagerFragmentSubcomponentImpl implements ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent {
    private Provider<FeedArticleFeedCardMapper> feedArticleFeedCardMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    private Provider<ArticleFeedMapper> articleFeedMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<LabelSettingsMapper> labelSettingsMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<ArticleDetailsRepositoryImpl> articleDetailsRepositoryImplProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;
  }

  /**
   * Builds one subcomponent per fragment passed in. A fresh AuthorizationOptionsModule is created
   * on every call, so module state is never shared between fragments.
   */
  private final class AuthorizationOptionsFragmentSubcomponentFactory implements ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent create(
        AuthorizationOptionsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(fragment);
      return new AuthorizationOptionsFragmentSubcomponentImpl(new AuthorizationOptionsModule(), fragment);
    }
  }

  /**
   * Subcomponent for a single AuthorizationOptionsFragment. Providers wrapped in DoubleCheck
   * return one instance for the life of this object. The others build a new instance on every
   * get().
   */
  private final class AuthorizationOptionsFragmentSubcomponentImpl implements ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent {
    private Provider<AuthorizationOptionsContract.Coordinator> coordinatorProvider;

    private Provider<AuthorizationOptionsCoordinator> authorizationOptionsCoordinatorProvider;

    private Provider<AuthorizationOptionsViewModelFactory> authorizationOptionsViewModelFactoryProvider;

    private Provider<SuccessLoginMessageViewModelMapper> successLoginMessageViewModelMapperProvider;

    private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private Provider<AuthorizationOptionsPresenter> authorizationOptionsPresenterProvider;

    private Provider<AuthorizationOptionsContract.Presenter> presenterProvider;

    private Provider<SocialLoginRepository> repositoryProvider;

    private Provider<SocialLoginRepositoryImpl> socialLoginRepositoryImplProvider;

    private Provider<SocialLogin> socialLoginProvider;

    private Provider<ServiceLoginHandler> serviceLoginHandlerProvider;

    /**
     * All provider wiring happens once, in the constructor, so inject() only calls get() on
     * providers that are already assigned.
     */
    private AuthorizationOptionsFragmentSubcomponentImpl(final AuthorizationOptionsModule authorizationOptionsModule,
        final AuthorizationOptionsFragment fragment) {
      initialize(authorizationOptionsModule, fragment);
    }

    /**
     * Order matters. Each factory receives the current value of the provider fields it depends on,
     * so a field read before it is assigned would be captured as null. The presenter and
     * repository are assigned before the coordinator and login use case that take them.
     */
    private void initialize(final AuthorizationOptionsModule authorizationOptionsModule,
        final AuthorizationOptionsFragment fragment) {
      // Unscoped. Every resolution of the presenter gets a new view model factory built from the
      // shared dictionary.
      this.authorizationOptionsViewModelFactoryProvider = AuthorizationOptionsViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.successLoginMessageViewModelMapperProvider = SuccessLoginMessageViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, AppMessageViewModelMapper_Factory.create());
      this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
      this.authorizationOptionsPresenterProvider = AuthorizationOptionsPresenter_Factory.create(authorizationOptionsViewModelFactoryProvider, successLoginMessageViewModelMapperProvider, errorMessageViewModelMapperProvider);
      // Memoized through DoubleCheck. The coordinator and any other consumer in this subcomponent
      // see the same presenter, even though the underlying presenter factory is unscoped.
      this.presenterProvider = DoubleCheck.provider(AuthorizationOptionsModule_PresenterFactory.create(authorizationOptionsModule, authorizationOptionsPresenterProvider));
      this.socialLoginRepositoryImplProvider = SocialLoginRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideAuhServiceProvider);
      // The module binds the interface to SocialLoginRepositoryImpl and DoubleCheck keeps a single
      // instance per subcomponent. SocialLogin instances created later all share it.
      this.repositoryProvider = DoubleCheck.provider(AuthorizationOptionsModule_RepositoryFactory.create(authorizationOptionsModule, socialLoginRepositoryImplProvider));
      // SocialLogin is unscoped, so each coordinator construction gets its own use case. The
      // repository, session manager and background context behind it come from the scoped
      // providers above or from the root component.
      this.socialLoginProvider = SocialLogin_Factory.create(repositoryProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      this.authorizationOptionsCoordinatorProvider = AuthorizationOptionsCoordinator_Factory.create(presenterProvider, socialLoginProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // The fragment's coordinator is memoized. Repeated inject() calls on the same subcomponent
      // hand back the same coordinator.
      this.coordinatorProvider = DoubleCheck.provider(AuthorizationOptionsModule_CoordinatorFactory.create(authorizationOptionsModule, authorizationOptionsCoordinatorProvider));
      // Scoped per subcomponent. It depends only on application-level context and API
      // configuration, not on anything built in this fragment's graph.
      this.serviceLoginHandlerProvider = DoubleCheck.provider(ServiceLoginHandler_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.provideApiConfigurationProvider));
    }

    @Override
    public void inject(AuthorizationOptionsFragment fragment) {
      injectAuthorizationOptionsFragment(fragment);
    }

    /**
     * The first coordinatorProvider.get() is what actually constructs the presenter, repository
     * and use case chain. Nothing is built during initialize().
     */
    private AuthorizationOptionsFragment injectAuthorizationOptionsFragment(
        AuthorizationOptionsFragment instance) {
      // Coordinator is injected before the other fields. Its construction cannot depend on the
      // dictionary or session manager fields already being set on the fragment, because it
      // receives its own copies through providers.
      AuthorizationOptionsFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      AuthorizationOptionsFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      AuthorizationOptionsFragment_MembersInjector.injectUserSessionManager(instance, DaggerApplicationComponent.this.provideUserSessionManagerProvider.get());
      AuthorizationOptionsFragment_MembersInjector.injectServiceLoginHandler(instance, serviceLoginHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the authorization options factory: a null fragment is rejected and each call
   * gets a new BrainTeaserModule and subcomponent.
   */
  private final class BrainTeaserFragmentSubcomponentFactory implements ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent create(
        BrainTeaserFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any wiring.
      Preconditions.checkNotNull(fragment);
      return new BrainTeaserFragmentSubcomponentImpl(new BrainTeaserModule(), fragment);
    }
  }

  /**
   * Subcomponent for a single BrainTeaserFragment. Only the coordinator is memoized here. The view
   * model binding, mappers and use cases are unscoped and rebuilt on each get().
   */
  private final class BrainTeaserFragmentSubcomponentImpl implements ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent {
    private Provider<BrainTeaserViewModel> brainTeaserViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<BrainTeaserCoordinator> coordinatorProvider;

    private Provider<ShowBrainTeaser> showBrainTeaserProvider;

    private Provider<ShowLandingPageDates> showLandingPageDatesProvider;

    private Provider<InitBrainTeaserComposerExperience> initBrainTeaserComposerExperienceProvider;

    private Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceImplProvider;

    private Provider<BrainTeaserViewDataMapper> brainTeaserViewDataMapperProvider;

    private Provider<BrainTeaserTextsViewDataMapper> brainTeaserTextsViewDataMapperProvider;

    private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

    private Provider<DateResultMapper> dateResultMapperProvider;

    private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

    private Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider;

    private Provider<BrainTeaserEmailContentParamsMapper> brainTeaserEmailContentParamsMapperProvider;

    private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

    private BrainTeaserFragmentSubcomponentImpl(final BrainTeaserModule brainTeaserModule,
        final BrainTeaserFragment fragment) {
      initialize(brainTeaserModule, fragment);
    }

    /**
     * Assignment order follows dependencies. Mappers come first, then the repository that takes
     * dateResultMapperProvider, then the use cases that take the repository, and the coordinator
     * last. Moving a line above the field it reads passes null into that factory.
     */
    private void initialize(final BrainTeaserModule brainTeaserModule,
        final BrainTeaserFragment fragment) {
      this.brainTeaserViewDataMapperProvider = BrainTeaserViewDataMapper_Factory.create(BrainTeaserMapper_Factory.create(), DaggerApplicationComponent.this.formatDateProvider);
      this.brainTeaserEmailContentParamsMapperProvider = BrainTeaserEmailContentParamsMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.deviceDataProvider);
      this.brainTeaserTextsViewDataMapperProvider = BrainTeaserTextsViewDataMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, brainTeaserEmailContentParamsMapperProvider);
      this.brainTeaserBundleMapperProvider = BrainTeaserBundleMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.brainTeaserViewModelProvider = BrainTeaserViewModel_Factory.create(brainTeaserViewDataMapperProvider, brainTeaserTextsViewDataMapperProvider, brainTeaserBundleMapperProvider, AppMessageViewModelMapper_Factory.create());
      // Not wrapped in DoubleCheck, so every get() goes through the module and yields a freshly
      // built BrainTeaserViewModel.
      this.viewModelProvider = BrainTeaserModule_ViewModelFactory.create(brainTeaserModule, brainTeaserViewModelProvider);
      this.landingPageDatesMapperProvider = LandingPageDatesMapper_Factory.create(UrlToDateMapper_Factory.create());
      this.dateResultMapperProvider = DateResultMapper_Factory.create(landingPageDatesMapperProvider);
      // Repository is unscoped. ShowMoreLandingPageDates and ShowLandingPageDates each receive
      // their own repository instance. The application-level param service and dates store they
      // also take are shared across them.
      this.landingPageDatesRepositoryProvider = LandingPageDatesRepository_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, dateResultMapperProvider);
      this.showMoreLandingPageDatesProvider = ShowMoreLandingPageDates_Factory.create(landingPageDatesRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.landingPageParamServiceProvider, DaggerApplicationComponent.this.landingPageDatesStoreProvider);
      // ShowBrainTeaser takes the ShowMoreLandingPageDates provider, not an instance, so it must
      // be assigned after showMoreLandingPageDatesProvider.
      this.showBrainTeaserProvider = ShowBrainTeaser_Factory.create(DaggerApplicationComponent.this.landingPageDatesStoreProvider, DaggerApplicationComponent.this.landingPageParamServiceProvider, showMoreLandingPageDatesProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      this.showLandingPageDatesProvider = ShowLandingPageDates_Factory.create(landingPageDatesRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.landingPageParamServiceProvider, DaggerApplicationComponent.this.landingPageDatesStoreProvider);
      this.initBrainTeaserComposerExperienceProvider = InitBrainTeaserComposerExperience_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider, DaggerApplicationComponent.this.provideServiceProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      this.pianoPurchaseSyncServiceImplProvider = PianoPurchaseSyncServiceImpl_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.provideServiceProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, DaggerApplicationComponent.this.pianoUserServiceProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      // Only the coordinator is memoized. Its use cases and purchase services are built once when
      // the coordinator is first requested and live as long as the memoized coordinator does.
      this.coordinatorProvider = DoubleCheck.provider(BrainTeaserModule_CoordinatorFactory.create(brainTeaserModule, showBrainTeaserProvider, showLandingPageDatesProvider, initBrainTeaserComposerExperienceProvider, InAppPurchaseServiceImpl_Factory.create(), pianoPurchaseSyncServiceImplProvider, DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.trackerProvider));
    }

    @Override
    public void inject(BrainTeaserFragment fragment) {
      injectBrainTeaserFragment(fragment);
    }

    /**
     * Injection order: the view model factory, then the coordinator, which triggers construction
     * of the whole use case chain on first call, then the reset callback.
     */
    private BrainTeaserFragment injectBrainTeaserFragment(BrainTeaserFragment instance) {
      BrainTeaserFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BrainTeaserFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      // The reset callback comes from the root component, not this subcomponent. Every brain
      // teaser fragment receives it from the same application-level provider.
      BrainTeaserFragment_MembersInjector.injectResetServices(instance, DaggerApplicationComponent.this.resetDateServicesProvider.get());
      return instance;
    }
  }
}

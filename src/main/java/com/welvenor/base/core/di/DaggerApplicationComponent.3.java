package com.welvenor.base.core.di;

import android.net.ConnectivityManager;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.App;
import com.welvenor.base.core.configuration.NotificationServiceInitializerImpl;
import com.welvenor.base.core.configuration.NotificationServiceInitializerImpl_Factory;
import com.welvenor.base.core.configuration.di.ApiConfigurationModule;
import com.welvenor.base.core.configuration.di.ApiConfigurationModule_ProvideApiConfigurationFactory;
import com.welvenor.base.core.configuration.mappers.ApiConfigurationFactory;
import com.welvenor.base.core.configuration.mappers.ApiConfigurationFactory_Factory;
import com.welvenor.base.core.networking.AnonymousUserIdFactory;
import com.welvenor.base.core.networking.AnonymousUserIdFactory_Factory;
import com.welvenor.base.core.networking.NetworkingModule;
import com.welvenor.base.core.networking.NetworkingModule_IzzyParserFactory;
import com.welvenor.base.core.networking.NetworkingModule_JsonApiResourcesFactory;
import com.welvenor.base.core.networking.NetworkingModule_OkHttpFactory;
import com.welvenor.base.core.networking.NetworkingModule_ProvideAuhServiceFactory;
import com.welvenor.base.core.networking.NetworkingModule_ProvideRefreshTokenRepositoryFactory;
import com.welvenor.base.core.networking.NetworkingModule_ProvideServiceFactory;
import com.welvenor.base.core.networking.NetworkingModule_ProvideUserSessionManagerFactory;
import com.welvenor.base.core.networking.NetworkingModule_RetrofitFactory;
import com.welvenor.base.core.networking.PaginationMetaMapper_Factory;
import com.welvenor.base.core.notifications.PushNotificationsModule;
import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.core.utils.DeviceData_Factory;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.FormatDate_Factory;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.core.view.DisplayModule;
import com.welvenor.base.core.view.DisplayModule_DisplayMetricsFactory;
import com.welvenor.base.core.view.TouchEventInterceptorImpl_Factory;
import com.welvenor.base.tracking.TrackerModule;
import com.welvenor.base.tracking.TrackerModule_MidasTrackerFactory;
import com.welvenor.base.tracking.TrackerModule_TrackerFactory;
import com.welvenor.base.tracking.trackers.MidasTracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.DictionaryModule;
import com.welvenor.base.translations.DictionaryModule_DictionaryFactory;
import com.welvenor.base.translations.DictionaryModule_PreferableLocaleFactory;
import com.welvenor.base.translations.DictionaryModule_StringTransformerFactory;
import com.welvenor.base.translations.LocalStringResources;
import com.welvenor.base.translations.LocalStringResources_Factory;
import com.welvenor.base.translations.RemoteStringResources_Factory;
import com.welvenor.izzy.models.IzzyResource;
import com.welvenor.izzy.parser.Izzy;
import com.welvenor.reinvent24sata.articledetails.mappers.PianoHasher_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService_Factory;
import com.welvenor.reinvent24sata.authorization.core.TokenMapper_Factory;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule_NotificationsCountFactory;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule_NotificationsRepositoryFactory;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule_ProfileRepositoryFactory;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule_ProfileServiceFactory;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule_WeatherRepositoryFactory;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule_WeatherServiceFactory;
import com.welvenor.reinvent24sata.authorization.core.mappers.RefreshTokenDataResourceMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService_Factory;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialDailyCounterRepository;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialDailyCounterRepository_Factory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.WeatherForecastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationMapper_Factory;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsServiceImpl_Factory;
import com.welvenor.reinvent24sata.notifications.NotificationsCountService;
import com.welvenor.reinvent24sata.notifications.NotificationsCountService_Factory;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService_Factory;
import com.welvenor.reinvent24sata.notifications.mappers.MapNotificationResource;
import com.welvenor.reinvent24sata.notifications.mappers.MapNotificationResource_Factory;
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepositoryImpl;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.profile.mappers.UserBanMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.ViolationMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.ViolationTypeMapper_Factory;
import com.welvenor.reinvent24sata.profile.repository.ProfileRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService;
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService_Factory;
import com.welvenor.reinvent24sata.profile.service.PianoUserService_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileServiceImpl_Factory;
import com.welvenor.reinvent24sata.video.VideoPlayer_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Members wrapped in DoubleCheck.provider are built lazily on the
 * first get() and then shared for the life of this component. Members created with a bare create()
 * produce a new instance on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory> commentListFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory> articleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory> articlesPagerFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory> generalSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory> authorizationOptionsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory> adTargetingInfoFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory> imageFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory> brainTeaserFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory> chooseDateFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.Factory> nikTitanikFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory> landingPagePieceFragmentSubcomponentFactoryProvider;

  private Provider<LocalStringResources> localStringResourcesProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<ApiConfigurationFactory> apiConfigurationFactoryProvider;

  private Provider<NotificationServiceInitializerImpl> notificationServiceInitializerImplProvider;

  private Provider<Izzy> izzyParserProvider;

  private Provider<Class<? extends IzzyResource>[]> jsonApiResourcesProvider;

  private Provider<DeviceData> deviceDataProvider;

  private Provider<AppDisplayMetrics> displayMetricsProvider;

  private Provider<ProvideCurrentTime> currentTimeProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private Provider<AuthorMapper> authorMapperProvider;

  private Provider<FacebookLogoutService> facebookLogoutServiceProvider;

  private Provider<AnonymousUserIdFactory> anonymousUserIdFactoryProvider;

  private Provider<MapNotificationResource> mapNotificationResourceProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<NotificationsCountService> notificationsCountServiceProvider;

  private Provider<NotificationCount> notificationsCountProvider;

  private Provider<InterstitialDailyCounterRepository> interstitialDailyCounterRepositoryProvider;

  private Provider<InterstitialAdService> interstitialAdServiceProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<MidasTracker> midasTrackerProvider;

  private Provider<DfpTargetingFactory> dfpTargetingFactoryProvider;

  // Wires the subcomponent factories and the application-scoped providers; DelegateFactory
  // instances break the dependency cycles and get their delegates once the graph is built.
  private void initialize(final ApplicationModule applicationModuleParam,
      final TrackerModule trackerModuleParam, final DictionaryModule dictionaryModuleParam,
      final NetworkingModule networkingModuleParam, final DisplayModule displayModuleParam,
      final ProfileRelatedModule profileRelatedModuleParam,
      final NotificationRelatedModule notificationRelatedModuleParam,
      final PushNotificationsModule pushNotificationsModuleParam,
      final DatesStoreModule datesStoreModuleParam,
      final ApiConfigurationModule apiConfigurationModuleParam, final App applicationParam) {
    // Each subcomponent factory provider returns a fresh factory on every get(); nothing is
    // cached. The anonymous classes capture this component, so every factory they hand out reaches
    // the same application-scoped providers below.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.feedFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory get() {
        return new FeedFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.optionsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.Factory get() {
        return new OptionsFragmentSubcomponentFactory();
      }
    };
    this.ugcInitialFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.Factory get() {
        return new UgcInitialFragmentSubcomponentFactory();
      }
    };
    this.ugcUserFormFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent.Factory get() {
        return new UgcUserFormFragmentSubcomponentFactory();
      }
    };
    this.ugcNewsFormFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.Factory get() {
        return new UgcNewsFormFragmentSubcomponentFactory();
      }
    };
    this.notificationsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
        return new NotificationsFragmentSubcomponentFactory();
      }
    };
    this.commentListFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory get() {
        return new CommentListFragmentSubcomponentFactory();
      }
    };
    this.articleDetailsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory get() {
        return new ArticleDetailsFragmentSubcomponentFactory();
      }
    };
    this.articlesPagerFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory get() {
        return new ArticlesPagerFragmentSubcomponentFactory();
      }
    };
    this.generalSettingsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory get() {
        return new GeneralSettingsFragmentSubcomponentFactory();
      }
    };
    this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory get() {
        return new NotificationSettingsFragmentSubcomponentFactory();
      }
    };
    this.subscriptionSettingsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.Factory get() {
        return new SubscriptionSettingsFragmentSubcomponentFactory();
      }
    };
    this.feedbackFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory get() {
        return new FeedbackFragmentSubcomponentFactory();
      }
    };
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory();
      }
    };
    this.authorizationOptionsFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory get() {
        return new AuthorizationOptionsFragmentSubcomponentFactory();
      }
    };
    this.registrationFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.Factory get() {
        return new RegistrationFragmentSubcomponentFactory();
      }
    };
    this.confirmationFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory get() {
        return new ConfirmationFragmentSubcomponentFactory();
      }
    };
    this.userLoginFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent.Factory get() {
        return new UserLoginFragmentSubcomponentFactory();
      }
    };
    this.singleInputScreenSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.Factory get() {
        return new SingleInputScreenSubcomponentFactory();
      }
    };
    this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory get() {
        return new ChangePasswordFragmentSubcomponentFactory();
      }
    };
    this.adTargetingInfoFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory get() {
        return new AdTargetingInfoFragmentSubcomponentFactory();
      }
    };
    this.videoActivitySubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent.Factory get() {
        return new VideoActivitySubcomponentFactory();
      }
    };
    this.youtubeVideoActivitySubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent.Factory get() {
        return new YoutubeVideoActivitySubcomponentFactory();
      }
    };
    this.pushNotificationServiceSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.Factory get() {
        return new PushNotificationServiceSubcomponentFactory();
      }
    };
    this.imageFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory get() {
        return new ImageFragmentSubcomponentFactory();
      }
    };
    this.brainTeaserFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory get() {
        return new BrainTeaserFragmentSubcomponentFactory();
      }
    };
    this.chooseDateFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory get() {
        return new ChooseDateFragmentSubcomponentFactory();
      }
    };
    this.nikTitanikFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.Factory get() {
        return new NikTitanikFragmentSubcomponentFactory();
      }
    };
    this.landingPagePieceFragmentSubcomponentFactoryProvider = new Provider<ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory get() {
        return new LandingPagePieceFragmentSubcomponentFactory();
      }
    };
    // The context provider is assigned inside this argument list and read by almost every line
    // after it. Any field here must be assigned before the line that reads it; a field read too
    // early is still null when its factory is created.
    this.uiConfigurationProvider = DoubleCheck.provider(ApplicationModule_UiConfigurationFactory.create(applicationModuleParam, provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam))));
    // Preferences, like every DoubleCheck member, is built once on its first get() and that same
    // instance is shared with the weather, Piano user, session and interstitial code.
    this.preferencesProvider = DoubleCheck.provider(ApplicationModule_PreferencesProviderFactory.create(applicationModuleParam, provideApplicationContextProvider));
    this.localStringResourcesProvider = DoubleCheck.provider(LocalStringResources_Factory.create(provideApplicationContextProvider));
    this.remoteStringResourcesProvider = DoubleCheck.provider(RemoteStringResources_Factory.create(provideApplicationContextProvider));
    // The resources provider is assigned inline here. It is only used by the string transformer,
    // so moving it elsewhere only requires keeping it ahead of this line.
    this.stringTransformerProvider = DoubleCheck.provider(DictionaryModule_StringTransformerFactory.create(dictionaryModuleParam, resourcesProvider = DoubleCheck.provider(ApplicationModule_ResourcesFactory.create(applicationModuleParam))));
    // The dictionary depends on both string sources and the transformer, so those three must be
    // assigned above it. Many later mappers and services take the dictionary, so its single shared
    // instance is created early in the chain.
    this.dictionaryProvider = DoubleCheck.provider(DictionaryModule_DictionaryFactory.create(dictionaryModuleParam, localStringResourcesProvider, remoteStringResourcesProvider, stringTransformerProvider));
    // The configuration factory provider itself is unscoped, but it is only reached through this
    // DoubleCheck wrapper, so the configuration is built at most once.
    this.provideApiConfigurationProvider = DoubleCheck.provider(ApiConfigurationModule_ProvideApiConfigurationFactory.create(apiConfigurationModuleParam, apiConfigurationFactoryProvider = ApiConfigurationFactory_Factory.create(provideApplicationContextProvider, dictionaryProvider)));
    // Same pattern: the implementation provider is stored unscoped, and the module binding around
    // it makes the initializer a single shared instance.
    this.provideNotificationServiceInitializerProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationServiceInitializerFactory.create(applicationModuleParam, notificationServiceInitializerImplProvider = NotificationServiceInitializerImpl_Factory.create(provideApiConfigurationProvider, provideApplicationContextProvider)));
    // The interceptor implementation factory is passed straight in and not kept in a field; only
    // the module-level binding is reachable afterwards.
    this.provideTouchEventInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideTouchEventInterceptorFactory.create(applicationModuleParam, TouchEventInterceptorImpl_Factory.create()));
    this.providesCoroutineBackgroundContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesCoroutineBackgroundContextFactory.create(applicationModuleParam));
    // The resource-class array is scoped, so the parser and anything else sharing it see one array
    // instance.
    this.izzyParserProvider = DoubleCheck.provider(NetworkingModule_IzzyParserFactory.create(networkingModuleParam, jsonApiResourcesProvider = DoubleCheck.provider(NetworkingModule_JsonApiResourcesFactory.create(networkingModuleParam))));
    // Display metrics are assigned inline here and reused by the image variants mapper below. This
    // line must stay ahead of it.
    this.deviceDataProvider = DoubleCheck.provider(DeviceData_Factory.create(displayMetricsProvider = DoubleCheck.provider(DisplayModule_DisplayMetricsFactory.create(displayModuleParam, provideApplicationContextProvider)), dictionaryProvider));
    // The object mapper provider is assigned inline here. The Piano user service and the session
    // manager read it later, so this line must stay ahead of them.
    this.weatherServiceProvider = DoubleCheck.provider(ProfileRelatedModule_WeatherServiceFactory.create(profileRelatedModuleParam, weatherLocationsServiceImplProvider = WeatherLocationsServiceImpl_Factory.create(objectMapperProvider = DoubleCheck.provider(ApplicationModule_ObjectMapperFactory.create(applicationModuleParam)), preferencesProvider)));
    // Placeholder for the API service. The service needs Retrofit, Retrofit needs OkHttp, OkHttp
    // needs the session manager, and the session manager needs the Piano user and profile
    // services, which need the API service again. Its delegate is set in the last networking step.
    // Calling get() on it before then throws IllegalStateException.
    this.provideServiceProvider = new DelegateFactory<>();
    // Placeholder that breaks the weather cycle. The location mapper needs the weather repository,
    // which is built from the locations repository implementation, which needs the location
    // mapper.
    this.weatherRepositoryProvider = new DelegateFactory<>();
    // Unscoped: every get() builds a new forecast mapper with a new date mapper.
    this.weatherForecastMapperProvider = WeatherForecastMapper_Factory.create(DateMapper_Factory.create());
    // Receives the placeholder, not a finished repository. The real repository is only reachable
    // after the setDelegate call two lines down.
    this.weatherLocationMapperProvider = WeatherLocationMapper_Factory.create(weatherRepositoryProvider, weatherForecastMapperProvider);
    this.weatherLocationsRepositoryImplProvider = WeatherLocationsRepositoryImpl_Factory.create(weatherServiceProvider, provideServiceProvider, weatherLocationMapperProvider);
    // Closes the weather cycle. DelegateFactory accepts a delegate only once, so a second
    // setDelegate on this provider throws. Wrapping in DoubleCheck keeps one repository instance
    // no matter how many mappers are created.
    DelegateFactory.setDelegate(weatherRepositoryProvider, DoubleCheck.provider(ProfileRelatedModule_WeatherRepositoryFactory.create(profileRelatedModuleParam, weatherLocationsRepositoryImplProvider)));
    // Retrofit is another placeholder, created inline. The auth service needs Retrofit, while
    // Retrofit's OkHttp client reaches back through the session manager and refresh-token
    // repository to this auth service.
    this.provideAuhServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideAuhServiceFactory.create(networkingModuleParam, retrofitProvider = new DelegateFactory<>()));
    this.currentTimeProvider = DoubleCheck.provider(ApplicationModule_CurrentTimeProviderFactory.create(applicationModuleParam));
    // Unscoped: each consumer gets its own formatter, all reading the shared clock and dictionary.
    this.formatDateProvider = FormatDate_Factory.create(currentTimeProvider, dictionaryProvider);
    // The author mapper and the image variants mapper need each other, so the image variants
    // provider starts as a placeholder.
    this.authorMapperProvider = AuthorMapper_Factory.create(imageVariantsMapperProvider = new DelegateFactory<>());
    // Closes the mapper cycle. Neither mapper is scoped, so each get() builds new instances on
    // both sides.
    DelegateFactory.setDelegate(imageVariantsMapperProvider, ImageVariantsMapper_Factory.create(authorMapperProvider, provideApiConfigurationProvider, displayMetricsProvider));
    // Ban and violation mappers are unscoped and stateless from the graph's view. Each holds its
    // own date and violation-type mapper instances.
    this.userBanMapperProvider = UserBanMapper_Factory.create(ViolationTypeMapper_Factory.create(), DateMapper_Factory.create());
    // The user mapper takes the weather location mapper, so user mapping also reaches the weather
    // repository placeholder. Its get() must not run before the weather delegate is set.
    this.userMapperProvider = UserMapper_Factory.create(DateMapper_Factory.create(), formatDateProvider, imageVariantsMapperProvider, weatherLocationMapperProvider, userBanMapperProvider, dictionaryProvider);
    this.violationMapperProvider = ViolationMapper_Factory.create(ViolationTypeMapper_Factory.create());
    // The profile repository takes both the API service placeholder and the auth service. Building
    // it pulls in both networking cycles.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideServiceProvider, provideAuhServiceProvider, userMapperProvider, violationMapperProvider);
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileRelatedModule_ProfileRepositoryFactory.create(profileRelatedModuleParam, profileRepositoryImplProvider));
    // The Piano user service is unscoped, so the profile service, session manager, interstitial
    // service and tracker each hold a separate instance.
    this.pianoUserServiceProvider = PianoUserService_Factory.create(provideServiceProvider, dictionaryProvider, preferencesProvider, objectMapperProvider, providesCoroutineBackgroundContextProvider);
    // The implementation is scoped as well as the module binding above it, so both resolve to one
    // profile service.
    this.profileServiceImplProvider = DoubleCheck.provider(ProfileServiceImpl_Factory.create(weatherRepositoryProvider, profileRepositoryProvider, pianoUserServiceProvider, providesCoroutineBackgroundContextProvider));
    this.profileServiceProvider = DoubleCheck.provider(ProfileRelatedModule_ProfileServiceFactory.create(profileRelatedModuleParam, profileServiceImplProvider));
    // Refresh-token repository: one shared instance built on the auth service. Through the session
    // manager it is part of the Retrofit cycle.
    this.provideRefreshTokenRepositoryProvider = DoubleCheck.provider(NetworkingModule_ProvideRefreshTokenRepositoryFactory.create(networkingModuleParam, provideAuhServiceProvider, RefreshTokenDataResourceMapper_Factory.create()));
    this.tokenMapperProvider = TokenMapper_Factory.create(currentTimeProvider);
    this.facebookLogoutServiceProvider = DoubleCheck.provider(FacebookLogoutService_Factory.create());
    // The session manager is the node that most cycles pass through. OkHttp, the anonymous id
    // factory, the push token service, the hasher, the notification services, the tracker and the
    // video player all take it. Its dependencies all have to be assigned above this line.
    this.provideUserSessionManagerProvider = DoubleCheck.provider(NetworkingModule_ProvideUserSessionManagerFactory.create(networkingModuleParam, objectMapperProvider, preferencesProvider, profileServiceProvider, provideRefreshTokenRepositoryProvider, providesCoroutineBackgroundContextProvider, tokenMapperProvider, currentTimeProvider, facebookLogoutServiceProvider, pianoUserServiceProvider));
    this.anonymousUserIdFactoryProvider = DoubleCheck.provider(AnonymousUserIdFactory_Factory.create(providesCoroutineBackgroundContextProvider, provideUserSessionManagerProvider));
    this.pushNotificationTokenServiceProvider = DoubleCheck.provider(PushNotificationTokenService_Factory.create(provideUserSessionManagerProvider, providesCoroutineBackgroundContextProvider));
    this.pianoHasherProvider = PianoHasher_Factory.create(provideUserSessionManagerProvider, dictionaryProvider);
    // The OkHttp client is built from the session manager and the header-related services.
    // Retrofit below takes this client, which is why Retrofit could not be built directly at its
    // first use.
    this.okHttpProvider = DoubleCheck.provider(NetworkingModule_OkHttpFactory.create(networkingModuleParam, deviceDataProvider, provideUserSessionManagerProvider, anonymousUserIdFactoryProvider, pushNotificationTokenServiceProvider, pianoHasherProvider, provideApplicationContextProvider));
    // Sets the Retrofit placeholder. Both this and the API service delegate must be in place
    // before anything calls get() on a networking member. DoubleCheck.provider only wraps
    // providers and calls nothing, so no get() happens during this method.
    DelegateFactory.setDelegate(retrofitProvider, DoubleCheck.provider(NetworkingModule_RetrofitFactory.create(networkingModuleParam, izzyParserProvider, okHttpProvider, provideApiConfigurationProvider)));
    // Closes the API service cycle. From here on, every placeholder in the graph has its delegate.
    DelegateFactory.setDelegate(provideServiceProvider, DoubleCheck.provider(NetworkingModule_ProvideServiceFactory.create(networkingModuleParam, retrofitProvider)));
    this.providesCoroutineUiContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesCoroutineUiContextFactory.create(applicationModuleParam));
    this.provideRatingServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRatingServiceFactory.create(applicationModuleParam));
    this.mapNotificationResourceProvider = MapNotificationResource_Factory.create(DateMapper_Factory.create());
    // The notifications repository reads the API service through the now-resolved placeholder. The
    // pagination and keywords mappers are passed in directly and not kept in fields.
    this.notificationsRepositoryImplProvider = DoubleCheck.provider(NotificationsRepositoryImpl_Factory.create(provideServiceProvider, mapNotificationResourceProvider, PaginationMetaMapper_Factory.create(), provideUserSessionManagerProvider, KeywordsMapper_Factory.create(), providesCoroutineBackgroundContextProvider));
    this.notificationsRepositoryProvider = DoubleCheck.provider(NotificationRelatedModule_NotificationsRepositoryFactory.create(notificationRelatedModuleParam, notificationsRepositoryImplProvider));
    this.notificationsCountServiceProvider = DoubleCheck.provider(NotificationsCountService_Factory.create(provideUserSessionManagerProvider, notificationsRepositoryProvider, providesCoroutineBackgroundContextProvider));
    this.notificationsCountProvider = DoubleCheck.provider(NotificationRelatedModule_NotificationsCountFactory.create(notificationRelatedModuleParam, notificationsCountServiceProvider));
    // The daily counter repository is unscoped. Only the interstitial service holds it, and that
    // service is scoped, so in practice one counter instance sits behind it.
    this.interstitialDailyCounterRepositoryProvider = InterstitialDailyCounterRepository_Factory.create(preferencesProvider, formatDateProvider);
    // One shared interstitial service that combines the daily counter, the Piano user state and
    // the API configuration.
    this.interstitialAdServiceProvider = DoubleCheck.provider(InterstitialAdService_Factory.create(interstitialDailyCounterRepositoryProvider, pianoUserServiceProvider, provideApiConfigurationProvider));
    this.connectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ConnectivityManagerFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // The MIDAS tracker sends through the API service, so this line depends on the networking
    // placeholders being resolved before its first get().
    this.midasTrackerProvider = DoubleCheck.provider(TrackerModule_MidasTrackerFactory.create(trackerModuleParam, provideServiceProvider, providesCoroutineBackgroundContextProvider));
    // The general tracker wraps the MIDAS tracker and reads the session manager and Piano user
    // state. It must be assigned before the video player, which takes it.
    this.trackerProvider = DoubleCheck.provider(TrackerModule_TrackerFactory.create(trackerModuleParam, provideApplicationContextProvider, provideUserSessionManagerProvider, pianoUserServiceProvider, midasTrackerProvider));
    this.preferableLocaleProvider = DoubleCheck.provider(DictionaryModule_PreferableLocaleFactory.create(dictionaryModuleParam));
    this.dfpTargetingFactoryProvider = DoubleCheck.provider(DfpTargetingFactory_Factory.create(provideApiConfigurationProvider));
    this.serverSubscriptionServiceProvider = DoubleCheck.provider(ServerSubscriptionService_Factory.create());
    // Last in the chain because it reads the tracker assigned two steps above; it is scoped like
    // the rest of the application-level services.
    this.videoPlayerProvider = DoubleCheck.provider(VideoPlayer_Factory.create(provideApplicationContextProvider, provideUserSessionManagerProvider, dictionaryProvider, trackerProvider));
  }
}

package com.welvenor.base.core.di;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.android.common.utils.Colors;
import com.welvenor.android.common.utils.UiConfiguration;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.App;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.configuration.NotificationServiceInitializer;
import com.welvenor.base.core.configuration.NotificationServiceInitializerImpl;
import com.welvenor.base.core.configuration.di.ApiConfigurationModule;
import com.welvenor.base.core.configuration.mappers.ApiConfigurationFactory;
import com.welvenor.base.core.networking.AnonymousUserIdFactory;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.NetworkingModule;
import com.welvenor.base.core.notifications.NotificationAvailabilityService;
import com.welvenor.base.core.notifications.NotificationDataPayloadMapper;
import com.welvenor.base.core.notifications.PushNotificationsModule;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.core.view.DisplayModule;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.tracking.TrackerModule;
import com.welvenor.base.tracking.trackers.MidasTracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.DictionaryModule;
import com.welvenor.base.translations.LocalStringResources;
import com.welvenor.base.translations.RemoteStringResources;
import com.welvenor.base.translations.StringTransformer;
import com.welvenor.izzy.models.IzzyResource;
import com.welvenor.izzy.parser.Izzy;
import com.welvenor.reinvent24sata.articledetails.mappers.PianoHasher;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService;
import com.welvenor.reinvent24sata.authorization.core.TokenMapper;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialDailyCounterRepository;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherForecastMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationMapper;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepositoryImpl;
import com.welvenor.reinvent24sata.feed.service.RatingService;
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsService;
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsServiceImpl;
import com.welvenor.reinvent24sata.notifications.NotificationsCountService;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.notifications.mappers.MapNotificationResource;
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepositoryImpl;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUserMapper;
import com.welvenor.reinvent24sata.profile.mappers.UserBanMapper;
import com.welvenor.reinvent24sata.profile.mappers.ViolationMapper;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepositoryImpl;
import com.welvenor.reinvent24sata.profile.repository.ProfileRepository;
import com.welvenor.reinvent24sata.profile.repository.ProfileRepositoryImpl;
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.service.ProfileServiceImpl;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepositoryImpl;
import com.welvenor.reinvent24sata.video.VideoPlayer;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Every binding is reached through one of the Provider fields
 * below, and each field is filled once while the constructor runs. Consumers only see the
 * ApplicationComponent interface, so a new dependency needs both a field here and the code that
 * assigns it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Context, Resources and similar platform objects come from the App instance passed to the
   * constructor. Nothing here creates them.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<LocalStringResources> localStringResourcesProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<RemoteStringResources> remoteStringResourcesProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<StringTransformer> stringTransformerProvider;

  private Provider<DeviceData> deviceDataProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiConfiguration> provideApiConfigurationProvider;

  /**
   * The Locale is supplied as a provider like any other binding. Whether repeated get() calls
   * return the same Locale depends on how this field is assigned.
   */
  private Provider<Locale> preferableLocaleProvider;

  private Provider<AnonymousUserIdFactory> anonymousUserIdFactoryProvider;

  private Provider<PreferenceProvider> preferencesProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<Izzy> izzyParserProvider;

  /**
   * Supplies an array of IzzyResource subclasses rather than instances. An empty array is a valid
   * value for this field, and whatever reads it receives the array as provided.
   */
  private Provider<Class<? extends IzzyResource>[]> jsonApiResourcesProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<AppDisplayMetrics> displayMetricsProvider;

  private Provider<UiConfiguration> uiConfigurationProvider;

  private Provider<Colors> colorsProvider;

  private Provider<TouchEventInterceptor> provideTouchEventInterceptorProvider;

  /**
   * The Auh spelling is part of the field name and is kept as it stands. Renaming it means
   * updating every reference in the initialize steps.
   */
  private Provider<AuthenticationService> provideAuhServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<RefreshTokenRepository> provideRefreshTokenRepositoryProvider;

  private Provider<TokenMapper> tokenMapperProvider;

  /**
   * The background and UI coroutine contexts are separate bindings. Code that injects one cannot
   * receive the other in its place.
   */
  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<MidasTracker> midasTrackerProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<InterstitialDailyCounterRepository> interstitialDailyCounterRepositoryProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<InterstitialAdService> interstitialAdServiceProvider;

  private Provider<ProvideCurrentTime> currentTimeProvider;

  private Provider<ApiConfigurationFactory> apiConfigurationFactoryProvider;

  private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;

  /**
   * A Kotlin no-argument callback returning Unit. From Java it is invoked as invoke(), and the
   * result can be ignored.
   */
  private Provider<Function0<Unit>> resetDateServicesProvider;

  private Provider<PianoHasher> pianoHasherProvider;

  private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<AuthorMapper> authorMapperProvider;

  private Provider<DfpTargetingFactory> dfpTargetingFactoryProvider;

  private Provider<RatingService> provideRatingServiceProvider;

  private Provider<WeatherForecastMapper> weatherForecastMapperProvider;

  private Provider<WeatherLocationMapper> weatherLocationMapperProvider;

  /**
   * Both the Impl type and its interface type have their own provider. Code that asks for
   * WeatherLocationsService goes through weatherServiceProvider, not this field, so the two fields
   * must be kept in step when either changes.
   */
  private Provider<WeatherLocationsServiceImpl> weatherLocationsServiceImplProvider;

  private Provider<WeatherLocationsRepositoryImpl> weatherLocationsRepositoryImplProvider;

  private Provider<WeatherLocationsService> weatherServiceProvider;

  private Provider<WeatherLocationsRepository> weatherRepositoryProvider;

  private Provider<MapNotificationResource> mapNotificationResourceProvider;

  private Provider<NotificationCount> notificationsCountProvider;

  /**
   * Same pairing as the weather bindings: the Impl provider and the NotificationsRepository
   * provider are separate fields, and callers depend on the interface one.
   */
  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider;

  private Provider<NotificationsCountService> notificationsCountServiceProvider;

  private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private Provider<ViolationMapper> violationMapperProvider;

  private Provider<UserBanMapper> userBanMapperProvider;

  private Provider<BlockedUserMapper> blockedUserMapperProvider;

  /**
   * ProfileService and ProfileRepository each have an Impl provider and an interface provider.
   * Both pairs need updating together when a constructor dependency of the Impl changes.
   */
  private Provider<ProfileServiceImpl> profileServiceImplProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<PianoUserService> pianoUserServiceProvider;

  private Provider<FacebookLogoutService> facebookLogoutServiceProvider;

  private Provider<BlockedUsersRepositoryImpl> blockedUsersRepositoryImplProvider;

  private Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  /**
   * The interface provider for this repository is named repositoryProvider, not after its type.
   * Search by type rather than by name when tracing its use.
   */
  private Provider<NotificationSettingsRepositoryImpl> notificationSettingsRepositoryImplProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider;

  private Provider<NotificationDataPayloadMapper> payloadMapperProvider;

  private Provider<VideoPlayer> videoPlayerProvider;

  /**
   * NotificationServiceInitializer has the same Impl/interface pair as the repositories above.
   */
  private Provider<NotificationServiceInitializerImpl> notificationServiceInitializerImplProvider;

  private Provider<NotificationServiceInitializer> provideNotificationServiceInitializerProvider;

  /**
   * One factory per activity, fragment or service listed below. Each factory creates the
   * per-screen subcomponent that injects that class. Adding a screen means adding both a field
   * here and its assignment in one of the initialize steps.
   */
  private Provider<ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent.Factory> videoActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent.Factory> youtubeVideoActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.Factory> authorizationOptionsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent.Factory> userLoginFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.Factory> optionsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory> chooseDateFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.Factory> subscriptionSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.Factory> singleInputScreenSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.Factory> generalSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory> articlesPagerFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.Factory> landingPagePieceFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory> articleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory> adTargetingInfoFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.Factory> brainTeaserFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.Factory> nikTitanikFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory> commentListFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.Factory> ugcInitialFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.Factory> ugcNewsFormFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent.Factory> ugcUserFormFragmentSubcomponentFactoryProvider;

  /**
   * The push notification service uses the same subcomponent-factory pattern as the screens, so it
   * is injected the same way even though it is not a UI class.
   */
  private Provider<ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.Factory> imageFragmentSubcomponentFactoryProvider;

  /**
   * Private so that builder() is the only way in. All eleven arguments are passed unchanged to
   * both initialize steps, so every module instance and the App instance must exist before
   * construction starts.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      TrackerModule trackerModuleParam,
      DictionaryModule dictionaryModuleParam,
      NetworkingModule networkingModuleParam,
      DisplayModule displayModuleParam,
      ProfileRelatedModule profileRelatedModuleParam,
      NotificationRelatedModule notificationRelatedModuleParam,
      PushNotificationsModule pushNotificationsModuleParam,
      DatesStoreModule datesStoreModuleParam,
      ApiConfigurationModule apiConfigurationModuleParam,
      App applicationParam) {
    // Assigns the first part of the Provider fields. It must run before initialize2: any provider
    // that initialize2 builds from a field set here would otherwise capture null. That null would
    // only surface later, on the first get() call, rather than here.
    initialize(
        applicationModuleParam,
        trackerModuleParam,
        dictionaryModuleParam,
        networkingModuleParam,
        displayModuleParam,
        profileRelatedModuleParam,
        notificationRelatedModuleParam,
        pushNotificationsModuleParam,
        datesStoreModuleParam,
        apiConfigurationModuleParam,
        applicationParam);
    // Assigns the remaining fields and may read those set just above. Moving a provider from one
    // step to the other is safe only if everything it reads is assigned earlier in the same step
    // or in the step before.
    initialize2(
        applicationModuleParam,
        trackerModuleParam,
        dictionaryModuleParam,
        networkingModuleParam,
        displayModuleParam,
        profileRelatedModuleParam,
        notificationRelatedModuleParam,
        pushNotificationsModuleParam,
        datesStoreModuleParam,
        apiConfigurationModuleParam,
        applicationParam);
  }

  /**
   * The only public entry point. Each call returns a fresh Builder, so building twice gives two
   * separate graphs that share no instances.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }
}

package com.welvenor.base.core.di;

import android.content.Context;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.Colors;
import com.welvenor.android.common.utils.UiConfiguration;
import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.App;
import com.welvenor.base.App_MembersInjector;
import com.welvenor.base.core.configuration.NotificationServiceInitializer;
import com.welvenor.base.core.configuration.di.ApiConfigurationModule;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.NetworkingModule;
import com.welvenor.base.core.notifications.NotificationAvailabilityService;
import com.welvenor.base.core.notifications.NotificationDataPayloadMapper;
import com.welvenor.base.core.notifications.PushNotificationsModule;
import com.welvenor.base.core.notifications.PushNotificationsModule_PayloadMapperFactory;
import com.welvenor.base.core.notifications.PushNotificationsModule_RepositoryFactory;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.core.view.DisplayModule;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.tracking.TrackerModule;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.DictionaryModule;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule_BlockedUsersRepositoryFactory;
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule;
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule_RepositoryFactory;
import com.welvenor.reinvent24sata.authorization.login.mappers.EmailLoginResourceMapper_Factory;
import com.welvenor.reinvent24sata.authorization.login.mappers.LoginViewModelMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.LoginViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.login.mappers.UsernameLoginResourceMapper_Factory;
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepository;
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.authorization.login.usecase.LoginUser;
import com.welvenor.reinvent24sata.authorization.login.usecase.LoginUser_Factory;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginContract;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginCoordinator;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginPresenter;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginPresenter_Factory;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule_LandingPageDatesStoreFactory;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule_LandingPageParamServiceFactory;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule_ResetDateServicesFactory;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUserMapper;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUserMapper_Factory;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepositoryImpl;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepositoryImpl;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepository;
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent;
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment;
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment_MembersInjector;
import com.welvenor.reinvent24sata.ugc.view.news.UgcContract;
import com.welvenor.reinvent24sata.ugc.view.news.UgcCoordinator;
import com.welvenor.reinvent24sata.video.VideoActivity;
import com.welvenor.reinvent24sata.video.VideoActivity_MembersInjector;
import com.welvenor.reinvent24sata.video.VideoPlayer;
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity;
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity_MembersInjector;
import com.welvenor.reinvent24sata.web.di.WebViewModule;
import com.welvenor.reinvent24sata.web.di.WebViewModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.web.di.WebViewModule_PresenterFactory;
import com.welvenor.reinvent24sata.web.view.WebViewContract;
import com.welvenor.reinvent24sata.web.view.WebViewCoordinator;
import com.welvenor.reinvent24sata.web.view.WebViewCoordinator_Factory;
import com.welvenor.reinvent24sata.web.view.WebViewFragment;
import com.welvenor.reinvent24sata.web.view.WebViewFragment_MembersInjector;
import com.welvenor.reinvent24sata.web.view.WebViewPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Root wiring for app-wide objects. Providers wrapped in DoubleCheck.provider build their object
 * on first get() and return that same object for as long as this component lives. Unwrapped
 * factory providers build a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<UiConfiguration> uiConfigurationProvider;

  private Provider<Colors> colorsProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<TouchEventInterceptor> provideTouchEventInterceptorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<BlockedUserMapper> blockedUserMapperProvider;

  private Provider<BlockedUsersRepositoryImpl> blockedUsersRepositoryImplProvider;

  private Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  private Provider<AuthenticationService> provideAuhServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<NotificationServiceInitializer> provideNotificationServiceInitializerProvider;

  private Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider;

  private Provider<NotificationSettingsRepositoryImpl> notificationSettingsRepositoryImplProvider;

  private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<NotificationDataPayloadMapper> payloadMapperProvider;

  private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;

  private Provider<Function0<Unit>> resetDateServicesProvider;

  private Provider<VideoPlayer> videoPlayerProvider;

  /**
   * Statement order matters here. Each create() call captures the provider fields it is given at
   * that moment, so a field used as an argument must already be assigned. A field that is still
   * null when it is passed stays null inside the factory, even if it is assigned later.
   */
  private void initialize2(final ApplicationModule applicationModule,
      final TrackerModule trackerModule, final DictionaryModule dictionaryModule,
      final NetworkingModule networkingModule, final DisplayModule displayModule,
      final ProfileRelatedModule profileRelatedModule,
      final NotificationRelatedModule notificationRelatedModule,
      final PushNotificationsModule pushNotificationsModule,
      final DatesStoreModule datesStoreModule,
      final ApiConfigurationModule apiConfigurationModule, App app) {
    this.blockedUserMapperProvider = BlockedUserMapper_Factory.create(DateMapper_Factory.create());
    // Needs provideServiceProvider and blockedUserMapperProvider to be set already. This factory
    // is not memoized, so every get() builds a new repository implementation.
    this.blockedUsersRepositoryImplProvider = BlockedUsersRepositoryImpl_Factory.create(provideServiceProvider, blockedUserMapperProvider);
    // Must come after the line above. The module binding is memoized, so all consumers of
    // BlockedUsersRepository share one instance per component, while the implementation provider
    // stays unscoped.
    this.blockedUsersRepositoryProvider = DoubleCheck.provider(ProfileRelatedModule_BlockedUsersRepositoryFactory.create(profileRelatedModule, blockedUsersRepositoryImplProvider));
    // Reads uiConfigurationProvider, so that field must be assigned before this method runs.
    this.colorsProvider = DoubleCheck.provider(ApplicationModule_ColorsFactory.create(applicationModule, uiConfigurationProvider));
    this.notificationAvailabilityServiceProvider = DoubleCheck.provider(ApplicationModule_NotificationAvailabilityServiceFactory.create(applicationModule, provideApplicationContextProvider));
    // Captures four providers, including serverSubscriptionServiceProvider, which this method does
    // not assign. All four must be set before this call.
    this.notificationSettingsRepositoryImplProvider = NotificationSettingsRepositoryImpl_Factory.create(provideApplicationContextProvider, provideServiceProvider, serverSubscriptionServiceProvider, providesCoroutineBackgroundContextProvider);
    // Must follow the implementation provider above. It exposes one shared
    // NotificationSettingsRepository per component.
    this.repositoryProvider = DoubleCheck.provider(PushNotificationsModule_RepositoryFactory.create(pushNotificationsModule, notificationSettingsRepositoryImplProvider));
    this.payloadMapperProvider = DoubleCheck.provider(PushNotificationsModule_PayloadMapperFactory.create(pushNotificationsModule));
    this.landingPageDatesStoreProvider = DoubleCheck.provider(DatesStoreModule_LandingPageDatesStoreFactory.create(datesStoreModule));
    this.landingPageParamServiceProvider = DoubleCheck.provider(DatesStoreModule_LandingPageParamServiceFactory.create(datesStoreModule));
    // Depends on the two store and param providers assigned just above, so it must stay after
    // them. The reset function is memoized and keeps pointing at those same two single instances.
    this.resetDateServicesProvider = DoubleCheck.provider(DatesStoreModule_ResetDateServicesFactory.create(datesStoreModule, landingPageDatesStoreProvider, landingPageParamServiceProvider));
  }

  @Override
  public void inject(App app) {
    // Members are set through the injector calls, not by a constructor. The passed App is filled
    // in place.
    injectApp(app);
  }

  private App injectApp(App instance) {
    App_MembersInjector.injectDaggerActivityDispatcher(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectDaggerFragmentDispatcher(instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectDaggerServiceDispatcher(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectDaggerBroadcastReceiverDispatcher(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // get() runs at injection time, so the configuration instance is created at the latest here if
    // no earlier call created it.
    App_MembersInjector.injectUiConfiguration(instance, uiConfigurationProvider.get());
    App_MembersInjector.injectInitServiceDependencies(instance, getInitServiceDependencies());
    // The initializer is resolved last among the App members. Nothing in this method depends on
    // that order, because each call is independent.
    App_MembersInjector.injectNotificationServiceInitializer(instance, provideNotificationServiceInitializerProvider.get());
    return instance;
  }

  private final class YoutubeVideoActivitySubcomponentFactory implements ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent create(YoutubeVideoActivity activity) {
      // A null activity fails here with NullPointerException instead of surfacing later during
      // injection.
      Preconditions.checkNotNull(activity);
      return new YoutubeVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class YoutubeVideoActivitySubcomponentImpl implements ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent {
    private YoutubeVideoActivitySubcomponentImpl(YoutubeVideoActivity activity) {


    }

    @Override
    public void inject(YoutubeVideoActivity youTubeActivity) {
      injectYoutubeVideoActivity(youTubeActivity);
    }

    private YoutubeVideoActivity injectYoutubeVideoActivity(YoutubeVideoActivity instance) {
      // The interceptor is wrapped lazily. The activity gets a Lazy that resolves the provider on
      // its first get() and caches the result, so nothing is created if the activity never uses
      // it.
      BaseActivity_MembersInjector.injectTouchEventInterceptor(instance, DoubleCheck.lazy(provideTouchEventInterceptorProvider));
      // Resolved eagerly, unlike the interceptor above.
      YoutubeVideoActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
      return instance;
    }
  }

  private final class VideoActivitySubcomponentFactory implements ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent create(VideoActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new VideoActivitySubcomponentImpl(activity);
    }
  }

  private final class VideoActivitySubcomponentImpl implements ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivity activity) {


    }

    @Override
    public void inject(VideoActivity videoActivity) {
      injectVideoActivity(videoActivity);
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      BaseActivity_MembersInjector.injectTouchEventInterceptor(instance, DoubleCheck.lazy(provideTouchEventInterceptorProvider));
      // Resolved eagerly at injection time. Whether the player is shared depends on how
      // videoPlayerProvider is assigned.
      VideoActivity_MembersInjector.injectVideoPlayer(instance, videoPlayerProvider.get());
      return instance;
    }
  }

  private final class WebViewFragmentSubcomponentFactory implements ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // Each create() call builds a fresh WebViewModule and subcomponent. Presenter and
      // coordinator memoization therefore applies per fragment subcomponent, not across fragments.
      return new WebViewFragmentSubcomponentImpl(new WebViewModule(), fragment);
    }
  }

  /**
   * Per-fragment scope. Its providers build their graph once in the constructor and reuse app-wide
   * providers from the outer component.
   */
  private final class WebViewFragmentSubcomponentImpl implements ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent {
    private Provider<WebViewContract.Presenter> presenterProvider;

    private Provider<WebViewCoordinator> webViewCoordinatorProvider;

    private Provider<WebViewContract.Coordinator> coordinatorProvider;

    private WebViewFragmentSubcomponentImpl(WebViewModule webViewModule, WebViewFragment fragment) {


      initialize(webViewModule, fragment);

    }

    /**
     * The presenter must be assigned before the coordinator factory that captures it. Because the
     * presenter is memoized, the coordinator and any other consumer in this subcomponent see the
     * same presenter.
     */
    private void initialize(final WebViewModule webViewModule, final WebViewFragment fragment) {
      this.presenterProvider = DoubleCheck.provider(WebViewModule_PresenterFactory.create(webViewModule, WebViewPresenter_Factory.create()));
      this.webViewCoordinatorProvider = WebViewCoordinator_Factory.create(presenterProvider, trackerProvider, providesCoroutineUiContextProvider);
      // Memoized, so repeated inject calls on one subcomponent hand out the same coordinator.
      this.coordinatorProvider = DoubleCheck.provider(WebViewModule_CoordinatorFactory.create(webViewModule, webViewCoordinatorProvider));
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The coordinator is built on the first inject. That also creates the shared presenter
      // through the chain wired in initialize.
      WebViewFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      WebViewFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      return instance;
    }
  }

  private final class UserLoginFragmentSubcomponentFactory implements ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent create(UserLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each create() call gets its own UserLoginModule. Presenter, repository and coordinator are
      // shared within one login subcomponent, never between two.
      return new UserLoginFragmentSubcomponentImpl(new UserLoginModule(), fragment);
    }
  }

  private final class UserLoginFragmentSubcomponentImpl implements ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent {
    private Provider<InputFieldErrorLabelMapper> inputFieldErrorLabelMapperProvider;

    private Provider<LoginViewModelMapper> loginViewModelMapperProvider;

    private Provider<SuccessLoginMessageViewModelMapper> successLoginMessageViewModelMapperProvider;

    private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private Provider<UserLoginPresenter> userLoginPresenterProvider;

    private Provider<UserLoginContract.Presenter> presenterProvider;

    private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<LoginRepository> repositoryProvider;

    private Provider<LoginUser> loginUserProvider;

    private Provider<UserLoginCoordinator> userLoginCoordinatorProvider;

    private Provider<UserLoginContract.Coordinator> coordinatorProvider;

    private UserLoginFragmentSubcomponentImpl(UserLoginModule userLoginModule, UserLoginFragment fragment) {


      initialize(userLoginModule, fragment);

    }

    /**
     * Assignment order follows the dependency chain. The mappers come before the presenter, the
     * presenter before the coordinator, and the repository before LoginUser, which comes before
     * the coordinator. Moving a line above one of its inputs leaves a null captured in a factory.
     */
    private void initialize(final UserLoginModule userLoginModule, final UserLoginFragment fragment) {
      this.inputFieldErrorLabelMapperProvider = InputFieldErrorLabelMapper_Factory.create(dictionaryProvider);
      this.loginViewModelMapperProvider = LoginViewModelMapper_Factory.create(dictionaryProvider);
      this.successLoginMessageViewModelMapperProvider = SuccessLoginMessageViewModelMapper_Factory.create(dictionaryProvider, AppMessageViewModelMapper_Factory.create());
      // This call builds its own AppMessageViewModelMapper factory instead of sharing the one
      // created on the line above. Each get() still yields a new mapper either way.
      this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), dictionaryProvider);
      this.userLoginPresenterProvider = UserLoginPresenter_Factory.create(inputFieldErrorLabelMapperProvider, loginViewModelMapperProvider, successLoginMessageViewModelMapperProvider, errorMessageViewModelMapperProvider);
      // The presenter implementation is unscoped, but this binding memoizes it. The coordinator
      // below therefore receives the single presenter for this subcomponent.
      this.presenterProvider = DoubleCheck.provider(UserLoginModule_PresenterFactory.create(userLoginModule, userLoginPresenterProvider));
      this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(provideAuhServiceProvider, UsernameLoginResourceMapper_Factory.create(), EmailLoginResourceMapper_Factory.create());
      // Memoized per subcomponent. Every LoginUser built here shares one LoginRepository.
      this.repositoryProvider = DoubleCheck.provider(UserLoginModule_RepositoryFactory.create(userLoginModule, loginRepositoryImplProvider));
      // Not memoized. Each coordinator construction gets a new LoginUser use case over the shared
      // repository.
      this.loginUserProvider = LoginUser_Factory.create(providesCoroutineBackgroundContextProvider, repositoryProvider, provideUserSessionManagerProvider);
      // Needs both presenterProvider and loginUserProvider to be assigned already.
      this.userLoginCoordinatorProvider = UserLoginCoordinator_Factory.create(presenterProvider, loginUserProvider, trackerProvider, providesCoroutineUiContextProvider);
      this.coordinatorProvider = DoubleCheck.provider(UserLoginModule_CoordinatorFactory.create(userLoginModule, userLoginCoordinatorProvider));
    }

    @Override
    public void inject(UserLoginFragment userLoginFragment) {
      injectUserLoginFragment(userLoginFragment);
    }

    private UserLoginFragment injectUserLoginFragment(UserLoginFragment instance) {
      // The first call builds the coordinator and the whole chain behind it. Later inject calls on
      // the same subcomponent reuse that coordinator.
      UserLoginFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      UserLoginFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      return instance;
    }
  }

  private final class UgcUserFormFragmentSubcomponentFactory implements ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent create(UgcUserFormFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new UgcUserFormFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UgcUserFormFragmentSubcomponentImpl implements ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent {
    private UgcUserFormFragmentSubcomponentImpl(UgcUserFormFragment fragment) {


    }

    @Override
    public void inject(UgcUserFormFragment ugcUserFormFragment) {
      injectUgcUserFormFragment(ugcUserFormFragment);
    }

    private UgcUserFormFragment injectUgcUserFormFragment(UgcUserFormFragment instance) {
      // The form fragment holds no subcomponent-scoped state. It only receives app-wide
      // dependencies, resolved at injection time.
      UgcUserFormFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      UgcUserFormFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
      return instance;
    }
  }

  private final class UgcNewsFormFragmentSubcomponentImpl implements ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent {
    private Provider<UgcRepository> repositoryProvider;

    private Provider<SendUserContent> sendUserContentProvider;

    private Provider<UgcCoordinator> ugcCoordinatorProvider;

    private Provider<UgcContract.Coordinator> coordinatorProvider;

    private Provider<UgcContract.Presenter> presenterProvider;
  }
}

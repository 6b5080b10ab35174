package com.welvenor.base.core.di;
import android.content.Context;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.base.core.notifications.HomeActivityIntentFactory;
import com.welvenor.base.core.notifications.NotificationDataPayloadMapper;
import com.welvenor.base.core.notifications.PushNotificationService;
import com.welvenor.base.core.notifications.PushNotificationService_MembersInjector;
import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule_RepositoryFactory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.ChangeNameDialogViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.ChangeNameDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.DeleteProfileMessageViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.DeleteProfileMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.SingleInputScreenViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.SingleInputScreenViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestNewActivationLink;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestNewActivationLink_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestPasswordReset;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestPasswordReset_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenContract;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenCoordinator;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenPresenter;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenPresenter_Factory;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen_MembersInjector;
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule;
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule_RepositoryFactory;
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.RegistrationViewModelMapper;
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.RegistrationViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.UserRegistrationResourceMapper_Factory;
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepository;
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.authorization.userregistration.usecase.RegisterUser;
import com.welvenor.reinvent24sata.authorization.userregistration.usecase.RegisterUser_Factory;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationContract;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationCoordinator;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationPresenter;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationPresenter_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations;
import com.welvenor.reinvent24sata.profile.mappers.AdTargetingViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BanCardsViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BasicInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUsersViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.DeleteAccountViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.LoginInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.NameAndImageViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.ProfileViewModelMapper;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar;
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation;
import com.welvenor.reinvent24sata.profile.usecase.DeleteUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.DeleteUserProfile_Factory;
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers;
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser;
import com.welvenor.reinvent24sata.profile.view.ProfileContract;
import com.welvenor.reinvent24sata.profile.view.ProfileCoordinator;
import com.welvenor.reinvent24sata.profile.view.ProfilePresenter;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.TopicsMapper_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ActivateDefaultNotificationTopics;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ActivateDefaultNotificationTopics_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph. Its providers are shared by every subcomponent below. The subcomponents are inner
 * classes, so they read these fields through DaggerApplicationComponent.this and capture whatever
 * provider each field holds when their own initialize runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthenticationService> provideAuhServiceProvider;

  private Provider<NotificationDataPayloadMapper> payloadMapperProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<PushNotificationTokenService> pushNotificationTokenServiceProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  /**
   * Builds a new subcomponent, with a new module, for each screen. Objects held by DoubleCheck
   * inside it therefore live once per screen instance, not once per application.
   */
  private final class SingleInputScreenSubcomponentFactory
      implements ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent create(
        SingleInputScreen screen) {
      // A null screen fails here with NullPointerException instead of later inside injection.
      Preconditions.checkNotNull(screen);
      return new SingleInputScreenSubcomponentImpl(
          new SingleInputScreenModule(), screen);
    }
  }

  /**
   * Object graph for one SingleInputScreen. Providers wrapped in DoubleCheck hand out one memoized
   * instance for the life of this subcomponent. The unwrapped factory providers build a new object
   * on each get.
   */
  private final class SingleInputScreenSubcomponentImpl implements
      ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent {
    private Provider<SingleInputScreenRepositoryImpl> singleInputScreenRepositoryImplProvider;

    private Provider<SingleInputScreenRepository> repositoryProvider;

    private Provider<RequestNewActivationLink> requestNewActivationLinkProvider;

    private Provider<RequestPasswordReset> requestPasswordResetProvider;

    private Provider<ChangeUsername> changeUsernameProvider;

    private Provider<DeleteUserProfile> deleteUserProfileProvider;

    private Provider<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapperProvider;

    private Provider<DeleteProfileMessageViewModelMapper> deleteProfileMessageViewModelMapperProvider;

    private Provider<InputFieldErrorLabelMapper> inputFieldErrorLabelMapperProvider;

    private Provider<SingleInputScreenViewModelMapper> singleInputScreenViewModelMapperProvider;

    private Provider<SingleInputScreenPresenter> singleInputScreenPresenterProvider;

    private Provider<SingleInputScreenContract.Presenter> presenterProvider;

    private Provider<SingleInputScreenCoordinator> singleInputScreenCoordinatorProvider;

    private Provider<SingleInputScreenContract.Coordinator> coordinatorProvider;

    private SingleInputScreenSubcomponentImpl(SingleInputScreenModule singleInputScreenModuleParam,
        SingleInputScreen singleInputScreenParam) {

      initialize(singleInputScreenModuleParam, singleInputScreenParam);

    }

    /**
     * Order matters. Each create call captures the field's current value, so a provider must be
     * assigned before any line that passes it on. Passing a field that is still null would only
     * fail on the first get.
     */
    private void initialize(final SingleInputScreenModule singleInputScreenModuleParam,
        final SingleInputScreen singleInputScreenParam) {
      this.inputFieldErrorLabelMapperProvider = InputFieldErrorLabelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.changeNameDialogViewModelMapperProvider = ChangeNameDialogViewModelMapper_Factory.create(AppDialogViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
      this.singleInputScreenViewModelMapperProvider = SingleInputScreenViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.deleteProfileMessageViewModelMapperProvider = DeleteProfileMessageViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, AppMessageViewModelMapper_Factory.create());
      this.singleInputScreenPresenterProvider = SingleInputScreenPresenter_Factory.create(inputFieldErrorLabelMapperProvider, changeNameDialogViewModelMapperProvider, singleInputScreenViewModelMapperProvider, deleteProfileMessageViewModelMapperProvider);
      // The presenter is memoized, so the coordinator and every later get in this subcomponent
      // share a single presenter.
      this.presenterProvider = DoubleCheck.provider(SingleInputScreenModule_PresenterFactory.create(singleInputScreenModuleParam, singleInputScreenPresenterProvider));
      // The implementation stays unscoped. Only the interface binding on the next line is
      // memoized, and that is the one the use cases receive.
      this.singleInputScreenRepositoryImplProvider = SingleInputScreenRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideAuhServiceProvider);
      // Both use cases on the next two lines receive this memoized provider, so they share one
      // repository instance.
      this.repositoryProvider = DoubleCheck.provider(SingleInputScreenModule_RepositoryFactory.create(singleInputScreenModuleParam, singleInputScreenRepositoryImplProvider));
      this.requestNewActivationLinkProvider = RequestNewActivationLink_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, repositoryProvider);
      this.requestPasswordResetProvider = RequestPasswordReset_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, repositoryProvider);
      // Changing the username and deleting the profile go through the application-wide profile
      // service and session manager, not through the screen repository above.
      this.changeUsernameProvider = ChangeUsername_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.profileServiceProvider);
      this.deleteUserProfileProvider = DeleteUserProfile_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, DaggerApplicationComponent.this.profileServiceProvider);
      this.singleInputScreenCoordinatorProvider = SingleInputScreenCoordinator_Factory.create(presenterProvider, requestNewActivationLinkProvider, requestPasswordResetProvider, changeUsernameProvider, deleteUserProfileProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // One coordinator per subcomponent. Injecting the same subcomponent twice hands out the same
      // coordinator.
      this.coordinatorProvider = DoubleCheck.provider(SingleInputScreenModule_CoordinatorFactory.create(singleInputScreenModuleParam, singleInputScreenCoordinatorProvider));
    }

    @Override
    public void inject(SingleInputScreen screen) {
      injectSingleInputScreen(screen);
    }

    /**
     * The first coordinatorProvider.get() builds the whole chain assigned in initialize:
     * coordinator, presenter, mappers, repository and use cases. The dictionary comes from the
     * root graph and is not owned by this screen.
     */
    private SingleInputScreen injectSingleInputScreen(SingleInputScreen instance) {
      SingleInputScreen_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      SingleInputScreen_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the single-input screen: one subcomponent and one fresh RegistrationModule per
   * fragment.
   */
  private final class RegistrationFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent create(
        RegistrationFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new RegistrationFragmentSubcomponentImpl(
          new RegistrationModule(), fragment);
    }
  }

  /**
   * Object graph for one RegistrationFragment. Presenter, repository, use case and coordinator are
   * each memoized once per subcomponent.
   */
  private final class RegistrationFragmentSubcomponentImpl implements
      ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent {
    private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

    private Provider<UserRegistrationRepository> repositoryProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<RegistrationViewModelMapper> registrationViewModelMapperProvider;

    private Provider<InputFieldErrorLabelMapper> inputFieldErrorLabelMapperProvider;

    private Provider<WebViewBundleMapper> webViewBundleMapperProvider;

    private Provider<RegistrationPresenter> registrationPresenterProvider;

    private Provider<RegistrationContract.Presenter> presenterProvider;

    private Provider<RegistrationCoordinator> registrationCoordinatorProvider;

    private Provider<RegistrationContract.Coordinator> coordinatorProvider;

    private RegistrationFragmentSubcomponentImpl(RegistrationModule registrationModuleParam,
        RegistrationFragment registrationFragmentParam) {

      initialize(registrationModuleParam, registrationFragmentParam);

    }

    /**
     * The same ordering rule applies: the presenter and repository providers are assigned before
     * the coordinator and use case that capture them.
     */
    private void initialize(final RegistrationModule registrationModuleParam,
        final RegistrationFragment registrationFragmentParam) {
      this.registrationViewModelMapperProvider = RegistrationViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      // This mapper is built independently of the one in the single-input subcomponent. The two
      // screens never share an instance.
      this.inputFieldErrorLabelMapperProvider = InputFieldErrorLabelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.webViewBundleMapperProvider = WebViewBundleMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.registrationPresenterProvider = RegistrationPresenter_Factory.create(registrationViewModelMapperProvider, inputFieldErrorLabelMapperProvider, webViewBundleMapperProvider);
      this.presenterProvider = DoubleCheck.provider(RegistrationModule_PresenterFactory.create(registrationModuleParam, registrationPresenterProvider));
      // The resource mapper factory comes from a fresh create call, so no state is shared with
      // other graphs through it.
      this.userRegistrationRepositoryImplProvider = UserRegistrationRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideAuhServiceProvider, UserRegistrationResourceMapper_Factory.create());
      this.repositoryProvider = DoubleCheck.provider(RegistrationModule_RepositoryFactory.create(registrationModuleParam, userRegistrationRepositoryImplProvider));
      // Unlike the use cases of the single-input screen, registration is memoized. Every get in
      // this subcomponent returns the same RegisterUser.
      this.registerUserProvider = DoubleCheck.provider(RegisterUser_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, repositoryProvider));
      this.registrationCoordinatorProvider = RegistrationCoordinator_Factory.create(presenterProvider, registerUserProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // The coordinator captures the memoized presenter and use case, so it sees the same
      // instances the rest of this subcomponent would.
      this.coordinatorProvider = DoubleCheck.provider(RegistrationModule_CoordinatorFactory.create(registrationModuleParam, registrationCoordinatorProvider));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    /**
     * The coordinator is injected before the dictionary. Either way, both values exist before the
     * fragment receives them.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      RegistrationFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * The service subcomponent takes no module. Everything it needs comes from the root graph or
   * from factories created inline.
   */
  private final class PushNotificationServiceSubcomponentFactory
      implements ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent create(
        PushNotificationService service) {
      // A null service throws NullPointerException here.
      Preconditions.checkNotNull(service);
      return new PushNotificationServiceSubcomponentImpl(
          service);
    }
  }

  private final class PushNotificationServiceSubcomponentImpl implements
      ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent {
    private Provider<ActivateDefaultNotificationTopics> activateDefaultNotificationTopicsProvider;

    private PushNotificationServiceSubcomponentImpl(PushNotificationService pushNotificationServiceParam) {

      initialize(pushNotificationServiceParam);

    }

    /**
     * Builds a new intent factory on every call, reading the application context at that moment.
     * Each injection therefore gets its own instance.
     */
    private HomeActivityIntentFactory getHomeActivityIntentFactory() {
      return new HomeActivityIntentFactory(DaggerApplicationComponent.this.provideApplicationContextProvider.get());
    }

    /**
     * Unqualified, repositoryProvider would be ambiguous across the inner classes. Here it is the
     * root's notification settings repository, named explicitly through
     * DaggerApplicationComponent.this.
     */
    private void initialize(final PushNotificationService pushNotificationServiceParam) {
      // The topics mapper is built from a fresh create call and shares no state with other graphs.
      this.activateDefaultNotificationTopicsProvider = ActivateDefaultNotificationTopics_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, TopicsMapper_Factory.create(), DaggerApplicationComponent.this.repositoryProvider);
    }

    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    /**
     * Dictionary and payload mapper are resolved right away. The next three dependencies are
     * wrapped in DoubleCheck.lazy, so nothing is created until the service first calls get(). Each
     * Lazy returns the same instance on every later get().
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      PushNotificationService_MembersInjector.injectMapper(instance, DaggerApplicationComponent.this.payloadMapperProvider.get());
      // The Lazy wraps an unscoped provider, yet it still memoizes. One service instance keeps one
      // ActivateDefaultNotificationTopics, while a second injection would receive a different one.
      PushNotificationService_MembersInjector.injectActivateDefaultNotificationTopics(instance, DoubleCheck.lazy(activateDefaultNotificationTopicsProvider));
      // Injecting the service does not build the session manager. Only the first get() on this
      // Lazy does.
      PushNotificationService_MembersInjector.injectUserSessionManager(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.provideUserSessionManagerProvider));
      PushNotificationService_MembersInjector.injectPushNotificationTokenService(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.pushNotificationTokenServiceProvider));
      // Unlike the three fields above, the intent factory is created eagerly at injection time.
      PushNotificationService_MembersInjector.injectHomeActivityIntentFactory(instance, getHomeActivityIntentFactory());
      return instance;
    }
  }

  /**
   * Object graph for the profile fragment. It holds providers for the profile use cases, mappers,
   * presenter and coordinator.
   */
  private final class ProfileFragmentSubcomponentImpl implements
      ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent {
    private Provider<GetBlockedUsers> getBlockedUsersProvider;

    private Provider<UnblockUser> unblockUserProvider;

    private Provider<SyncUserProfile> syncUserProfileProvider;

    private Provider<ShowWeatherLocations> showWeatherLocationsProvider;

    private Provider<LogoutUser> logoutUserProvider;

    private Provider<ChangeForecastLocation> changeForecastLocationProvider;

    private Provider<ChangeAvatar> changeAvatarProvider;

    private Provider<BlockedUsersViewModelMapper> blockedUsersViewModelMapperProvider;

    private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

    private Provider<LoginInfoViewModelMapper> loginInfoViewModelMapperProvider;

    private Provider<BasicInfoViewModelMapper> basicInfoViewModelMapperProvider;

    private Provider<CouponsCardMapper> couponsCardMapperProvider;

    private Provider<DeleteAccountViewModelMapper> deleteAccountViewModelMapperProvider;

    private Provider<BanCardsViewModelMapper> banCardsViewModelMapperProvider;

    private Provider<NameAndImageViewModelMapper> nameAndImageViewModelMapperProvider;

    private Provider<AdTargetingViewModelMapper> adTargetingViewModelMapperProvider;

    private Provider<ProfileViewModelMapper> profileViewModelMapperProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<ProfileContract.Presenter> presenterProvider;

    private Provider<ProfileCoordinator> profileCoordinatorProvider;

    private Provider<ProfileContract.Coordinator> coordinatorProvider;
  }
}

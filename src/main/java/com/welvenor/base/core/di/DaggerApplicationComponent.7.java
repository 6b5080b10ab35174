package com.welvenor.base.core.di;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations_Factory;
import com.welvenor.reinvent24sata.notifications.mappers.AuthorizationViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.ListOptionsDialogViewModelMapper;
import com.welvenor.reinvent24sata.options.di.OptionsModule;
import com.welvenor.reinvent24sata.options.di.OptionsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.options.di.OptionsModule_PresenterFactory;
import com.welvenor.reinvent24sata.options.di.OptionsModule_RepositoryFactory;
import com.welvenor.reinvent24sata.options.mappers.ApiInteractionMapper_Factory;
import com.welvenor.reinvent24sata.options.mappers.OptionsViewModelMapper;
import com.welvenor.reinvent24sata.options.mappers.OptionsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.options.mappers.SectionNavigationMapper;
import com.welvenor.reinvent24sata.options.mappers.SectionNavigationMapper_Factory;
import com.welvenor.reinvent24sata.options.repository.OptionsRepository;
import com.welvenor.reinvent24sata.options.repository.OptionsRepositoryImpl;
import com.welvenor.reinvent24sata.options.repository.OptionsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.options.usecase.ShowOptions;
import com.welvenor.reinvent24sata.options.usecase.ShowOptions_Factory;
import com.welvenor.reinvent24sata.options.view.OptionsContract;
import com.welvenor.reinvent24sata.options.view.OptionsCoordinator;
import com.welvenor.reinvent24sata.options.view.OptionsCoordinator_Factory;
import com.welvenor.reinvent24sata.options.view.OptionsFragment;
import com.welvenor.reinvent24sata.options.view.OptionsFragment_MembersInjector;
import com.welvenor.reinvent24sata.options.view.OptionsPresenter;
import com.welvenor.reinvent24sata.options.view.OptionsPresenter_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper_Factory;
import com.welvenor.reinvent24sata.profile.di.ProfileModule;
import com.welvenor.reinvent24sata.profile.di.ProfileModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.profile.di.ProfileModule_PresenterFactory;
import com.welvenor.reinvent24sata.profile.mappers.AdTargetingViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.AdTargetingViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.BanCardsViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BanCardsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.BasicInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BasicInfoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUsersViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUsersViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.DeleteAccountViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.DeleteAccountViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.LoginInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.LoginInfoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.NameAndImageViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.NameAndImageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.ProfileViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.ProfileViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.mappers.WeatherForecastViewModelMapper;
import com.welvenor.reinvent24sata.profile.mappers.WeatherForecastViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar;
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar_Factory;
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation;
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation_Factory;
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers;
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers_Factory;
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser;
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser_Factory;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile_Factory;
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser;
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser_Factory;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo_Factory;
import com.welvenor.reinvent24sata.profile.view.ProfileContract;
import com.welvenor.reinvent24sata.profile.view.ProfileCoordinator;
import com.welvenor.reinvent24sata.profile.view.ProfileCoordinator_Factory;
import com.welvenor.reinvent24sata.profile.view.ProfileFragment;
import com.welvenor.reinvent24sata.profile.view.ProfileFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.view.ProfilePresenter;
import com.welvenor.reinvent24sata.profile.view.ProfilePresenter_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The subcomponents below are inner classes, so they read these app-wide provider
 * fields directly instead of receiving them as arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

    private Provider<Dictionary> dictionaryProvider;

    private Provider<AppDisplayMetrics> displayMetricsProvider;

    private Provider<FormatDate> formatDateProvider;

    private Provider<ProfileService> profileServiceProvider;

    private Provider<NetworkService> provideServiceProvider;

    private Provider<UserSessionManager> provideUserSessionManagerProvider;

    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

    private Provider<UiContext> providesCoroutineUiContextProvider;

    private Provider<NotificationSettingsRepository> repositoryProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<WeatherLocationsRepository> weatherRepositoryProvider;

    /**
     * Each create call builds a new subcomponent with a new ProfileModule. Anything memoized
     * inside it therefore lives as long as that subcomponent, not as long as the application.
     */
    private final class ProfileFragmentSubcomponentFactory
            implements ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent create(
                ProfileFragment instance) {
            // A null fragment fails here with a NullPointerException, before any provider is
            // wired.
            Preconditions.checkNotNull(instance);
            return new ProfileFragmentSubcomponentImpl(new ProfileModule(), instance);
        }
    }

    private final class ProfileFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent {
        private Provider<AdTargetingViewModelMapper> adTargetingViewModelMapperProvider;

        private Provider<BanCardsViewModelMapper> banCardsViewModelMapperProvider;

        private Provider<BasicInfoViewModelMapper> basicInfoViewModelMapperProvider;

        private Provider<BlockedUsersViewModelMapper> blockedUsersViewModelMapperProvider;

        private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

        private Provider<ChangeAvatar> changeAvatarProvider;

        private Provider<ChangeForecastLocation> changeForecastLocationProvider;

        private Provider<ProfileContract.Coordinator> coordinatorProvider;

        private Provider<CouponsCardMapper> couponsCardMapperProvider;

        private Provider<DeleteAccountViewModelMapper> deleteAccountViewModelMapperProvider;

        private Provider<GetBlockedUsers> getBlockedUsersProvider;

        private Provider<LoginInfoViewModelMapper> loginInfoViewModelMapperProvider;

        private Provider<LogoutUser> logoutUserProvider;

        private Provider<NameAndImageViewModelMapper> nameAndImageViewModelMapperProvider;

        private Provider<ProfileContract.Presenter> presenterProvider;

        private Provider<ProfileCoordinator> profileCoordinatorProvider;

        private Provider<ProfilePresenter> profilePresenterProvider;

        private Provider<ProfileViewModelMapper> profileViewModelMapperProvider;

        private Provider<ShowWeatherLocations> showWeatherLocationsProvider;

        private Provider<SyncUserProfile> syncUserProfileProvider;

        private Provider<UnblockUser> unblockUserProvider;

        private Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider;

        private Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider;

        private Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider;

        private Provider<WebViewBundleMapper> webViewBundleMapperProvider;

        private ProfileFragmentSubcomponentImpl(ProfileModule profileModule,
                ProfileFragment fragment) {
            initialize(profileModule, fragment);
        }

        /**
         * Order matters. Each create call receives the current value of the provider fields it is
         * passed, so a field must be assigned before any line that passes it. For example, moving
         * the presenterProvider assignment below profileCoordinatorProvider would give the
         * coordinator factory null. Nothing is built here; instances are only created when get()
         * is called.
         */
        private void initialize(final ProfileModule profileModule, final ProfileFragment fragment) {
            this.nameAndImageViewModelMapperProvider = NameAndImageViewModelMapper_Factory.create(dictionaryProvider, formatDateProvider);
            this.loginInfoViewModelMapperProvider = LoginInfoViewModelMapper_Factory.create(dictionaryProvider, formatDateProvider);
            this.banCardsViewModelMapperProvider = BanCardsViewModelMapper_Factory.create(dictionaryProvider);
            this.basicInfoViewModelMapperProvider = BasicInfoViewModelMapper_Factory.create(dictionaryProvider);
            this.adTargetingViewModelMapperProvider = AdTargetingViewModelMapper_Factory.create(dictionaryProvider, formatDateProvider);
            this.weatherForecastViewModelMapperProvider = WeatherForecastViewModelMapper_Factory.create(dictionaryProvider);
            this.deleteAccountViewModelMapperProvider = DeleteAccountViewModelMapper_Factory.create(dictionaryProvider);
            this.couponsCardMapperProvider = CouponsCardMapper_Factory.create(profileServiceProvider, provideUserSessionManagerProvider, dictionaryProvider, displayMetricsProvider);
            // This mapper is assembled from the eight mappers above plus formatDate, so all of
            // them must already be assigned.
            this.profileViewModelMapperProvider = ProfileViewModelMapper_Factory.create(nameAndImageViewModelMapperProvider, loginInfoViewModelMapperProvider, banCardsViewModelMapperProvider, basicInfoViewModelMapperProvider, adTargetingViewModelMapperProvider, weatherForecastViewModelMapperProvider, deleteAccountViewModelMapperProvider, couponsCardMapperProvider, formatDateProvider);
            this.blockedUsersViewModelMapperProvider = BlockedUsersViewModelMapper_Factory.create(dictionaryProvider);
            this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(dictionaryProvider);
            this.weatherLocationsViewModelMapperProvider = WeatherLocationsViewModelMapper_Factory.create(dictionaryProvider, cancelSelectionViewModelFactoryProvider, providesCoroutineBackgroundContextProvider);
            this.webViewBundleMapperProvider = WebViewBundleMapper_Factory.create(dictionaryProvider);
            // AppMessageViewModelMapper has no dependencies, so its factory is created inline and
            // not kept in a field.
            this.profilePresenterProvider = ProfilePresenter_Factory.create(provideUserSessionManagerProvider, profileViewModelMapperProvider, blockedUsersViewModelMapperProvider, weatherLocationsViewModelMapperProvider, AppMessageViewModelMapper_Factory.create(), webViewBundleMapperProvider, profileServiceProvider, dictionaryProvider);
            // DoubleCheck memoizes the result. The first get() builds the presenter under a lock,
            // and every later get() on this subcomponent returns that same instance. Both the
            // coordinator and anything else asking for ProfileContract.Presenter see one
            // presenter.
            this.presenterProvider = DoubleCheck.provider(ProfileModule_PresenterFactory.create(profileModule, profilePresenterProvider));
            // The use-case providers from here to logoutUser are not memoized, so every get() on
            // them creates a fresh use case.
            this.syncUserProfileProvider = SyncUserProfile_Factory.create(providesCoroutineBackgroundContextProvider, profileServiceProvider, provideUserSessionManagerProvider);
            this.getBlockedUsersProvider = GetBlockedUsers_Factory.create(providesCoroutineBackgroundContextProvider, blockedUsersRepositoryProvider);
            this.unblockUserProvider = UnblockUser_Factory.create(providesCoroutineBackgroundContextProvider, blockedUsersRepositoryProvider);
            this.changeAvatarProvider = ChangeAvatar_Factory.create(providesCoroutineBackgroundContextProvider, profileServiceProvider);
            this.changeForecastLocationProvider = ChangeForecastLocation_Factory.create(providesCoroutineBackgroundContextProvider, profileServiceProvider);
            this.showWeatherLocationsProvider = ShowWeatherLocations_Factory.create(weatherRepositoryProvider, providesCoroutineBackgroundContextProvider);
            this.updateAdTargetingInfoProvider = UpdateAdTargetingInfo_Factory.create(providesCoroutineBackgroundContextProvider, profileServiceProvider, dictionaryProvider);
            this.logoutUserProvider = LogoutUser_Factory.create(providesCoroutineBackgroundContextProvider, provideUserSessionManagerProvider);
            // The coordinator is handed the memoized presenterProvider, not
            // profilePresenterProvider. That way it talks to the same presenter instance the
            // module exposes, instead of building its own.
            this.profileCoordinatorProvider = ProfileCoordinator_Factory.create(presenterProvider, syncUserProfileProvider, getBlockedUsersProvider, unblockUserProvider, changeAvatarProvider, changeForecastLocationProvider, showWeatherLocationsProvider, updateAdTargetingInfoProvider, logoutUserProvider, trackerProvider, providesCoroutineUiContextProvider);
            // This is memoized like the presenter. Injecting through the same subcomponent more
            // than once hands out one coordinator.
            this.coordinatorProvider = DoubleCheck.provider(ProfileModule_CoordinatorFactory.create(profileModule, profileCoordinatorProvider));
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        /**
         * The coordinator is injected first, and its first get() is what builds the coordinator,
         * presenter and mapper graph. The remaining members come from the root component's
         * providers.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            // On this subcomponent's first injection, this get() constructs the presenter and all
            // its mappers as well.
            ProfileFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
            ProfileFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
            ProfileFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
            ProfileFragment_MembersInjector.injectUserSessionManager(instance, provideUserSessionManagerProvider.get());
            ProfileFragment_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
            return instance;
        }
    }

    /**
     * This works the same way as the profile factory. One subcomponent and one OptionsModule are
     * created per call, so memoized objects are per subcomponent.
     */
    private final class OptionsFragmentSubcomponentFactory
            implements ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent create(
                OptionsFragment instance) {
            // A null fragment fails here with a NullPointerException.
            Preconditions.checkNotNull(instance);
            return new OptionsFragmentSubcomponentImpl(new OptionsModule(), instance);
        }
    }

    private final class OptionsFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent {
        private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

        private Provider<OptionsContract.Coordinator> coordinatorProvider;

        private Provider<OptionsCoordinator> optionsCoordinatorProvider;

        private Provider<OptionsPresenter> optionsPresenterProvider;

        private Provider<OptionsRepositoryImpl> optionsRepositoryImplProvider;

        private Provider<OptionsViewModelMapper> optionsViewModelMapperProvider;

        private Provider<OptionsContract.Presenter> presenterProvider;

        private Provider<OptionsRepository> repositoryProvider;

        private Provider<SectionNavigationMapper> sectionNavigationMapperProvider;

        private Provider<ShowOptions> showOptionsProvider;

        private OptionsFragmentSubcomponentImpl(OptionsModule optionsModule, OptionsFragment fragment) {
            initialize(optionsModule, fragment);
        }

        /**
         * The same ordering rule as the profile wiring applies: assign each provider field before
         * the line that passes it on.
         */
        private void initialize(final OptionsModule optionsModule, final OptionsFragment fragment) {
            // CardColorMapper and ApiInteractionMapper need no dependencies, so their factories
            // are passed inline.
            this.optionsViewModelMapperProvider = OptionsViewModelMapper_Factory.create(dictionaryProvider, CardColorMapper_Factory.create(), ApiInteractionMapper_Factory.create());
            this.brainTeaserBundleMapperProvider = BrainTeaserBundleMapper_Factory.create(dictionaryProvider);
            this.optionsPresenterProvider = OptionsPresenter_Factory.create(optionsViewModelMapperProvider, brainTeaserBundleMapperProvider, PieceBundleMapper_Factory.create());
            // This is memoized, so the coordinator built below shares one presenter within this
            // subcomponent.
            this.presenterProvider = DoubleCheck.provider(OptionsModule_PresenterFactory.create(optionsModule, optionsPresenterProvider));
            // CardClassMapper needs no dependencies, so its factory is created inline.
            this.sectionNavigationMapperProvider = SectionNavigationMapper_Factory.create(CardClassMapper_Factory.create());
            this.optionsRepositoryImplProvider = OptionsRepositoryImpl_Factory.create(provideServiceProvider, sectionNavigationMapperProvider);
            // The repository is memoized. Every ShowOptions created from showOptionsProvider uses
            // the same OptionsRepository for the life of this subcomponent.
            this.repositoryProvider = DoubleCheck.provider(OptionsModule_RepositoryFactory.create(optionsModule, optionsRepositoryImplProvider));
            // This is not memoized, so each get() yields a new ShowOptions bound to the shared
            // repository above.
            this.showOptionsProvider = ShowOptions_Factory.create(providesCoroutineBackgroundContextProvider, repositoryProvider);
            // The coordinator gets the memoized presenterProvider so it shares the module's
            // presenter instance.
            this.optionsCoordinatorProvider = OptionsCoordinator_Factory.create(presenterProvider, showOptionsProvider, trackerProvider, providesCoroutineUiContextProvider);
            // This is memoized, so repeated injections through this subcomponent receive one
            // coordinator.
            this.coordinatorProvider = DoubleCheck.provider(OptionsModule_CoordinatorFactory.create(optionsModule, optionsCoordinatorProvider));
        }

        @Override
        public void inject(OptionsFragment fragment) {
            injectOptionsFragment(fragment);
        }

        /**
         * The coordinator's first get() builds the presenter, repository and mappers on demand.
         * Unlike the profile screen, no ProfileService is injected here.
         */
        private OptionsFragment injectOptionsFragment(OptionsFragment instance) {
            OptionsFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
            OptionsFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
            OptionsFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
            OptionsFragment_MembersInjector.injectUserSessionManager(instance, provideUserSessionManagerProvider.get());
            return instance;
        }
    }

    private final class NotificationsFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent {
        private Provider<AuthorizationViewModelMapper> authorizationViewModelMapperProvider;

        private Provider<ListOptionsDialogViewModelMapper> listOptionsDialogViewModelMapperProvider;
    }
}

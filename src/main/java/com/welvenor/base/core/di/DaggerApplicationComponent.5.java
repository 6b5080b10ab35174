package com.welvenor.base.core.di;

import android.content.Context;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.notifications.HomeActivityIntentFactory;
import com.welvenor.base.core.notifications.ResolveNotificationIntent;
import com.welvenor.base.splash.di.SplashModule;
import com.welvenor.base.splash.di.SplashModule_AppVersionRepositoryFactory;
import com.welvenor.base.splash.di.SplashModule_CoordinatorFactory;
import com.welvenor.base.splash.di.SplashModule_PresenterFactory;
import com.welvenor.base.splash.entities.RemoteTranslationsMapper_Factory;
import com.welvenor.base.splash.mappers.AppVersionMapper_Factory;
import com.welvenor.base.splash.repository.RemoteConfigurationRepository;
import com.welvenor.base.splash.repository.RemoteConfigurationRepositoryImpl;
import com.welvenor.base.splash.repository.RemoteConfigurationRepositoryImpl_Factory;
import com.welvenor.base.splash.usecase.SetupRemoteConfiguration;
import com.welvenor.base.splash.usecase.SetupRemoteConfiguration_Factory;
import com.welvenor.base.splash.view.SplashActivity;
import com.welvenor.base.splash.view.SplashActivity_MembersInjector;
import com.welvenor.base.splash.view.SplashContract;
import com.welvenor.base.splash.view.SplashCoordinator;
import com.welvenor.base.splash.view.SplashCoordinator_Factory;
import com.welvenor.base.splash.view.SplashPresenter_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.RemoteStringResources;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.ChangeNameDialogViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername;
import com.welvenor.reinvent24sata.feed.service.RatingService;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule_PresenterFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule_RepositoryFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.KeywordSettingsViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.KeywordSettingsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.SubscriptionEmptyStateViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.SubscriptionEmptyStateViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.UnsubscribeMessageViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.UnsubscribeMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepositoryImpl;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase.ShowSubscriptionSettings;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase.ShowSubscriptionSettings_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsContract;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsCoordinator;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsCoordinator_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment_MembersInjector;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsPresenter;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsPresenter_Factory;
import com.welvenor.reinvent24sata.ugc.di.UgcModule;
import com.welvenor.reinvent24sata.ugc.di.UgcModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.ugc.di.UgcModule_PresenterFactory;
import com.welvenor.reinvent24sata.ugc.di.UgcModule_RepositoryFactory;
import com.welvenor.reinvent24sata.ugc.mappers.UgcMessageMapper_Factory;
import com.welvenor.reinvent24sata.ugc.mappers.UgcResultMessageViewModelMapper;
import com.welvenor.reinvent24sata.ugc.mappers.UgcResultMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepository;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepositoryImpl;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.ugc.usecase.Attachments;
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent;
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent_Factory;
import com.welvenor.reinvent24sata.ugc.view.initial.UgcInitialFragment;
import com.welvenor.reinvent24sata.ugc.view.initial.UgcInitialFragment_MembersInjector;
import com.welvenor.reinvent24sata.ugc.view.news.UgcContract;
import com.welvenor.reinvent24sata.ugc.view.news.UgcCoordinator;
import com.welvenor.reinvent24sata.ugc.view.news.UgcCoordinator_Factory;
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment;
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment_MembersInjector;
import com.welvenor.reinvent24sata.ugc.view.news.UgcPresenter;
import com.welvenor.reinvent24sata.ugc.view.news.UgcPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The per-screen subcomponents below read the fields of this class
 * through DaggerApplicationComponent.this, so those fields must be set before any subcomponent
 * factory is used. A subcomponent created earlier would capture nulls.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Shared providers handed to every subcomponent. Whether each returns one instance or a new
     * one per get() depends on how it is assigned, not on the field itself.
     */
    private Provider<Context> provideApplicationContextProvider;
    private Provider<NetworkService> provideServiceProvider;
    private Provider<ProfileService> profileServiceProvider;
    private Provider<NotificationSettingsRepository> repositoryProvider;
    private Provider<RatingService> provideRatingServiceProvider;
    private Provider<TouchEventInterceptor> provideTouchEventInterceptorProvider;
    private Provider<Dictionary> dictionaryProvider;
    private Provider<RemoteStringResources> remoteStringResourcesProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;
    private Provider<UiContext> providesCoroutineUiContextProvider;
    private Provider<UserSessionManager> provideUserSessionManagerProvider;
    private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

    private final class UgcNewsFormFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent {

        private Provider<UgcResultMessageViewModelMapper> ugcResultMessageViewModelMapperProvider;

        private Provider<UgcRepositoryImpl> ugcRepositoryImplProvider;

        private Provider<SendUserContent> sendUserContentProvider;

        private Provider<UgcCoordinator> ugcCoordinatorProvider;

        private Provider<UgcPresenter> ugcPresenterProvider;

        private Provider<UgcContract.Presenter> presenterProvider;

        private Provider<UgcRepository> repositoryProvider;

        private Provider<UgcContract.Coordinator> coordinatorProvider;

        private UgcNewsFormFragmentSubcomponentImpl(UgcModule ugcModule, UgcNewsFormFragment fragment) {

            initialize(ugcModule, fragment);
        }

        /**
         * Order matters here because each factory keeps the Provider it is handed when created.
         * Every provider must be assigned before it is passed on, or the consumer would hold a
         * null Provider and fail on its first get().
         */
        private void initialize(UgcModule ugcModule, UgcNewsFormFragment fragment) {
            // AppMessageViewModelMapper_Factory.create() takes no providers, so the mapper it
            // yields depends only on the dictionary passed beside it.
            this.ugcResultMessageViewModelMapperProvider =
                    UgcResultMessageViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                            AppMessageViewModelMapper_Factory.create());
            this.ugcPresenterProvider =
                    UgcPresenter_Factory.create(ugcResultMessageViewModelMapperProvider);
            // DoubleCheck.provider memoizes: the first get() builds the presenter and every later
            // get() from this subcomponent returns that same object. The coordinator and anything
            // else asking this subcomponent therefore share one presenter, while
            // ugcPresenterProvider alone would build a new one on every call.
            this.presenterProvider = DoubleCheck.provider(UgcModule_PresenterFactory.create(ugcModule,
                    ugcPresenterProvider));
            // The repository is built from the outer network service provider, so it sees
            // whichever NetworkService that provider returns at get() time.
            this.ugcRepositoryImplProvider =
                    UgcRepositoryImpl_Factory.create(UgcMessageMapper_Factory.create(),
                            DaggerApplicationComponent.this.provideServiceProvider);
            // Memoized like the presenter, so all SendUserContent instances built by this
            // subcomponent talk to the same repository.
            this.repositoryProvider = DoubleCheck.provider(UgcModule_RepositoryFactory.create(ugcModule,
                    ugcRepositoryImplProvider));
            // Not memoized: each get() builds a new SendUserContent. In practice it is built once,
            // because the coordinator that asks for it is memoized.
            this.sendUserContentProvider =
                    SendUserContent_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                            this.repositoryProvider);
            this.ugcCoordinatorProvider =
                    UgcCoordinator_Factory.create(presenterProvider,
                            sendUserContentProvider,
                            DaggerApplicationComponent.this.trackerProvider,
                            DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            // The single coordinator for this subcomponent. Nothing in the graph is built until
            // the first get() here, which happens during inject.
            this.coordinatorProvider = DoubleCheck.provider(UgcModule_CoordinatorFactory.create(ugcModule,
                    ugcCoordinatorProvider));
        }

        @Override
        public void inject(UgcNewsFormFragment fragment) {
            injectUgcNewsFormFragment(fragment);
        }

        private UgcNewsFormFragment injectUgcNewsFormFragment(UgcNewsFormFragment instance) {
            // This get() builds the whole chain: coordinator, presenter, use case, repository and
            // mappers, each at most once per memoized provider.
            UgcNewsFormFragment_MembersInjector.injectCoordinator(instance, this.coordinatorProvider.get());
            UgcNewsFormFragment_MembersInjector.injectDictionary(instance,
                    DaggerApplicationComponent.this.dictionaryProvider.get());
            // A fresh Attachments object on every inject call, never shared with another fragment
            // or with the coordinator.
            UgcNewsFormFragment_MembersInjector.injectAttachments(instance, new Attachments());
            return instance;
        }
    }

    private final class UgcNewsFormFragmentSubcomponentFactory
            implements ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent create(UgcNewsFormFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new module and a new subcomponent per call, so memoized objects live only as long
            // as this subcomponent. Two fragments never share a presenter or coordinator through
            // it. A null fragment fails with NullPointerException before anything is built.
            return new UgcNewsFormFragmentSubcomponentImpl(new UgcModule(), fragment);
        }
    }

    private final class UgcInitialFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent {

        /**
         * This screen keeps no providers of its own. Everything it receives comes from the outer
         * component's dictionary and tracker providers.
         */
        private UgcInitialFragmentSubcomponentImpl(UgcInitialFragment fragment) {

        }

        @Override
        public void inject(UgcInitialFragment fragment) {
            injectUgcInitialFragment(fragment);
        }

        private UgcInitialFragment injectUgcInitialFragment(UgcInitialFragment instance) {
            UgcInitialFragment_MembersInjector.injectDictionary(instance,
                    DaggerApplicationComponent.this.dictionaryProvider.get());
            UgcInitialFragment_MembersInjector.injectTracker(instance,
                    DaggerApplicationComponent.this.trackerProvider.get());
            return instance;
        }
    }

    private final class UgcInitialFragmentSubcomponentFactory
            implements ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent create(UgcInitialFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A null fragment throws NullPointerException here. Otherwise a new, stateless
            // subcomponent is returned per call.
            return new UgcInitialFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SubscriptionSettingsFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent {

        private Provider<SubscriptionEmptyStateViewModelMapper> subscriptionEmptyStateViewModelMapperProvider;

        private Provider<UnsubscribeMessageViewModelMapper> unsubscribeMessageViewModelMapperProvider;

        private Provider<SubscriptionSettingsPresenter> subscriptionSettingsPresenterProvider;

        private Provider<KeywordsRepositoryImpl> keywordsRepositoryImplProvider;

        private Provider<SubscriptionSettingsContract.Presenter> presenterProvider;

        private Provider<ShowSubscriptionSettings> showSubscriptionSettingsProvider;

        private Provider<SubscriptionSettingsCoordinator> subscriptionSettingsCoordinatorProvider;

        private Provider<KeywordsRepository> repositoryProvider;

        private Provider<KeywordSettingsViewModelMapper> keywordSettingsViewModelMapperProvider;

        private Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

        private Provider<UserKeywordsService> userKeywordsServiceProvider;

        private Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

        private Provider<SubscriptionSettingsContract.Coordinator> coordinatorProvider;

        private SubscriptionSettingsFragmentSubcomponentImpl(
                SubscriptionSettingsModule subscriptionSettingsModule,
                SubscriptionSettingsFragment fragment) {

            initialize(subscriptionSettingsModule, fragment);
        }

        private void initialize(
                SubscriptionSettingsModule subscriptionSettingsModule,
                SubscriptionSettingsFragment fragment) {
            this.subscriptionEmptyStateViewModelMapperProvider =
                    SubscriptionEmptyStateViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.unsubscribeMessageViewModelMapperProvider =
                    UnsubscribeMessageViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                            AppMessageViewModelMapper_Factory.create());
            this.keywordSettingsViewModelMapperProvider =
                    KeywordSettingsViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                            SettingsSectionViewModelMapper_Factory.create());
            this.subscriptionSettingsPresenterProvider =
                    SubscriptionSettingsPresenter_Factory.create(subscriptionEmptyStateViewModelMapperProvider,
                            unsubscribeMessageViewModelMapperProvider,
                            keywordSettingsViewModelMapperProvider);
            // One presenter per subcomponent, shared by the coordinator and the view.
            this.presenterProvider = DoubleCheck.provider(SubscriptionSettingsModule_PresenterFactory.create(subscriptionSettingsModule,
                    subscriptionSettingsPresenterProvider));
            // Same pattern as the other screens: the concrete repository is unscoped, and the
            // module-backed provider below is the memoized one.
            this.keywordsRepositoryImplProvider =
                    KeywordsRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                            KeywordsMapper_Factory.create());
            this.repositoryProvider = DoubleCheck.provider(SubscriptionSettingsModule_RepositoryFactory.create(subscriptionSettingsModule,
                    keywordsRepositoryImplProvider));
            // Not memoized: ShowSubscriptionSettings and UnsubscribeFromKeyword each receive their
            // own GetKeywordsUserId built from the same session manager provider.
            this.getKeywordsUserIdProvider =
                    GetKeywordsUserId_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider);
            this.showSubscriptionSettingsProvider =
                    ShowSubscriptionSettings_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                            repositoryProvider,
                            getKeywordsUserIdProvider);
            // Memoized inside this subcomponent, so every UnsubscribeFromKeyword built here shares
            // one UserKeywordsService. A new subcomponent gets a new one.
            this.userKeywordsServiceProvider = DoubleCheck.provider(UserKeywordsService_Factory.create());
            // Built from the same memoized UserKeywordsService and the same outer network,
            // profile, session and subscription providers that the rest of this screen uses.
            this.unsubscribeFromKeywordProvider =
                    UnsubscribeFromKeyword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                            DaggerApplicationComponent.this.provideServiceProvider,
                            DaggerApplicationComponent.this.profileServiceProvider,
                            DaggerApplicationComponent.this.provideUserSessionManagerProvider,
                            getKeywordsUserIdProvider,
                            DaggerApplicationComponent.this.serverSubscriptionServiceProvider,
                            userKeywordsServiceProvider);
            // Must come after presenterProvider, showSubscriptionSettingsProvider and
            // unsubscribeFromKeywordProvider are assigned, since their current values are captured
            // here.
            this.subscriptionSettingsCoordinatorProvider =
                    SubscriptionSettingsCoordinator_Factory.create(presenterProvider,
                            showSubscriptionSettingsProvider,
                            unsubscribeFromKeywordProvider,
                            DaggerApplicationComponent.this.trackerProvider,
                            DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            this.coordinatorProvider = DoubleCheck.provider(SubscriptionSettingsModule_CoordinatorFactory.create(subscriptionSettingsModule,
                    subscriptionSettingsCoordinatorProvider));
        }

        @Override
        public void inject(SubscriptionSettingsFragment fragment) {
            injectSubscriptionSettingsFragment(fragment);
        }

        private SubscriptionSettingsFragment injectSubscriptionSettingsFragment(
                SubscriptionSettingsFragment instance) {
            // The first get() builds the coordinator and its whole dependency chain, and repeated
            // injections from this subcomponent reuse it.
            SubscriptionSettingsFragment_MembersInjector.injectCoordinator(instance,
                    this.coordinatorProvider.get());
            SubscriptionSettingsFragment_MembersInjector.injectDictionary(instance,
                    DaggerApplicationComponent.this.dictionaryProvider.get());
            return instance;
        }
    }

    private final class SubscriptionSettingsFragmentSubcomponentFactory
            implements ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent create(SubscriptionSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each fragment gets its own subcomponent and module, and with them its own
            // coordinator, presenter and repository. Passing null throws NullPointerException.
            return new SubscriptionSettingsFragmentSubcomponentImpl(new SubscriptionSettingsModule(), fragment);
        }
    }

    private final class SplashActivitySubcomponentImpl
            implements ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent {

        private Provider<SetupRemoteConfiguration> setupRemoteConfigurationProvider;

        private Provider<RemoteConfigurationRepositoryImpl> remoteConfigurationRepositoryImplProvider;

        private Provider<RemoteConfigurationRepository> appVersionRepositoryProvider;

        private Provider<SplashContract.Presenter> presenterProvider;

        private Provider<SplashCoordinator> splashCoordinatorProvider;

        private Provider<SplashContract.Coordinator> coordinatorProvider;

        private SplashActivitySubcomponentImpl(SplashModule splashModule, SplashActivity activity) {

            initialize(splashModule, activity);
        }

        /**
         * A new factory on every call, built around the application-level Context rather than the
         * activity, so it does not keep the activity alive.
         */
        private HomeActivityIntentFactory getHomeActivityIntentFactory() {
            return new HomeActivityIntentFactory(DaggerApplicationComponent.this.provideApplicationContextProvider.get());
        }

        private void initialize(SplashModule splashModule, SplashActivity activity) {
            // The presenter is assigned first because the coordinator factory below captures this
            // provider.
            this.presenterProvider = DoubleCheck.provider(SplashModule_PresenterFactory.create(splashModule,
                    SplashPresenter_Factory.create()));
            this.remoteConfigurationRepositoryImplProvider =
                    RemoteConfigurationRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                            AppVersionMapper_Factory.create(),
                            RemoteTranslationsMapper_Factory.create());
            // One repository per subcomponent, shared by every SetupRemoteConfiguration built
            // here.
            this.appVersionRepositoryProvider = DoubleCheck.provider(SplashModule_AppVersionRepositoryFactory.create(splashModule,
                    remoteConfigurationRepositoryImplProvider));
            // Not memoized, though it is only asked for once because the coordinator that needs it
            // is memoized.
            this.setupRemoteConfigurationProvider =
                    SetupRemoteConfiguration_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                            appVersionRepositoryProvider,
                            DaggerApplicationComponent.this.remoteStringResourcesProvider);
            this.splashCoordinatorProvider =
                    SplashCoordinator_Factory.create(presenterProvider,
                            setupRemoteConfigurationProvider,
                            DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            this.coordinatorProvider = DoubleCheck.provider(SplashModule_CoordinatorFactory.create(splashModule,
                    splashCoordinatorProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Wrapped as a Lazy: the interceptor is only resolved when the activity first calls
            // get() on it, and later calls return that same value.
            BaseActivity_MembersInjector.injectTouchEventInterceptor(instance,
                    DoubleCheck.lazy(DaggerApplicationComponent.this.provideTouchEventInterceptorProvider));
            SplashActivity_MembersInjector.injectCoordinator(instance,
                    this.coordinatorProvider.get());
            // A new ResolveNotificationIntent per injection, with no dependencies from the graph.
            SplashActivity_MembersInjector.injectResolveNotificationIntent(instance,
                    new ResolveNotificationIntent());
            SplashActivity_MembersInjector.injectHomeActivityIntentFactory(instance,
                    getHomeActivityIntentFactory());
            SplashActivity_MembersInjector.injectDictionary(instance,
                    DaggerApplicationComponent.this.dictionaryProvider.get());
            SplashActivity_MembersInjector.injectRatingService(instance,
                    DaggerApplicationComponent.this.provideRatingServiceProvider.get());
            return instance;
        }
    }

    private final class SplashActivitySubcomponentFactory
            implements ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new module and subcomponent per activity, so the memoized coordinator, presenter
            // and repository are not shared across activities. A null activity throws
            // NullPointerException.
            return new SplashActivitySubcomponentImpl(new SplashModule(), activity);
        }
    }

    private final class SingleInputScreenSubcomponentImpl
            implements ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent {

        private Provider<ChangeUsername> changeUsernameProvider;

        private Provider<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapperProvider;
    }
}

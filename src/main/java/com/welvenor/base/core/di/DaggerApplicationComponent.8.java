package com.welvenor.base.core.di;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.di.DaggerViewModelFactory;
import com.welvenor.android.common.utils.Colors;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.notifications.NotificationAvailabilityService;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel;
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel_Factory;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.notifications.di.NotificationsModule;
import com.welvenor.reinvent24sata.notifications.di.NotificationsModule_PresenterFactory;
import com.welvenor.reinvent24sata.notifications.di.NotificationsModule_ViewModelFactory;
import com.welvenor.reinvent24sata.notifications.mappers.AllowUserBlockedMapper;
import com.welvenor.reinvent24sata.notifications.mappers.AuthorizationViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.AuthorizationViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.mappers.ListOptionsDialogViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.ListOptionsDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationItemsViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationItemsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationOptionsDialogViewModelMapper;
import com.welvenor.reinvent24sata.notifications.mappers.NotificationOptionsDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService_Factory;
import com.welvenor.reinvent24sata.notifications.usecase.MarkAllAsRead;
import com.welvenor.reinvent24sata.notifications.usecase.NotificationRead;
import com.welvenor.reinvent24sata.notifications.usecase.ShowMoreNotifications;
import com.welvenor.reinvent24sata.notifications.usecase.ShowNotifications;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromCommentThread;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.notifications.view.NotificationsContract;
import com.welvenor.reinvent24sata.notifications.view.NotificationsCoordinator;
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment;
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment_MembersInjector;
import com.welvenor.reinvent24sata.notifications.view.NotificationsPresenter;
import com.welvenor.reinvent24sata.notifications.view.NotificationsPresenter_Factory;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.usecase.BlockUser;
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.di.NotificationSettingsModule;
import com.welvenor.reinvent24sata.settings.notificationsettings.di.NotificationSettingsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.settings.notificationsettings.di.NotificationSettingsModule_PresenterFactory;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsResourceMapper;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsResourceMapper_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsViewModelMapper;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationWarningDialogFactory;
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationWarningDialogFactory_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ShowNotificationSettings;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ShowNotificationSettings_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.UpdateNotificationSettings;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.UpdateNotificationSettings_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsContract;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsCoordinator;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsCoordinator_Factory;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment_MembersInjector;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsPresenter;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsPresenter_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole component, so the generic Provider
 * and Map wiring below is not checked by the compiler.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Application-wide providers that every fragment subcomponent reads through the enclosing
  // instance. They must be assigned before any subcomponent is created, because each
  // subcomponent's initialize passes the current field values into its factories.
  private Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  private Provider<NotificationAvailabilityService> notificationAvailabilityServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<Colors> colorsProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  // Object graph for one NotificationSettingsFragment. Each call to the factory builds a new
  // instance, so the DoubleCheck-wrapped providers here live as long as that one subcomponent.
  private final class NotificationSettingsFragmentSubcomponentImpl implements ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent {
    private Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

    private Provider<NotificationSettingsViewModelMapper> notificationSettingsViewModelMapperProvider;

    private Provider<NotificationWarningDialogFactory> notificationWarningDialogFactoryProvider;

    private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

    private Provider<NotificationSettingsContract.Presenter> presenterProvider;

    private Provider<NotificationSettingsResourceMapper> notificationSettingsResourceMapperProvider;

    private Provider<ShowNotificationSettings> showNotificationSettingsProvider;

    private Provider<UpdateNotificationSettings> updateNotificationSettingsProvider;

    private Provider<NotificationSettingsCoordinator> notificationSettingsCoordinatorProvider;

    private Provider<NotificationSettingsContract.Coordinator> coordinatorProvider;

    private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsModule notificationSettingsModuleParam, NotificationSettingsFragment fragmentParam) {

      initialize(notificationSettingsModuleParam, fragmentParam);

    }

    /**
     * Order matters here. Each factory captures the provider references it receives at this
     * moment. If a line is moved above the assignment of a provider it uses, it would capture
     * null; for example, the coordinator needs presenterProvider assigned first.
     */
    private void initialize(final NotificationSettingsModule notificationSettingsModuleParam,
        final NotificationSettingsFragment fragmentParam) {
      // DoubleCheck caches the first instance, so every mapper built through this subcomponent
      // shares one DefaultButtonViewModelMapper.
      this.defaultButtonViewModelMapperProvider = DoubleCheck.provider(DefaultButtonViewModelMapper_Factory.create());
      // The section mapper factory is not wrapped, so each new NotificationSettingsViewModelMapper
      // gets its own section mapper.
      this.notificationSettingsViewModelMapperProvider = NotificationSettingsViewModelMapper_Factory.create(dictionaryProvider, SettingsSectionViewModelMapper_Factory.create(), defaultButtonViewModelMapperProvider);
      this.notificationWarningDialogFactoryProvider = NotificationWarningDialogFactory_Factory.create(dictionaryProvider);
      this.notificationSettingsPresenterProvider = NotificationSettingsPresenter_Factory.create(notificationSettingsViewModelMapperProvider, notificationAvailabilityServiceProvider, notificationWarningDialogFactoryProvider, dictionaryProvider);
      // The presenter is cached per subcomponent. The coordinator and any later lookups therefore
      // see the same presenter, not a new one for each get().
      this.presenterProvider = DoubleCheck.provider(NotificationSettingsModule_PresenterFactory.create(notificationSettingsModuleParam, notificationSettingsPresenterProvider));
      this.notificationSettingsResourceMapperProvider = NotificationSettingsResourceMapper_Factory.create(dictionaryProvider);
      // The show and update use cases are unscoped, so each coordinator built from these providers
      // gets fresh use case instances. Both still share the background context, repository,
      // session manager and profile service from the enclosing component.
      this.showNotificationSettingsProvider = ShowNotificationSettings_Factory.create(providesCoroutineBackgroundContextProvider, repositoryProvider, provideUserSessionManagerProvider, notificationSettingsResourceMapperProvider, profileServiceProvider);
      this.updateNotificationSettingsProvider = UpdateNotificationSettings_Factory.create(providesCoroutineBackgroundContextProvider, repositoryProvider, profileServiceProvider, provideUserSessionManagerProvider);
      this.notificationSettingsCoordinatorProvider = NotificationSettingsCoordinator_Factory.create(presenterProvider, showNotificationSettingsProvider, updateNotificationSettingsProvider, trackerProvider, providesCoroutineUiContextProvider);
      // The coordinator is cached as well. Repeated inject() calls on this subcomponent hand out
      // one coordinator that is bound to the cached presenter above.
      this.coordinatorProvider = DoubleCheck.provider(NotificationSettingsModule_CoordinatorFactory.create(notificationSettingsModuleParam, notificationSettingsCoordinatorProvider));
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The coordinator is injected before the dictionary. Both come from providers, so reordering
      // these two calls does not change which instances the fragment receives.
      NotificationSettingsFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      NotificationSettingsFragment_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
      return instance;
    }
  }

  // Creates a settings subcomponent for a single fragment, with a fresh NotificationSettingsModule
  // each time.
  private final class NotificationSettingsFragmentSubcomponentFactory implements ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragmentParam) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(fragmentParam);
      return new NotificationSettingsFragmentSubcomponentImpl(new NotificationSettingsModule(), fragmentParam);
    }
  }

  // Object graph for one NotificationsFragment. Unlike the settings subcomponent, the coordinator
  // and its use cases are not cached. They are rebuilt on every injection and share only the
  // scoped presenter and services.
  private final class NotificationsFragmentSubcomponentImpl implements ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent {
    private Provider<AuthorizationViewModelMapper> authorizationViewModelMapperProvider;

    private Provider<ListOptionsDialogViewModelMapper> listOptionsDialogViewModelMapperProvider;

    private Provider<MentionStringMapper> mentionStringMapperProvider;

    private Provider<NotificationItemsViewModelMapper> notificationItemsViewModelMapperProvider;

    private Provider<NotificationOptionsDialogViewModelMapper> notificationOptionsDialogViewModelMapperProvider;

    private Provider<NotificationsService> notificationsServiceProvider;

    private Provider<NotificationsPresenter> notificationsPresenterProvider;

    private Provider<NotificationsContract.Presenter> presenterProvider;

    private Provider<UserKeywordsService> userKeywordsServiceProvider;

    private Provider<ViewModel> viewModelProvider;

    private NotificationsFragmentSubcomponentImpl(NotificationsModule notificationsModuleParam, NotificationsFragment fragmentParam) {

      initialize(notificationsModuleParam, fragmentParam);

    }

    private void initialize(final NotificationsModule notificationsModuleParam,
        final NotificationsFragment fragmentParam) {
      // Not wrapped in DoubleCheck, so every get() on this provider goes back through the module
      // and the ViewModel factory.
      this.viewModelProvider = NotificationsModule_ViewModelFactory.create(notificationsModuleParam, NotificationsViewModel_Factory.create());
      this.mentionStringMapperProvider = MentionStringMapper_Factory.create(provideUserSessionManagerProvider);
      this.notificationItemsViewModelMapperProvider = NotificationItemsViewModelMapper_Factory.create(formatDateProvider, dictionaryProvider, mentionStringMapperProvider, colorsProvider);
      this.authorizationViewModelMapperProvider = AuthorizationViewModelMapper_Factory.create(dictionaryProvider);
      this.listOptionsDialogViewModelMapperProvider = ListOptionsDialogViewModelMapper_Factory.create(dictionaryProvider);
      this.notificationOptionsDialogViewModelMapperProvider = NotificationOptionsDialogViewModelMapper_Factory.create(dictionaryProvider);
      // One NotificationsService per subcomponent. The presenter and the show, show-more, read and
      // mark-all use cases all receive this same instance.
      this.notificationsServiceProvider = DoubleCheck.provider(NotificationsService_Factory.create());
      this.notificationsPresenterProvider = NotificationsPresenter_Factory.create(notificationItemsViewModelMapperProvider, authorizationViewModelMapperProvider, listOptionsDialogViewModelMapperProvider, notificationOptionsDialogViewModelMapperProvider, notificationsServiceProvider, AppMessageViewModelMapper_Factory.create(), dictionaryProvider);
      this.presenterProvider = DoubleCheck.provider(NotificationsModule_PresenterFactory.create(notificationsModuleParam, notificationsPresenterProvider));
      // One UserKeywordsService per subcomponent, shared by the subscribe and unsubscribe keyword
      // use cases so both work on the same service instance.
      this.userKeywordsServiceProvider = DoubleCheck.provider(UserKeywordsService_Factory.create());
    }

    /**
     * Only NotificationsViewModel is registered, so a lookup for any other ViewModel class finds
     * no entry in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(NotificationsViewModel.class, viewModelProvider);
    }

    /**
     * A new factory is built on every injection, but it wraps the same viewModelProvider.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Built fresh on each call, with a new AllowUserBlockedMapper. Only the notifications service
     * is shared per subcomponent; the other dependencies come from the enclosing component's
     * providers.
     */
    private ShowNotifications getShowNotifications() {
      return new ShowNotifications(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.provideUserSessionManagerProvider.get(), DaggerApplicationComponent.this.notificationsRepositoryProvider.get(), notificationsServiceProvider.get(), DaggerApplicationComponent.this.blockedUsersRepositoryProvider.get(), new AllowUserBlockedMapper());
    }

    /**
     * Takes the same inputs as ShowNotifications except the session manager.
     */
    private ShowMoreNotifications getShowMoreNotifications() {
      return new ShowMoreNotifications(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.notificationsRepositoryProvider.get(), notificationsServiceProvider.get(), DaggerApplicationComponent.this.blockedUsersRepositoryProvider.get(), new AllowUserBlockedMapper());
    }

    private NotificationRead getNotificationRead() {
      return new NotificationRead(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.notificationsRepositoryProvider.get(), notificationsServiceProvider.get());
    }

    private MarkAllAsRead getMarkAllAsRead() {
      return new MarkAllAsRead(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.notificationsRepositoryProvider.get(), notificationsServiceProvider.get());
    }

    /**
     * Uses the networking service and profile service from the enclosing component, not the
     * notifications service.
     */
    private UnsubscribeFromCommentThread getUnsubscribeFromCommentThread(
        ) {
      return new UnsubscribeFromCommentThread(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.provideServiceProvider.get(), DaggerApplicationComponent.this.profileServiceProvider.get());
    }

    /**
     * Built fresh each time it is needed. The keyword subscribe and unsubscribe use cases each get
     * their own instance.
     */
    private GetKeywordsUserId getGetKeywordsUserId() {
      return new GetKeywordsUserId(DaggerApplicationComponent.this.provideUserSessionManagerProvider.get());
    }

    /**
     * The keyword service comes from the subcomponent's cached provider. The server subscription
     * service and the other dependencies come from the enclosing component.
     */
    private UnsubscribeFromKeyword getUnsubscribeFromKeyword() {
      return new UnsubscribeFromKeyword(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.provideServiceProvider.get(), DaggerApplicationComponent.this.profileServiceProvider.get(), DaggerApplicationComponent.this.provideUserSessionManagerProvider.get(), getGetKeywordsUserId(), DaggerApplicationComponent.this.serverSubscriptionServiceProvider.get(), userKeywordsServiceProvider.get());
    }

    /**
     * A new KeywordsMapper is built for every SubscribeForKeyword.
     */
    private SubscribeForKeyword getSubscribeForKeyword() {
      return new SubscribeForKeyword(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), new KeywordsMapper(), DaggerApplicationComponent.this.provideServiceProvider.get(), getGetKeywordsUserId(), DaggerApplicationComponent.this.serverSubscriptionServiceProvider.get(), userKeywordsServiceProvider.get());
    }

    private BlockUser getBlockUser() {
      return new BlockUser(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider.get(), DaggerApplicationComponent.this.blockedUsersRepositoryProvider.get());
    }

    /**
     * Every call builds a new coordinator with new use cases. Only presenterProvider.get() returns
     * the cached presenter, so two injections share a presenter but not a coordinator.
     */
    private NotificationsCoordinator getNotificationsCoordinator() {
      return new NotificationsCoordinator(presenterProvider.get(), getShowNotifications(), getShowMoreNotifications(), getNotificationRead(), getMarkAllAsRead(), getUnsubscribeFromCommentThread(), getUnsubscribeFromKeyword(), getSubscribeForKeyword(), getBlockUser(), DaggerApplicationComponent.this.trackerProvider.get());
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    /**
     * Each injection rebuilds the ViewModel factory and the coordinator. Dictionary and tracker
     * are read from the enclosing component's providers.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      NotificationsFragment_MembersInjector.injectCoordinator(instance, getNotificationsCoordinator());
      NotificationsFragment_MembersInjector.injectTracker(instance, DaggerApplicationComponent.this.trackerProvider.get());
      return instance;
    }
  }

  // Creates a notifications subcomponent for a single fragment, with a fresh NotificationsModule
  // each time. A null fragment is rejected before any wiring runs.
  private final class NotificationsFragmentSubcomponentFactory implements ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new NotificationsFragmentSubcomponentImpl(new NotificationsModule(), fragmentParam);
    }
  }

  // Holds providers for the comment, article and reaction mappers and use cases of the NikTitanik
  // fragment.
  private final class NikTitanikFragmentSubcomponentImpl implements ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent {
    private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

    private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

    private Provider<AddReactionToPiece> addReactionToPieceProvider;

    private Provider<AddReactionToArticle> addReactionToArticleProvider;

    private Provider<AddReactionToComment> addReactionToCommentProvider;
  }
}

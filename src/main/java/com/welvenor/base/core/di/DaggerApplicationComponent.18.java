package com.welvenor.base.core.di;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.di.DaggerViewModelFactory;
import com.welvenor.base.App;
import com.welvenor.base.core.configuration.di.ApiConfigurationModule;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.NetworkingModule;
import com.welvenor.base.core.notifications.PushNotificationsModule;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.view.DisplayModule;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.tracking.TrackerModule;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.base.translations.DictionaryModule;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule;
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule_RepositoryFactory;
import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangPasswordViewModelMapper;
import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangPasswordViewModelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangePasswordResourceMapper_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.usecase.ChangePassword;
import com.welvenor.reinvent24sata.authorization.changepassword.usecase.ChangePassword_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordContract;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordCoordinator;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordPresenter;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordPresenter_Factory;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.authorization.core.di.NotificationRelatedModule;
import com.welvenor.reinvent24sata.authorization.core.di.ProfileRelatedModule;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.di.ChooseDateModule;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.di.ChooseDateModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.di.ChooseDateModule_ViewModelFactory;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.ChooseDateTextsViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.ChooseDateTextsViewDataMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.DateViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.DateViewDataMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateCoordinator;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment_MembersInjector;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateViewModel;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateViewModel_Factory;
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule;
import com.welvenor.reinvent24sata.brainTeasers.di.DatesStoreModule;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserEmailContentParamsMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserTextsViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserViewDataMapper;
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
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates_Factory;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserCoordinator;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule;
import com.welvenor.reinvent24sata.commentlist.view.CommentListContract;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment_MembersInjector;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide injector. Providers held in these fields are shared by every fragment
 * subcomponent, which reads them through DaggerApplicationComponent.this. Providers held inside a
 * subcomponent belong to that one subcomponent, and each fragment injection builds a new one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Dictionary> dictionaryProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<Locale> preferableLocaleProvider;

  private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<AuthenticationService> provideAuhServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  /**
   * Injects one CommentListFragment. Dictionary, profile service, session manager and tracker come
   * from the application-level providers. The coordinators and the comment service come from this
   * subcomponent's own fields.
   */
  private final class CommentListFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent {
    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<CommentListContract.Coordinator> coordinatorProvider;

    private Provider<CommentService> commentServiceProvider;

    private CommentListFragmentSubcomponentImpl(CommentListModule commentListModule,
        CommonFeaturesModule commonFeaturesModule, CommentListFragment commentListFragment) {
    }

    @Override
    public void inject(CommentListFragment fragment) {
      injectCommentListFragment(fragment);
    }

    private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
      CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider2.get());
      CommentListFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      CommentListFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      CommentListFragment_MembersInjector.injectCommentService(instance, commentServiceProvider.get());
      CommentListFragment_MembersInjector.injectProfileService(instance, DaggerApplicationComponent.this.profileServiceProvider.get());
      CommentListFragment_MembersInjector.injectScreenTrackingMapper(instance, getScreenViewTrackingMapper());
      CommentListFragment_MembersInjector.injectUserSessionManager(instance, DaggerApplicationComponent.this.provideUserSessionManagerProvider.get());
      CommentListFragment_MembersInjector.injectTracker(instance, DaggerApplicationComponent.this.trackerProvider.get());
      CommentListFragment_MembersInjector.injectCommentListFragmentHelper(instance, getCommentListFragmentHelper());
      return instance;
    }
  }

  /**
   * Each call builds a new subcomponent with fresh CommentListModule and CommonFeaturesModule
   * instances, so nothing held by the subcomponent is reused across fragments. A null fragment
   * fails at once with a NullPointerException from checkNotNull, before any module is created.
   */
  private final class CommentListFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent create(CommentListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommentListFragmentSubcomponentImpl(new CommentListModule(), new CommonFeaturesModule(), instance);
    }
  }

  /**
   * Injects one ChooseDateFragment. It wires the date-list screen from application-level
   * dictionary, date formatting, locale, network service, coroutine context and landing-page store
   * providers.
   */
  private final class ChooseDateFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent {
    private Provider<ChooseDateTextsViewDataMapper> chooseDateTextsViewDataMapperProvider;

    private Provider<DateViewDataMapper> dateViewDataMapperProvider;

    private Provider<ChooseDateViewModel> chooseDateViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<DateResultMapper> dateResultMapperProvider;

    private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

    private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

    private Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider;

    private Provider<ChooseDateCoordinator> coordinatorProvider;

    private ChooseDateFragmentSubcomponentImpl(ChooseDateModule chooseDateModule,
        ChooseDateFragment chooseDateFragment) {

      initialize(chooseDateModule, chooseDateFragment);

    }

    /**
     * The map has exactly one key, ChooseDateViewModel.class. A factory built from it holds a
     * provider only for that class and no other ViewModel type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseDateViewModel.class, (Provider) viewModelProvider);
    }

    /**
     * A new map and factory are built on every call. Injection calls this once per fragment
     * instance.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of these assignments matters. Each create call receives the field's value at that
     * moment, so a provider must be assigned before any line that passes it on. For example,
     * landingPageDatesMapperProvider is set before dateResultMapperProvider. That one feeds
     * landingPageDatesRepositoryProvider, which in turn feeds showMoreLandingPageDatesProvider.
     * Moving a line above its source would hand null to the factory.
     */
    private void initialize(final ChooseDateModule chooseDateModule,
        final ChooseDateFragment chooseDateFragment) {
      this.chooseDateTextsViewDataMapperProvider = ChooseDateTextsViewDataMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.dateViewDataMapperProvider = DateViewDataMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.preferableLocaleProvider);
      this.chooseDateViewModelProvider = ChooseDateViewModel_Factory.create(this.chooseDateTextsViewDataMapperProvider, this.dateViewDataMapperProvider);
      // This provider is not wrapped in DoubleCheck, so each get() goes back through the module
      // for a new ViewModel.
      this.viewModelProvider = ChooseDateModule_ViewModelFactory.create(chooseDateModule, this.chooseDateViewModelProvider);
      this.landingPageDatesMapperProvider = LandingPageDatesMapper_Factory.create(UrlToDateMapper_Factory.create());
      this.dateResultMapperProvider = DateResultMapper_Factory.create(this.landingPageDatesMapperProvider);
      this.landingPageDatesRepositoryProvider = LandingPageDatesRepository_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, this.dateResultMapperProvider);
      this.showMoreLandingPageDatesProvider = ShowMoreLandingPageDates_Factory.create(landingPageDatesRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.landingPageParamServiceProvider, DaggerApplicationComponent.this.landingPageDatesStoreProvider);
      // DoubleCheck memoizes: the first get() builds the coordinator, and later calls on this
      // subcomponent return the same one. The coordinator and ShowMoreLandingPageDates are both
      // given the same application-level store provider.
      this.coordinatorProvider = DoubleCheck.provider(ChooseDateModule_CoordinatorFactory.create(chooseDateModule, DaggerApplicationComponent.this.landingPageDatesStoreProvider, showMoreLandingPageDatesProvider));
    }

    @Override
    public void inject(ChooseDateFragment fragment) {
      injectChooseDateFragment(fragment);
    }

    /**
     * Each injection gets a newly built ViewModel factory but this subcomponent's single memoized
     * coordinator.
     */
    private ChooseDateFragment injectChooseDateFragment(ChooseDateFragment instance) {
      ChooseDateFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      ChooseDateFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent with a fresh ChooseDateModule per fragment. A null fragment is rejected with
   * a NullPointerException.
   */
  private final class ChooseDateFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent create(ChooseDateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseDateFragmentSubcomponentImpl(new ChooseDateModule(), instance);
    }
  }

  /**
   * Injects one ChangePasswordFragment. Presenter, repository, use case and coordinator are
   * memoized for the life of this subcomponent. The mappers and the repository implementation are
   * not memoized and are built when a memoized wrapper first asks for them.
   */
  private final class ChangePasswordFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent {
    private Provider<ChangPasswordViewModelMapper> changPasswordViewModelMapperProvider;

    private Provider<InputFieldErrorLabelMapper> inputFieldErrorLabelMapperProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangePasswordContract.Presenter> presenterProvider;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<ChangePasswordRepository> repositoryProvider;

    private Provider<ChangePassword> changePasswordProvider;

    private Provider<ChangePasswordCoordinator> changePasswordCoordinatorProvider;

    private Provider<ChangePasswordContract.Coordinator> coordinatorProvider;

    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordModule changePasswordModule,
        ChangePasswordFragment changePasswordFragment) {

      initialize(changePasswordModule, changePasswordFragment);

    }

    /**
     * Providers must be assigned before the lines that pass them on. The presenter chain comes
     * first, then repository, then the use case, and the coordinator last because it takes both
     * the presenter and the use case.
     */
    private void initialize(final ChangePasswordModule changePasswordModule,
        final ChangePasswordFragment changePasswordFragment) {
      this.changPasswordViewModelMapperProvider = ChangPasswordViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.inputFieldErrorLabelMapperProvider = InputFieldErrorLabelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(this.changPasswordViewModelMapperProvider, this.inputFieldErrorLabelMapperProvider, AppMessageViewModelMapper_Factory.create());
      // Memoized, so every consumer within this subcomponent receives the same presenter instance.
      this.presenterProvider = DoubleCheck.provider(ChangePasswordModule_PresenterFactory.create(changePasswordModule, this.changePasswordPresenterProvider));
      this.changePasswordRepositoryImplProvider = ChangePasswordRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideAuhServiceProvider, ChangePasswordResourceMapper_Factory.create());
      this.repositoryProvider = DoubleCheck.provider(ChangePasswordModule_RepositoryFactory.create(changePasswordModule, changePasswordRepositoryImplProvider));
      // The use case is memoized on top of the memoized repository, so one ChangePassword instance
      // uses one repository per subcomponent.
      this.changePasswordProvider = DoubleCheck.provider(ChangePassword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, this.repositoryProvider));
      // This factory is not memoized by itself. It is wrapped in DoubleCheck on the next line, and
      // only that wrapper is handed to the fragment.
      this.changePasswordCoordinatorProvider = ChangePasswordCoordinator_Factory.create(this.presenterProvider, this.changePasswordProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      this.coordinatorProvider = DoubleCheck.provider(ChangePasswordModule_CoordinatorFactory.create(changePasswordModule, changePasswordCoordinatorProvider));
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      ChangePasswordFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * A fresh ChangePasswordModule for each fragment. A null fragment fails with a
   * NullPointerException before the module is created.
   */
  private final class ChangePasswordFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordFragmentSubcomponentImpl(new ChangePasswordModule(), instance);
    }
  }

  /**
   * Both application and applicationModule must be set before build. Every other module is created
   * with its no-arg constructor on each build, so callers cannot supply their own instances of
   * those.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApplicationModule applicationModule;

    private App application;

    @Override
    public Builder application(App application) {
      // A null argument is rejected here with a NullPointerException rather than later during
      // wiring.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Same null rule as application: a null module fails immediately.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // A setter that was never called fails here with an IllegalStateException naming the missing
      // type, before any module is constructed.
      Preconditions.checkBuilderRequirement(application, App.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Module argument order must match the constructor's parameter order. Only applicationModule
      // and application come from the caller.
      return new DaggerApplicationComponent(applicationModule, new TrackerModule(), new DictionaryModule(), new NetworkingModule(), new DisplayModule(), new ProfileRelatedModule(), new NotificationRelatedModule(), new PushNotificationsModule(), new DatesStoreModule(), new ApiConfigurationModule(), application);
    }
  }

  /**
   * Injects one BrainTeaserFragment. It holds its own date-list chain, a separate one from
   * ChooseDateFragmentSubcomponentImpl's, plus brain-teaser mappers, use cases and the purchase
   * sync service.
   */
  private final class BrainTeaserFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent {
    private Provider<BrainTeaserTextsViewDataMapper> brainTeaserTextsViewDataMapperProvider;

    private Provider<BrainTeaserViewDataMapper> brainTeaserViewDataMapperProvider;

    private Provider<BrainTeaserViewModel> brainTeaserViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<DateResultMapper> dateResultMapperProvider;

    private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

    private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

    private Provider<ShowLandingPageDates> showLandingPageDatesProvider;

    private Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider;

    private Provider<BrainTeaserCoordinator> coordinatorProvider;

    private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

    private Provider<BrainTeaserEmailContentParamsMapper> brainTeaserEmailContentParamsMapperProvider;

    private Provider<ShowBrainTeaser> showBrainTeaserProvider;

    private Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceImplProvider;

    private Provider<InitBrainTeaserComposerExperience> initBrainTeaserComposerExperienceProvider;

    private BrainTeaserFragmentSubcomponentImpl(BrainTeaserModule brainTeaserModule,
        BrainTeaserFragment brainTeaserFragment) {

      initialize(brainTeaserModule, brainTeaserFragment);

    }

    /**
     * Single-entry map keyed by BrainTeaserViewModel.class. The factory built from it holds a
     * provider for that ViewModel type only.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BrainTeaserViewModel.class, (Provider) viewModelProvider);
    }

    /**
     * A new map and factory are built on every call, around this subcomponent's viewModelProvider.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}

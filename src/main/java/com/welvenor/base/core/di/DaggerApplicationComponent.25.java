package com.welvenor.base.core.di;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_PaginationServiceFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_ScreenVideosControllerFactory;
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.di.AdTargetingInfoModule;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.di.AdTargetingInfoModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.di.AdTargetingInfoModule_PresenterFactory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetDialogViewModelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetingInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetingInfoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.DateOfBirthSelectionMapper_Factory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.GenderSelectionViewModelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.GenderSelectionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoContract;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoCoordinator;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoCoordinator_Factory;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoPresenter;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoPresenter_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile_Factory;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.ScreenVideosController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. The two nested factories build one fragment-scoped subcomponent per
 * create call, and these root providers are shared by all of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<FormatDate> formatDateProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  /**
   * Subcomponents read these fields through DaggerApplicationComponent.this when they initialize,
   * so they must be assigned before any subcomponent factory is used. Otherwise the factories
   * would capture null providers.
   */
  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<Tracker> trackerProvider;

  private final class ArticleDetailsFragmentSubcomponentFactory implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent create(
        ArticleDetailsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      // Fresh modules on every call, so providers memoized inside one subcomponent are never
      // shared with another fragment's subcomponent.
      return new ArticleDetailsFragmentSubcomponentImpl(new ArticleDetailsModule(), new CommonFeaturesModule(), fragment);
    }
  }

  private final class ArticleDetailsFragmentSubcomponentImpl implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
    private Provider<ScreenVideosController> videosControllerProvider;

    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<ArticleDetailsContract.Coordinator> coordinatorProvider;

    private Provider<com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper> screenViewTrackingMapperProvider;

    private Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider;

    private ArticleDetailsFragmentSubcomponentImpl(ArticleDetailsModule articleDetailsModuleParam, CommonFeaturesModule commonFeaturesModuleParam, ArticleDetailsFragment articleDetailsFragmentParam) {
      initialize(articleDetailsModuleParam, commonFeaturesModuleParam, articleDetailsFragmentParam);
    }

    /**
     * Each DoubleCheck wrapper memoizes its factory. The first get creates the object, and later
     * gets from this subcomponent return that same instance.
     */
    private void initialize(final ArticleDetailsModule articleDetailsModuleParam, final CommonFeaturesModule commonFeaturesModuleParam, final ArticleDetailsFragment articleDetailsFragmentParam) {
      // The videos controller takes both the background and the UI coroutine context from the root
      // component.
      this.videosControllerProvider = DoubleCheck.provider(ArticleDetailsModule_ScreenVideosControllerFactory.create(articleDetailsModuleParam, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider));
      this.commonFeaturesCoordinatorProvider2 = DoubleCheck.provider(CommonFeaturesModule_CoordinatorFactory.create(commonFeaturesModuleParam, DaggerApplicationComponent.this.formatDateProvider));
      this.screenViewTrackingMapperProvider = DoubleCheck.provider(ScreenViewTrackingMapper_Factory.create());
      this.paginationServiceProvider = DoubleCheck.provider(ArticleDetailsModule_PaginationServiceFactory.create(articleDetailsModuleParam));
    }

    @Override
    public void inject(ArticleDetailsFragment articleDetailsFragment) {
      injectArticleDetailsFragment(articleDetailsFragment);
    }

    /**
     * Supertype members are injected first, then the ArticleDetailsFragment members, matching the
     * class hierarchy.
     */
    private ArticleDetailsFragment injectArticleDetailsFragment(
        ArticleDetailsFragment instance) {
      CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider2.get());
      ArticleDetailsFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      ArticleDetailsFragment_MembersInjector.injectScreenVideosController(instance, videosControllerProvider.get());
      // Handed over as a Lazy, so the mapper is built only when the fragment first asks for it.
      // The Lazy wraps the memoized provider, so it is built at most once.
      ArticleDetailsFragment_MembersInjector.injectScreenViewTrackingMapper(instance, DoubleCheck.lazy(screenViewTrackingMapperProvider));
      ArticleDetailsFragment_MembersInjector.injectErrorViewModelMapper(instance, getBaseErrorViewModelMapper());
      ArticleDetailsFragment_MembersInjector.injectPaginationService(instance, paginationServiceProvider.get());
      // The tracker comes from the root component rather than from this subcomponent.
      ArticleDetailsFragment_MembersInjector.injectTracker(instance, DaggerApplicationComponent.this.trackerProvider.get());
      return instance;
    }
  }

  private final class AdTargetingInfoFragmentSubcomponentFactory implements ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent create(
        AdTargetingInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Only the module and the fragment are passed in. Everything else is resolved from the root
      // component's providers.
      return new AdTargetingInfoFragmentSubcomponentImpl(new AdTargetingInfoModule(), fragment);
    }
  }

  private final class AdTargetingInfoFragmentSubcomponentImpl implements ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent {
    private Provider<AdTargetingInfoViewModelMapper> adTargetingInfoViewModelMapperProvider;

    private Provider<GenderSelectionViewModelMapper> genderSelectionViewModelMapperProvider;

    private Provider<AdTargetDialogViewModelMapper> adTargetDialogViewModelMapperProvider;

    private Provider<InputFieldErrorLabelMapper> inputFieldErrorLabelMapperProvider;

    private Provider<AdTargetingInfoPresenter> adTargetingInfoPresenterProvider;

    private Provider<AdTargetingInfoContract.Presenter> presenterProvider;

    private Provider<SyncUserProfile> syncUserProfileProvider;

    private Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider;

    private Provider<AdTargetingInfoCoordinator> adTargetingInfoCoordinatorProvider;

    private Provider<AdTargetingInfoContract.Coordinator> coordinatorProvider;

    private AdTargetingInfoFragmentSubcomponentImpl(AdTargetingInfoModule adTargetingInfoModuleParam, AdTargetingInfoFragment adTargetingInfoFragmentParam) {
      initialize(adTargetingInfoModuleParam, adTargetingInfoFragmentParam);
    }

    /**
     * Assignment order matters. A factory captures the Provider references it is given, so each
     * provider must be assigned before it is passed on. For example, presenterProvider is set
     * before the coordinator factory uses it.
     */
    private void initialize(final AdTargetingInfoModule adTargetingInfoModuleParam, final AdTargetingInfoFragment adTargetingInfoFragmentParam) {
      // These mapper factories are not memoized, so every presenter construction gets new mapper
      // instances.
      this.adTargetingInfoViewModelMapperProvider = AdTargetingInfoViewModelMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.dictionaryProvider);
      this.genderSelectionViewModelMapperProvider = GenderSelectionViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.adTargetDialogViewModelMapperProvider = AdTargetDialogViewModelMapper_Factory.create(AppDialogViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
      this.inputFieldErrorLabelMapperProvider = InputFieldErrorLabelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.adTargetingInfoPresenterProvider = AdTargetingInfoPresenter_Factory.create(adTargetingInfoViewModelMapperProvider, genderSelectionViewModelMapperProvider, adTargetDialogViewModelMapperProvider, DateOfBirthSelectionMapper_Factory.create(), inputFieldErrorLabelMapperProvider, AppMessageViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
      // Wrapping the module's presenter binding in DoubleCheck keeps one presenter per
      // subcomponent, even though the underlying presenter factory builds a new one on each get.
      this.presenterProvider = DoubleCheck.provider(AdTargetingInfoModule_PresenterFactory.create(adTargetingInfoModuleParam, adTargetingInfoPresenterProvider));
      // The two use cases are unscoped, so each coordinator construction receives new ones. Both
      // run against the same root ProfileService provider.
      this.syncUserProfileProvider = SyncUserProfile_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider);
      this.updateAdTargetingInfoProvider = UpdateAdTargetingInfo_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.dictionaryProvider);
      // The coordinator receives the memoized presenterProvider, so it sees the same presenter
      // instance as any other consumer in this subcomponent.
      this.adTargetingInfoCoordinatorProvider = AdTargetingInfoCoordinator_Factory.create(presenterProvider, syncUserProfileProvider, updateAdTargetingInfoProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // As with the presenter, this memoizes the module's coordinator binding, giving one
      // coordinator per fragment subcomponent.
      this.coordinatorProvider = DoubleCheck.provider(AdTargetingInfoModule_CoordinatorFactory.create(adTargetingInfoModuleParam, adTargetingInfoCoordinatorProvider));
    }

    @Override
    public void inject(AdTargetingInfoFragment adTargetingInfoFragment) {
      injectAdTargetingInfoFragment(adTargetingInfoFragment);
    }

    /**
     * Calling inject again on the same subcomponent reinjects the same memoized coordinator.
     */
    private AdTargetingInfoFragment injectAdTargetingInfoFragment(
        AdTargetingInfoFragment instance) {
      AdTargetingInfoFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      // The dictionary comes straight from the root component and is not memoized here, so this
      // subcomponent adds no scoping of its own.
      AdTargetingInfoFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      return instance;
    }
  }
}

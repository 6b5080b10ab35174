/*
 * Fills the injectable fields of an ArticleDetailsFragment that already exists, using seven
 * Provider fields. injectMembers first sets the common-features coordinator through
 * CommonFeaturesFragment_MembersInjector, then assigns the fragment's own fields through the
 * static inject methods. Those methods write the fields directly, so the fields must be accessible
 * from this package. The screen-view tracking mapper is the only dependency handed over as a Lazy;
 * every other provider is resolved on each injectMembers call.
 */
package com.welvenor.reinvent24sata.articledetails.view;

import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper;
import com.welvenor.reinvent24sata.video.ScreenVideosController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<ArticleDetailsContract.Coordinator> coordinatorProvider;

  private final Provider<ScreenVideosController> screenVideosControllerProvider;

  private final Provider<ScreenViewTrackingMapper> screenViewTrackingMapperProvider;

  private final Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider;

  private final Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider;

  private final Provider<Tracker> trackerProvider;

  // Stores the providers only; nothing is resolved until injectMembers runs.
  public ArticleDetailsFragment_MembersInjector(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ArticleDetailsContract.Coordinator> coordinatorProvider,
      Provider<ScreenVideosController> screenVideosControllerProvider,
      Provider<ScreenViewTrackingMapper> screenViewTrackingMapperProvider,
      Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<Tracker> trackerProvider) {
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.screenVideosControllerProvider = screenVideosControllerProvider;
    this.screenViewTrackingMapperProvider = screenViewTrackingMapperProvider;
    this.errorViewModelMapperProvider = errorViewModelMapperProvider;
    this.paginationServiceProvider = paginationServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ArticleDetailsFragment> create(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ArticleDetailsContract.Coordinator> coordinatorProvider,
      Provider<ScreenVideosController> screenVideosControllerProvider,
      Provider<ScreenViewTrackingMapper> screenViewTrackingMapperProvider,
      Provider<BaseErrorViewModelMapper> errorViewModelMapperProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<Tracker> trackerProvider) {
    return new ArticleDetailsFragment_MembersInjector(commonFeaturesCoordinatorProvider, coordinatorProvider, screenVideosControllerProvider, screenViewTrackingMapperProvider, errorViewModelMapperProvider, paginationServiceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    // The inherited common-features field is set first through its own injector, before the fields
    // this fragment declares. Each provider's get() is called once per injectMembers call, so
    // injecting the same fragment twice overwrites every field with whatever the providers return
    // the second time.
    CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectScreenVideosController(instance, screenVideosControllerProvider.get());
    // DoubleCheck.lazy defers building the mapper until the fragment first calls get() on the
    // handle; after that, the same handle returns the same mapper.
    injectScreenViewTrackingMapper(instance, DoubleCheck.lazy(screenViewTrackingMapperProvider));
    injectErrorViewModelMapper(instance, errorViewModelMapperProvider.get());
    injectPaginationService(instance, paginationServiceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // These public static setters assign one field without a full injectMembers pass, and they store
  // the value exactly as given, including null.
  public static void injectCoordinator(ArticleDetailsFragment instance,
      ArticleDetailsContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectScreenVideosController(ArticleDetailsFragment instance,
      ScreenVideosController screenVideosController) {
    instance.screenVideosController = screenVideosController;
  }

  public static void injectScreenViewTrackingMapper(ArticleDetailsFragment instance,
      Lazy<ScreenViewTrackingMapper> screenViewTrackingMapper) {
    instance.screenViewTrackingMapper = screenViewTrackingMapper;
  }

  public static void injectErrorViewModelMapper(ArticleDetailsFragment instance,
      BaseErrorViewModelMapper errorViewModelMapper) {
    instance.errorViewModelMapper = errorViewModelMapper;
  }

  // The service is typed by ArticleFeedParams, so the binding that supplies it must match that
  // exact generic type.
  public static void injectPaginationService(ArticleDetailsFragment instance,
      PaginationService<ArticleFeedParams> paginationService) {
    instance.paginationService = paginationService;
  }

  public static void injectTracker(ArticleDetailsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}

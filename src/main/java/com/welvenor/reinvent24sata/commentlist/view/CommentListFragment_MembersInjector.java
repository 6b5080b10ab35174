/*
 * Fills the fields of an already-created CommentListFragment, a type built elsewhere and then
 * handed in for injection. injectMembers reads each of the nine providers once. It first sets the
 * common-features coordinator through CommonFeaturesFragment_MembersInjector, then assigns the
 * fragment's own eight fields, each through a static setter. The setters write the fields
 * directly, so those fields must stay non-private and reachable from this package. Two distinct
 * coordinators end up on the fragment: the common-features one and the CommentListContract one.
 */
package com.welvenor.reinvent24sata.commentlist.view;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.mappers.tracking.ScreenViewTrackingMapper;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every call to injectMembers pulls fresh values from all nine providers. Injecting the same
 * fragment twice overwrites each field with the newer values.
 */
public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<CommentListContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<CommentService> commentServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ScreenViewTrackingMapper> screenTrackingMapperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

  /**
   * Only stores the nine providers. None are read until injectMembers runs, and null providers are
   * not rejected here.
   */
  public CommentListFragment_MembersInjector(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<CommentListContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<CommentService> commentServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ScreenViewTrackingMapper> screenTrackingMapperProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Tracker> trackerProvider,
      Provider<CommentListFragmentHelper> commentListFragmentHelperProvider) {
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.screenTrackingMapperProvider = screenTrackingMapperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.trackerProvider = trackerProvider;
    this.commentListFragmentHelperProvider = commentListFragmentHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, taking the nine providers in the same order as
   * the constructor.
   */
  public static MembersInjector<CommentListFragment> create(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<CommentListContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<CommentService> commentServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ScreenViewTrackingMapper> screenTrackingMapperProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Tracker> trackerProvider,
      Provider<CommentListFragmentHelper> commentListFragmentHelperProvider) {
    return new CommentListFragment_MembersInjector(commonFeaturesCoordinatorProvider, coordinatorProvider, dictionaryProvider, commentServiceProvider, profileServiceProvider, screenTrackingMapperProvider, userSessionManagerProvider, trackerProvider, commentListFragmentHelperProvider);
  }

  /**
   * Providers are read in a fixed order, from commonFeaturesCoordinator through
   * commentListFragmentHelper. That order only matters if a provider has side effects, since each
   * assignment is independent of the others.
   */
  @Override
  public void injectMembers(CommentListFragment instance) {
    // The common-features coordinator field belongs to CommonFeaturesFragment's setup, so it is
    // set through that class's injector rather than by a setter defined here.
    CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectCommentService(instance, commentServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectScreenTrackingMapper(instance, screenTrackingMapperProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCommentListFragmentHelper(instance, commentListFragmentHelperProvider.get());
  }

  /**
   * The static setters let tests or manual wiring set a single field without running the full
   * injection. Each setter writes the given value as is, null included.
   */
  public static void injectCoordinator(CommentListFragment instance,
      CommentListContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(CommentListFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectCommentService(CommentListFragment instance,
      CommentService commentService) {
    instance.commentService = commentService;
  }

  public static void injectProfileService(CommentListFragment instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectScreenTrackingMapper(CommentListFragment instance,
      ScreenViewTrackingMapper screenTrackingMapper) {
    instance.screenTrackingMapper = screenTrackingMapper;
  }

  public static void injectUserSessionManager(CommentListFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectTracker(CommentListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The helper comes from its own provider, built by CommentListFragmentHelper_Factory or another
   * binding. A fragment receives whatever instance that provider returns on this call.
   */
  public static void injectCommentListFragmentHelper(CommentListFragment instance,
      CommentListFragmentHelper commentListFragmentHelper) {
    instance.commentListFragmentHelper = commentListFragmentHelper;
  }
}

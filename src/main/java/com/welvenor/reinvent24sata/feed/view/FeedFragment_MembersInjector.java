/*
 * Fills the injectable fields of an already created FeedFragment from fifteen javax.inject
 * providers, which are held from construction or create(). injectMembers() first hands the
 * common-features coordinator to CommonFeaturesFragment_MembersInjector, which owns that field. It
 * then assigns the remaining fourteen fields through this class's static inject methods. Each
 * static method writes one field directly, so it can also be called alone to set or replace a
 * single dependency. Because the fields are written by plain assignment from this class,
 * FeedFragment must keep them reachable from this package.
 */
package com.welvenor.reinvent24sata.feed.view;

import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService;
import com.welvenor.reinvent24sata.feed.service.RatingService;
import com.welvenor.reinvent24sata.feed.usecase.WarmUpRecycler;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.video.ScreenVideosController;
import com.welvenor.reinvent24sata.video.VideoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of fragments; each
 * injectMembers call asks every provider again, and the bindings behind those providers decide
 * whether different fragments share the values.
 */
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<FeedContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<VideoPlayer> playerProvider;

  private final Provider<ScreenVideosController> screenVideosControllerProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<FeedPaginationService> feedPaginationServiceProvider;

  private final Provider<WarmUpRecycler> warmUpRecyclerProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<RatingService> ratingServiceProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs, and create()
   * forwards its arguments by position, so the two parameter lists must stay in the same order.
   */
  public FeedFragment_MembersInjector(Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<FeedContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<VideoPlayer> playerProvider,
      Provider<ScreenVideosController> screenVideosControllerProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<FeedPaginationService> feedPaginationServiceProvider,
      Provider<WarmUpRecycler> warmUpRecyclerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<FormatDate> formatDateProvider,
      Provider<RatingService> ratingServiceProvider) {
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.playerProvider = playerProvider;
    this.screenVideosControllerProvider = screenVideosControllerProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.feedPaginationServiceProvider = feedPaginationServiceProvider;
    this.warmUpRecyclerProvider = warmUpRecyclerProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.trackerProvider = trackerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.formatDateProvider = formatDateProvider;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, passing the fifteen providers on in constructor
   * order.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<FeedContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<VideoPlayer> playerProvider,
      Provider<ScreenVideosController> screenVideosControllerProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<FeedPaginationService> feedPaginationServiceProvider,
      Provider<WarmUpRecycler> warmUpRecyclerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<FormatDate> formatDateProvider,
      Provider<RatingService> ratingServiceProvider) {
    return new FeedFragment_MembersInjector(commonFeaturesCoordinatorProvider, coordinatorProvider, dictionaryProvider, playerProvider, screenVideosControllerProvider, engagementViewModelMapperProvider, feedPaginationServiceProvider, warmUpRecyclerProvider, interstitialAdServiceProvider, trackerProvider, userSessionManagerProvider, profileServiceProvider, preferenceProvider, formatDateProvider, ratingServiceProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The common-features coordinator is set first, before any FeedFragment field, and the rest
    // follow in field declaration order; each provider's get() is called once per fragment here,
    // so a provider that creates new objects yields a fresh one for every injected fragment.
    CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectScreenVideosController(instance, screenVideosControllerProvider.get());
    injectEngagementViewModelMapper(instance, engagementViewModelMapperProvider.get());
    injectFeedPaginationService(instance, feedPaginationServiceProvider.get());
    injectWarmUpRecycler(instance, warmUpRecyclerProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    // The tracker comes from this injector's own Tracker provider; whether it is the same object
    // as the tracker handed to the coordinator depends on that binding.
    injectTracker(instance, trackerProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectFormatDate(instance, formatDateProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value; a null argument is stored as null
   * because no check is made, and every static inject method below follows the same pattern.
   */
  public static void injectCoordinator(FeedFragment instance, FeedContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(FeedFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectPlayer(FeedFragment instance, VideoPlayer player) {
    instance.player = player;
  }

  /**
   * Takes the ScreenVideosController on its own, so the player and controller a fragment receives
   * come from two separate provider calls and are related only through the bindings behind them.
   */
  public static void injectScreenVideosController(FeedFragment instance,
      ScreenVideosController screenVideosController) {
    instance.screenVideosController = screenVideosController;
  }

  public static void injectEngagementViewModelMapper(FeedFragment instance,
      EngagementViewModelMapper engagementViewModelMapper) {
    instance.engagementViewModelMapper = engagementViewModelMapper;
  }

  public static void injectFeedPaginationService(FeedFragment instance,
      FeedPaginationService feedPaginationService) {
    instance.feedPaginationService = feedPaginationService;
  }

  public static void injectWarmUpRecycler(FeedFragment instance, WarmUpRecycler warmUpRecycler) {
    instance.warmUpRecycler = warmUpRecycler;
  }

  public static void injectInterstitialAdService(FeedFragment instance,
      InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  public static void injectTracker(FeedFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserSessionManager(FeedFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectProfileService(FeedFragment instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectPreferenceProvider(FeedFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectFormatDate(FeedFragment instance, FormatDate formatDate) {
    instance.formatDate = formatDate;
  }

  /**
   * Last step of injectMembers, so once it returns all fifteen fields of the fragment have been
   * assigned for that call.
   */
  public static void injectRatingService(FeedFragment instance, RatingService ratingService) {
    instance.ratingService = ratingService;
  }
}

package com.welvenor.base.core.di;

import android.content.Context;
import android.net.ConnectivityManager;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper_Factory;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.EmbeddedViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.feed.FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule;
import com.welvenor.reinvent24sata.feed.di.FeedModule_AdsRepositoryFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_FeedPaginationServiceFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_FeedParamsFactoryFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_FeedRepositoryFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_HoroscopeRepositoryFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_HoroscopeServiceFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_PresenterFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_ShowInitialFeedDataFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_ShowMoreFeedFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_VideosControllerFactory;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.BreakingNewsTickerMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPaginationServiceFactory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPaginationServiceFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.GradeResourceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSymbolsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.KeywordActionDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryCodeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ScreenAdMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.ColumnPageHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService_Factory;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService_Factory;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService_Factory;
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService_Factory;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl_Factory;
import com.welvenor.reinvent24sata.feed.service.RandomJokeService_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ChangeHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.ChangeHoroscopeSign_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ChangeWeatherLocation;
import com.welvenor.reinvent24sata.feed.usecase.ChangeWeatherLocation_Factory;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones_Factory;
import com.welvenor.reinvent24sata.feed.usecase.FetchBreakingNewsTicker;
import com.welvenor.reinvent24sata.feed.usecase.FetchBreakingNewsTicker_Factory;
import com.welvenor.reinvent24sata.feed.usecase.FetchEmbedVideo;
import com.welvenor.reinvent24sata.feed.usecase.FetchEmbedVideo_Factory;
import com.welvenor.reinvent24sata.feed.usecase.GetFeed;
import com.welvenor.reinvent24sata.feed.usecase.GetFeedFromTemplate;
import com.welvenor.reinvent24sata.feed.usecase.GetFeedFromTemplate_Factory;
import com.welvenor.reinvent24sata.feed.usecase.GetFeed_Factory;
import com.welvenor.reinvent24sata.feed.usecase.GetHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.GetHoroscopeSign_Factory;
import com.welvenor.reinvent24sata.feed.usecase.GetRandomJoke;
import com.welvenor.reinvent24sata.feed.usecase.GetRandomJoke_Factory;
import com.welvenor.reinvent24sata.feed.usecase.RefreshAdZones_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ShowHoroscopeSymbols_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ShowNextFeedPage_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ShowSearchResults_Factory;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations_Factory;
import com.welvenor.reinvent24sata.feed.view.FeedContract;
import com.welvenor.reinvent24sata.feed.view.FeedCoordinator;
import com.welvenor.reinvent24sata.feed.view.FeedCoordinator_Factory;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.feed.view.FeedPresenter;
import com.welvenor.reinvent24sata.feed.view.FeedPresenter_Factory;
import com.welvenor.reinvent24sata.feed.view.FeedType;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword_Factory;
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceCategoryToTypeMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository_Factory;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.VideoPlayer;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Its provider fields are assigned once during setup and are then only
 * read, including by the feed subcomponent through DaggerApplicationComponent.this. Any field read
 * there must be assigned before that subcomponent is initialised.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthorMapper> authorMapperProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<DeviceData> deviceDataProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<AppDisplayMetrics> displayMetricsProvider;

  private Provider<FormatDate> formatDateProvider;

  private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private Provider<PianoUserService> pianoUserServiceProvider;

  private Provider<PreferenceProvider> preferencesProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<NetworkService> provideServiceProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<VideoPlayer> videoPlayerProvider;

  private Provider<WeatherLocationsRepository> weatherRepositoryProvider;

  /**
   * Inner, non-static class, so it can read the outer component's providers directly. Each
   * instance has its own set of DoubleCheck-wrapped providers. Anything scoped here is therefore a
   * single instance per subcomponent, not per application.
   */
  private final class FeedFragmentSubcomponentImpl implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent {
    private Provider<AdRepositoryImpl> adRepositoryImplProvider;

    private Provider<AdRepository> adsRepositoryProvider;

    private Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;

    private Provider<ChangeHoroscopeSign> changeHoroscopeSignProvider;

    private Provider<ChangeWeatherLocation> changeWeatherLocationProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<FeedContract.Coordinator> coordinatorProvider;

    private Provider<CouponsCardMapper> couponsCardMapperProvider;

    private Provider<EmailContentParamsMapper> emailContentParamsMapperProvider;

    private Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;

    private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

    private Provider<FeedCardMapper> feedCardMapperProvider;

    private Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider;

    private Provider<FeedCoordinator> feedCoordinatorProvider;

    private Provider<FeedFixedItemsService> feedFixedItemsServiceProvider;

    private Provider<FeedNextPageParamsService> feedNextPageParamsServiceProvider;

    private Provider<FeedPageMapper> feedPageMapperProvider;

    private Provider<FeedPaginationServiceFactory> feedPaginationServiceFactoryProvider;

    private Provider<FeedPaginationService> feedPaginationServiceProvider;

    private Provider<FeedParamsFactory> feedParamsFactoryProvider;

    /**
     * Left unwrapped (see the assignment below), so every get() asks FeedModule again for params
     * built from the current feed type and params factory.
     */
    private Provider<FeedParams> feedParamsProvider;

    private Provider<FeedPieceMapper> feedPieceMapperProvider;

    private Provider<FeedPresenter> feedPresenterProvider;

    private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<FeedTemplateMapper> feedTemplateMapperProvider;

    private Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

    private Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider;

    /**
     * Read by feedParamsProvider, feedTemplateParamsFactoryProvider, showSearchResultsProvider and
     * feedPaginationServiceFactoryProvider. It must already hold its provider when initialize2
     * runs.
     */
    private Provider<FeedType> feedTypeProvider;

    private Provider<FetchAdZones> fetchAdZonesProvider;

    private Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider;

    private Provider<FetchEmbedVideo> fetchEmbedVideoProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<GetFeedFromTemplate> getFeedFromTemplateProvider;

    private Provider<GetFeed> getFeedProvider;

    private Provider<GetHoroscopeSign> getHoroscopeSignProvider;

    private Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

    private Provider<GetRandomJoke> getRandomJokeProvider;

    private Provider<HoroscopeMapper> horoscopeMapperProvider;

    private Provider<HoroscopeRepositoryImpl> horoscopeRepositoryImplProvider;

    private Provider<HoroscopeRepository> horoscopeRepositoryProvider;

    private Provider<HoroscopeServiceImpl> horoscopeServiceImplProvider;

    private Provider<HoroscopeService> horoscopeServiceProvider;

    private Provider<HoroscopeSignMapper> horoscopeSignMapperProvider;

    private Provider<HoroscopeSymbolsViewModelMapper> horoscopeSymbolsViewModelMapperProvider;

    // Second stage of the feed provider wiring: presenter, repositories, use cases and coordinator.
    private void initialize2(FeedModule feedModule, CommonFeaturesModule commonFeaturesModule, FeedFragment fragment) {
      // Order rule for this method: each assignment must come after every field it passes on.
      // create() receives the field's value at the moment of the call, so a field assigned later
      // would be handed over as null. Fields this method reads but never assigns, such as
      // horoscopeSymbolsViewModelMapperProvider, reactionCounterMapperProvider and
      // userKeywordsServiceProvider, must already be set before it is called.
      this.subscriptionMessageFactoryProvider = SubscriptionMessageFactory_Factory.create(AppMessageViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
      this.keywordActionDialogViewModelMapperProvider = KeywordActionDialogViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.couponsCardMapperProvider = CouponsCardMapper_Factory.create(DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.displayMetricsProvider);
      this.emailContentParamsMapperProvider = EmailContentParamsMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.deviceDataProvider);
      // Arguments are positional and must follow the FeedPresenter constructor's parameter order
      // exactly. Dependency-free mappers are created inline with their own factories rather than
      // through fields. This factory is unscoped and yields a new presenter on every get().
      this.feedPresenterProvider = FeedPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, horoscopeSymbolsViewModelMapperProvider, weatherLocationsViewModelMapperProvider, weatherForecastViewModelMapperProvider, horoscopeViewModelMapperProvider, jokeOfDayViewModelMapperProvider, engagementViewModelMapperProvider, brainTeaserBundleMapperProvider, PieceBundleMapper_Factory.create(), feedPageMapperProvider, newsTickerViewModelMapperProvider, keywordHeaderViewModelMapperProvider, ColumnPageHeaderViewModelMapper_Factory.create(), searchHeaderViewModelMapperProvider, subscriptionMessageFactoryProvider, keywordActionDialogViewModelMapperProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider, embedVideoViewModelMapperProvider, EmbeddedViewModelMapper_Factory.create(), couponsCardMapperProvider, emailContentParamsMapperProvider);
      // Wrapping in DoubleCheck makes the module's presenter a single instance for this
      // subcomponent. FeedCoordinator receives this provider, not feedPresenterProvider, so the
      // coordinator and any other consumer share one presenter.
      this.presenterProvider = DoubleCheck.provider(FeedModule_PresenterFactory.create(feedModule, feedPresenterProvider));
      // Scoped so that feedParamsProvider and showSearchResultsProvider share a single params
      // factory.
      this.feedParamsFactoryProvider = DoubleCheck.provider(FeedModule_FeedParamsFactoryFactory.create(feedModule, SectionCodeMapper_Factory.create(), MidasParamsMapper_Factory.create()));
      this.feedParamsProvider = FeedModule_FeedParamsFactory.create(feedModule, feedTypeProvider, feedParamsFactoryProvider);
      this.feedPieceMapperProvider = FeedPieceMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, ReactionMapper_Factory.create(), reactionCounterMapperProvider);
      this.pieceCategoryMapperProvider = PieceCategoryMapper_Factory.create(feedPieceMapperProvider, PieceCategoryTypeMapper_Factory.create(), PieceCategoryCodeMapper_Factory.create());
      this.labelSettingsMapperProvider = LabelSettingsMapper_Factory.create(CardColorMapper_Factory.create(), CardClassMapper_Factory.create(), GradeResourceMapper_Factory.create());
      this.specialSectionMapperProvider = SpecialSectionMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider);
      // The three card mappers on this and the next lines take similar but not identical argument
      // lists. specialSectionMapperProvider sits at a different position in each, and the search
      // result mapper takes no KeywordsMapper. Check each list against its own constructor rather
      // than copying between them.
      this.feedCardMapperProvider = FeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider, CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create());
      this.articleFeedCardMapperProvider = ArticleFeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider, CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create());
      this.sectionMapperProvider = SectionMapper_Factory.create(specialSectionMapperProvider);
      this.searchResultFeedCardMapperProvider = SearchResultFeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider, CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider);
      this.midasResourceMapperProvider = MidasResourceMapper_Factory.create(labelSettingsMapperProvider, reactionCounterMapperProvider, GradeResourceMapper_Factory.create(), TesTypeMapper_Factory.create(), ReactionMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create(), JwPlayerUrlMapper_Factory.create());
      // Built from feedTypeProvider, so template params follow the same feed type as
      // feedParamsProvider.
      this.feedTemplateParamsFactoryProvider = FeedTemplateParamsFactory_Factory.create(feedTypeProvider);
      // Scoped so that the template mapper, the feed repository, GetFeedFromTemplate and the
      // pagination service factory all work with the same instance.
      this.feedTemplatePaginationServiceProvider = DoubleCheck.provider(FeedTemplatePaginationService_Factory.create(feedTemplateParamsFactoryProvider));
      this.feedTemplateMapperProvider = FeedTemplateMapper_Factory.create(PieceCategoryCodeMapper_Factory.create(), feedTemplatePaginationServiceProvider, feedTemplateParamsFactoryProvider);
      // Scoped so that the feed repository and GetFeedFromTemplate see the same offset service
      // instance.
      this.feedCardsOffsetServiceProvider = DoubleCheck.provider(FeedCardsOffsetService_Factory.create());
      // The Impl provider itself is unscoped and would give a new repository on each get().
      // Consumers go through feedRepositoryProvider below, which binds it via FeedModule and
      // caches one instance.
      this.feedRepositoryImplProvider = FeedRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, pieceCategoryMapperProvider, feedCardMapperProvider, articleFeedCardMapperProvider, sectionMapperProvider, SectionCodeMapper_Factory.create(), searchResultFeedCardMapperProvider, midasResourceMapperProvider, PaginationMetaMapper_Factory.create(), ReactionMapper_Factory.create(), feedPieceMapperProvider, BreakingNewsTickerMapper_Factory.create(), feedTemplateMapperProvider, feedCardsOffsetServiceProvider, feedTemplatePaginationServiceProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, EmbedVideoMapper_Factory.create());
      this.feedRepositoryProvider = DoubleCheck.provider(FeedModule_FeedRepositoryFactory.create(feedModule, feedRepositoryImplProvider));
      this.horoscopeServiceImplProvider = HoroscopeServiceImpl_Factory.create(DaggerApplicationComponent.this.preferencesProvider);
      // Same pattern as the repository. HoroscopeMapper, HoroscopeSignMapper, the horoscope
      // repository and ShowHoroscopeSymbols all receive this cached provider, never
      // horoscopeServiceImplProvider. That way they share one service.
      this.horoscopeServiceProvider = DoubleCheck.provider(FeedModule_HoroscopeServiceFactory.create(feedModule, horoscopeServiceImplProvider));
      this.horoscopeMapperProvider = HoroscopeMapper_Factory.create(horoscopeServiceProvider, DateMapper_Factory.create());
      this.horoscopeSignMapperProvider = HoroscopeSignMapper_Factory.create(horoscopeServiceProvider, horoscopeMapperProvider);
      this.horoscopeRepositoryImplProvider = HoroscopeRepositoryImpl_Factory.create(horoscopeServiceProvider, DaggerApplicationComponent.this.provideServiceProvider, horoscopeSignMapperProvider);
      // Cached so that the fixed items service and the horoscope use cases share one horoscope
      // repository.
      this.horoscopeRepositoryProvider = DoubleCheck.provider(FeedModule_HoroscopeRepositoryFactory.create(feedModule, horoscopeRepositoryImplProvider));
      this.adRepositoryImplProvider = AdRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, ScreenAdMapper_Factory.create());
      this.adsRepositoryProvider = DoubleCheck.provider(FeedModule_AdsRepositoryFactory.create(feedModule, adRepositoryImplProvider));
      // Unscoped, so FeedFixedItemsService and RefreshAdZones each get their own FetchAdZones.
      // Both draw on the one cached ads repository.
      this.fetchAdZonesProvider = FetchAdZones_Factory.create(adsRepositoryProvider, DaggerApplicationComponent.this.pianoUserServiceProvider);
      // Scoped, so GetFeed and GetFeedFromTemplate share one fixed items service. It is built from
      // the cached feed and horoscope repositories and the app-level weather repository.
      this.feedFixedItemsServiceProvider = DoubleCheck.provider(FeedFixedItemsService_Factory.create(feedRepositoryProvider, DaggerApplicationComponent.this.weatherRepositoryProvider, horoscopeRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, fetchAdZonesProvider));
      this.getFeedProvider = GetFeed_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, feedRepositoryProvider, FeedFixedItemsHelper_Factory.create(), feedFixedItemsServiceProvider);
      this.fetchBreakingNewsTickerProvider = FetchBreakingNewsTicker_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, feedRepositoryProvider);
      this.fetchEmbedVideoProvider = FetchEmbedVideo_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, feedRepositoryProvider);
      // Scoped, so initial load, search results, next page and the pagination service factory all
      // share one next page params service.
      this.feedNextPageParamsServiceProvider = DoubleCheck.provider(FeedNextPageParamsService_Factory.create());
      this.getFeedFromTemplateProvider = GetFeedFromTemplate_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, feedTemplatePaginationServiceProvider, feedRepositoryProvider, feedCardsOffsetServiceProvider, FeedFixedItemsHelper_Factory.create(), feedFixedItemsServiceProvider);
      // Cached per subcomponent. Repeated requests for the initial feed data use case return the
      // same object.
      this.showInitialFeedDataProvider = DoubleCheck.provider(FeedModule_ShowInitialFeedDataFactory.create(feedModule, feedParamsProvider, getFeedProvider, fetchBreakingNewsTickerProvider, fetchEmbedVideoProvider, feedNextPageParamsServiceProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, getFeedFromTemplateProvider));
      // Unlike the initial and next page use cases, ShowSearchResults is unscoped. Each get()
      // builds a new one, although its shared services stay the same.
      this.showSearchResultsProvider = ShowSearchResults_Factory.create(getFeedProvider, feedNextPageParamsServiceProvider, feedTypeProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, feedParamsFactoryProvider);
      // Cached here and again by the FeedModule binding on the next line. Both paths yield the
      // same ShowNextFeedPage for this subcomponent.
      this.showNextFeedPageProvider = DoubleCheck.provider(ShowNextFeedPage_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, getFeedProvider, feedNextPageParamsServiceProvider, getFeedFromTemplateProvider));
      this.showMoreFeedProvider = DoubleCheck.provider(FeedModule_ShowMoreFeedFactory.create(feedModule, showNextFeedPageProvider));
      this.showWeatherLocationsProvider = ShowWeatherLocations_Factory.create(DaggerApplicationComponent.this.weatherRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      this.showHoroscopeSymbolsProvider = ShowHoroscopeSymbols_Factory.create(horoscopeRepositoryProvider, horoscopeServiceProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      // PieceMapper_Factory and PiecesRepository_Factory are unscoped, and the pieces repository
      // is only reached through GetRandomJoke.
      this.pieceMapperProvider = PieceMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, DaggerApplicationComponent.this.formatDateProvider, UrlToDateMapper_Factory.create(), shareLinkMapperProvider, PieceCategoryToTypeMapper_Factory.create());
      this.piecesRepositoryProvider = PiecesRepository_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, pieceMapperProvider, feedPieceMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, RandomJokeService_Factory.create(), PaginationMetaMapper_Factory.create(), UrlToDateMapper_Factory.create());
      this.getRandomJokeProvider = GetRandomJoke_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, piecesRepositoryProvider);
      this.changeHoroscopeSignProvider = ChangeHoroscopeSign_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, horoscopeRepositoryProvider);
      this.getHoroscopeSignProvider = GetHoroscopeSign_Factory.create(horoscopeRepositoryProvider);
      this.getKeywordsUserIdProvider = GetKeywordsUserId_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider);
      // Subscribe and unsubscribe share getKeywordsUserIdProvider,
      // serverSubscriptionServiceProvider and userKeywordsServiceProvider. They must therefore all
      // be assigned before these two lines.
      this.unsubscribeFromKeywordProvider = UnsubscribeFromKeyword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.provideServiceProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.provideUserSessionManagerProvider, getKeywordsUserIdProvider, DaggerApplicationComponent.this.serverSubscriptionServiceProvider, userKeywordsServiceProvider);
      this.subscribeForKeywordProvider = SubscribeForKeyword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, KeywordsMapper_Factory.create(), DaggerApplicationComponent.this.provideServiceProvider, getKeywordsUserIdProvider, DaggerApplicationComponent.this.serverSubscriptionServiceProvider, userKeywordsServiceProvider);
      this.changeWeatherLocationProvider = ChangeWeatherLocation_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.weatherRepositoryProvider);
      // Takes the unscoped feedParamsProvider, so each RefreshAdZones built from it asks
      // FeedModule for params again.
      this.refreshAdZonesProvider = RefreshAdZones_Factory.create(fetchAdZonesProvider, feedParamsProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      // Second to last in the dependency chain. It reads nearly every use case provider above, so
      // it must stay after all of them. commonFeaturesCoordinatorProvider2 must already be
      // assigned by the time this runs.
      this.feedCoordinatorProvider = FeedCoordinator_Factory.create(presenterProvider, commonFeaturesCoordinatorProvider2, showInitialFeedDataProvider, showSearchResultsProvider, showMoreFeedProvider, showWeatherLocationsProvider, showHoroscopeSymbolsProvider, getRandomJokeProvider, changeHoroscopeSignProvider, getHoroscopeSignProvider, unsubscribeFromKeywordProvider, subscribeForKeywordProvider, changeWeatherLocationProvider, refreshAdZonesProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // FeedCoordinator_Factory is unscoped. This DoubleCheck wrapper is what makes the module's
      // coordinator a single instance per subcomponent.
      this.coordinatorProvider = DoubleCheck.provider(FeedModule_CoordinatorFactory.create(feedModule, feedCoordinatorProvider));
      // Depends only on application-level providers, so it could move anywhere in this method
      // without breaking the order rule. Scoped so one controller serves the subcomponent.
      this.videosControllerProvider = DoubleCheck.provider(FeedModule_VideosControllerFactory.create(feedModule, DaggerApplicationComponent.this.videoPlayerProvider, DaggerApplicationComponent.this.connectivityManagerProvider));
      // Combines the shared template pagination and next page params services with the feed type.
      // Both services must therefore be assigned above this line.
      this.feedPaginationServiceFactoryProvider = FeedPaginationServiceFactory_Factory.create(feedTemplatePaginationServiceProvider, feedNextPageParamsServiceProvider, feedTypeProvider);
      // Cached per subcomponent. The shared services behind it come from the same scoped providers
      // used by the repository and the use cases.
      this.feedPaginationServiceProvider = DoubleCheck.provider(FeedModule_FeedPaginationServiceFactory.create(feedModule, feedPaginationServiceFactoryProvider));
    }
  }
}

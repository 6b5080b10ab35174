package com.welvenor.base.core.di;
import androidx.recyclerview.widget.RecyclerView;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter;
import com.welvenor.reinvent24sata.feed.FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPaginationServiceFactory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSymbolsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.KeywordActionDialogViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper;
import com.welvenor.reinvent24sata.feed.mappers.NewsTickerViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper;
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.KeywordHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.SearchHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularCommentsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.ImagePieceViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.JokeOfDayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.OfferItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.PiecesViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.QuoteOfDayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.TopOffersViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.feed.usecase.FetchBreakingNewsTicker;
import com.welvenor.reinvent24sata.feed.usecase.FetchEmbedVideo;
import com.welvenor.reinvent24sata.feed.usecase.GetFeed;
import com.welvenor.reinvent24sata.feed.usecase.GetFeedFromTemplate;
import com.welvenor.reinvent24sata.feed.usecase.GetHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.GetRandomJoke;
import com.welvenor.reinvent24sata.feed.usecase.RefreshAdZones;
import com.welvenor.reinvent24sata.feed.usecase.ShowHoroscopeSymbols;
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialFeedData;
import com.welvenor.reinvent24sata.feed.usecase.ShowMoreFeed;
import com.welvenor.reinvent24sata.feed.usecase.ShowNextFeedPage;
import com.welvenor.reinvent24sata.feed.usecase.ShowSearchResults;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations;
import com.welvenor.reinvent24sata.feed.view.FeedContract;
import com.welvenor.reinvent24sata.feed.view.FeedCoordinator;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.feed.view.FeedPresenter;
import com.welvenor.reinvent24sata.feed.view.FeedType;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper;
import com.welvenor.reinvent24sata.video.ScreenVideosController;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent with javax.inject Provider fields, so each dependency is
 * obtained through get() rather than held directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * A non-static inner class, so every FeedFragmentSubcomponentImpl is tied to one enclosing
   * DaggerApplicationComponent and can reach that component's own bindings. Its fields cover
   * everything a single FeedFragment needs. Each injected fragment gets its own set of providers,
   * and no provider is shared with another subcomponent instance.
   */
  private final class FeedFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent {
    /**
     * Holding a Provider instead of a pool means nothing is built until get() is called. Whether
     * repeated get() calls return one pool or a new one depends on how this provider is assigned,
     * not on the field type.
     */
    private Provider<RecyclerView.RecycledViewPool> recyclerPoolProvider;

    private Provider<FeedParams> feedParamsProvider;

    /**
     * The field name is kept exactly as spelled. Renaming it means updating every place that
     * assigns or reads it in this class.
     */
    private Provider<DfpTargetingWrapper> dfpTargettingProvider;

    /**
     * The implementation type and the FeedRepository interface below have separate providers. Code
     * that asks for the interface goes through feedRepositoryProvider, so both fields must be
     * assigned before anything that depends on the repository is built.
     */
    private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    /**
     * Like the feed repository pair, the concrete CommonFeaturesRepositoryImpl and the
     * CommonFeaturesRepository interface are held as two distinct providers.
     */
    private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

    private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

    private Provider<FetchAdZones> fetchAdZonesProvider;

    private Provider<RefreshAdZones> refreshAdZonesProvider;

    private Provider<ShowInitialFeedData> showInitialFeedDataProvider;

    private Provider<ShowMoreFeed> showMoreFeedProvider;

    private Provider<GetFeedFromTemplate> getFeedFromTemplateProvider;

    private Provider<GetFeed> getFeedProvider;

    private Provider<ShowNextFeedPage> showNextFeedPageProvider;

    private Provider<ShowSearchResults> showSearchResultsProvider;

    private Provider<FetchEmbedVideo> fetchEmbedVideoProvider;

    private Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider;

    private Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

    private Provider<SubscribeForKeyword> subscribeForKeywordProvider;

    private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

    private Provider<KeywordActionDialogViewModelMapper> keywordActionDialogViewModelMapperProvider;

    private Provider<UserKeywordsService> userKeywordsServiceProvider;

    private Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

    private Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider;

    private Provider<FeedPieceMapper> feedPieceMapperProvider;

    private Provider<FeedCardMapper> feedCardMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<LabelSettingsMapper> labelSettingsMapperProvider;

    private Provider<VideoMapper> videoMapperProvider;

    private Provider<PieceCategoryMapper> pieceCategoryMapperProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    private Provider<MidasResourceMapper> midasResourceMapperProvider;

    private Provider<ShareLinkMapper> shareLinkMapperProvider;

    private Provider<FeedCardViewModelMapper> feedCardViewModelMapperProvider;

    private Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;

    private Provider<SubscriptionMessageFactory> subscriptionMessageFactoryProvider;

    private Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

    private Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

    private Provider<NewsTickerViewModelMapper> newsTickerViewModelMapperProvider;

    private Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

    private Provider<LiveCardViewModelMapper> liveCardViewModelMapperProvider;

    private Provider<SearchHeaderViewModelMapper> searchHeaderViewModelMapperProvider;

    private Provider<SpecialCardViewModelMapper> specialCardViewModelMapperProvider;

    private Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider;

    private Provider<FeedTemplateMapper> feedTemplateMapperProvider;

    private Provider<FeedPageMapper> feedPageMapperProvider;

    private Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

    private Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

    private Provider<LabelViewModelMapper> labelViewModelMapperProvider;

    private Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

    private Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider;

    private Provider<PiecesRepository> piecesRepositoryProvider;

    private Provider<PrerollTagMapper> prerollTagMapperProvider;

    private Provider<ScreenVideosController> videosControllerProvider;

    private Provider<SpecialSectionMapper> specialSectionMapperProvider;

    private Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

    private Provider<SpecialHeaderCardViewModelMapper> specialHeaderCardViewModelMapperProvider;

    private Provider<VideoCardViewModelMapper> videoCardViewModelMapperProvider;

    private Provider<GalleryCardViewModelMapper> galleryCardViewModelMapperProvider;

    /**
     * The fully qualified type and the "2" suffix are both required. The a_card
     * NativeCardViewModelMapper is imported under the same simple name, so this b_card mapper
     * cannot use the short name. Its field also cannot reuse nativeCardViewModelMapperProvider.
     * Keep the two apart when editing, because the types are not interchangeable.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper> nativeCardViewModelMapperProvider2;

    private Provider<FlashCardViewModelMapper> flashCardViewModelMapperProvider;

    private Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;

    private Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

    private Provider<VideoViewModelMapper> videoViewModelMapperProvider;

    private Provider<GalleryViewModelMapper> galleryViewModelMapperProvider;

    private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

    private Provider<ReactionViewModelMapper> reactionViewModelMapperProvider;

    private Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider;

    private Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

    private Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

    private Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider;

    private Provider<PopularCommentsViewModelMapper> popularCommentsViewModelMapperProvider;

    private Provider<ReactionOverlayViewModelMapper> reactionOverlayViewModelMapperProvider;

    private Provider<SectionMapper> sectionMapperProvider;

    private Provider<KeywordHeaderViewModelMapper> keywordHeaderViewModelMapperProvider;

    private Provider<UgcBlockViewModelFactory> ugcBlockViewModelFactoryProvider;

    private Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

    private Provider<EmailContentParamsMapper> emailContentParamsMapperProvider;

    private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

    private Provider<ReportComment> reportCommentProvider;

    private Provider<FeedNextPageParamsService> feedNextPageParamsServiceProvider;

    private Provider<CouponsCardMapper> couponsCardMapperProvider;

    private Provider<SearchResultFeedCardMapper> searchResultFeedCardMapperProvider;

    private Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider;

    private Provider<FeedFixedItemsService> feedFixedItemsServiceProvider;

    private Provider<FeedPaginationService> feedPaginationServiceProvider;

    private Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

    private Provider<FeedPaginationServiceFactory> feedPaginationServiceFactoryProvider;

    private Provider<ShowWeatherLocations> showWeatherLocationsProvider;

    private Provider<WeatherLocationsViewModelMapper> weatherLocationsViewModelMapperProvider;

    /**
     * The concrete FeedCoordinator and the FeedContract.Coordinator interface have separate
     * providers. Consumers typed against the contract receive coordinatorProvider, not this field.
     */
    private Provider<FeedCoordinator> feedCoordinatorProvider;

    private Provider<FeedContract.Coordinator> coordinatorProvider;

    /**
     * The presenter pair is declared in the opposite order to the coordinator pair: the interface
     * provider comes before the concrete FeedPresenter provider. Field order has no effect on
     * behaviour. What matters is the order in which the fields are assigned.
     */
    private Provider<FeedContract.Presenter> presenterProvider;

    private Provider<FeedPresenter> feedPresenterProvider;

    /**
     * Two coordinator providers exist for the common features. The one with the "2" suffix is
     * typed as CommonFeaturesContract.Coordinator, and the unsuffixed one as the concrete class.
     * The suffix only separates the names.
     */
    private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;

    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    /**
     * As with the coordinator, the "2" provider is typed as CommonFeaturesContract.Presenter and
     * the unsuffixed one as the concrete CommonFeaturesPresenter.
     */
    private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;

    private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;

    private Provider<GetRandomJoke> getRandomJokeProvider;

    private Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider;

    private Provider<OfferItemViewModelMapper> offerItemViewModelMapperProvider;

    private Provider<TopOffersViewModelMapper> topOffersViewModelMapperProvider;

    private Provider<QuoteOfDayViewModelMapper> quoteOfDayViewModelMapperProvider;

    private Provider<ShowHoroscopeSymbols> showHoroscopeSymbolsProvider;

    private Provider<GetHoroscopeSign> getHoroscopeSignProvider;

    private Provider<HoroscopeSymbolsViewModelMapper> horoscopeSymbolsViewModelMapperProvider;

    private Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider;

    /**
     * Written with its full package name although no clashing simple name is imported. A short
     * name would also work, as long as an import for this class is added.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider;

    private Provider<FeedType> feedTypeProvider;

    private Provider<PieceMapper> pieceMapperProvider;

    private Provider<ImagePieceViewModelMapper> imagePieceViewModelMapperProvider;

    private Provider<PiecesViewModelMapper> piecesViewModelMapperProvider;

    private Provider<FeedParamsFactory> feedParamsFactoryProvider;

    private Provider<HoroscopeSignMapper> horoscopeSignMapperProvider;

    private Provider<HoroscopeMapper> horoscopeMapperProvider;

    /**
     * The horoscope repository and service each follow the implementation-plus-interface pattern.
     * The interface provider of each pair is the one other mappers and use cases should be given.
     */
    private Provider<HoroscopeRepositoryImpl> horoscopeRepositoryImplProvider;

    private Provider<HoroscopeRepository> horoscopeRepositoryProvider;

    private Provider<HoroscopeServiceImpl> horoscopeServiceImplProvider;

    private Provider<HoroscopeService> horoscopeServiceProvider;

    /**
     * Private, so only the enclosing component can create a subcomponent. The two module instances
     * and the FeedFragment being injected are passed straight on to both initialization steps. The
     * constructor keeps no field of its own for them.
     */
    private FeedFragmentSubcomponentImpl(FeedModule feedModuleParam,
        CommonFeaturesModule commonFeaturesModuleParam, FeedFragment arg) {
      // This call must run first. The fields are not final and start out null, so every provider
      // is assigned inside initialize and initialize2 rather than where it is declared. A provider
      // assigned in initialize2 can only wrap providers that are already assigned by then.
      initialize(feedModuleParam, commonFeaturesModuleParam, arg);
      // Runs after initialize with the same three arguments. Once it returns, every Provider field
      // above should be non-null. Any field left unassigned would fail with a NullPointerException
      // the first time get() is called on it.
      initialize2(feedModuleParam, commonFeaturesModuleParam, arg);
    }
  }
}

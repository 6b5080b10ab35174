package com.welvenor.base.core.di;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.pagination.PaginationService_Factory;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper_Factory;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl_Factory;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_AdsRepositoryFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_DfpTargettingFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_FeedRepositoryFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_HoroscopeRepositoryFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_HoroscopeServiceFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_InAppPurchaseFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_PianoPurchaseSyncFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_PresenterFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_RepositoryFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_VideosControllerFactory;
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedParamsFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedParamsFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingHelper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.InitComposerExperience_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleDetails_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleFeed_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleGalleryDetails_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword_Factory;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsCoordinator;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsCoordinator_Factory;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsPresenter;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsPresenter_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.BreakingNewsTickerMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnCardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.GradeResourceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryCodeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ScreenAdMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.VideoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.ImagePieceViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.JokeOfDayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.OfferItemViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.PiecesViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.QuoteOfDayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.TopOffersViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService_Factory;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService_Factory;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService_Factory;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl_Factory;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones_Factory;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword_Factory;
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper_Factory;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.ArticleColorConfigMapper_Factory;
import com.welvenor.reinvent24sata.video.VideoPlayer;
import com.welvenor.reinvent24sata.video.mappers.AdTagUrlMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide providers. The nested subcomponent reaches them only through
 * DaggerApplicationComponent.this, so unqualified names inside it always mean its own fields. Each
 * provider here is shared by every subcomponent object created from this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AuthorMapper> authorMapperProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<ProvideCurrentTime> currentTimeProvider;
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
    /**
     * Holds NotificationSettingsRepository. The article subcomponent assigns a different-typed
     * provider with the same name, so any use inside it meant for this field has to be qualified
     * with DaggerApplicationComponent.this.
     */
    private Provider<NotificationSettingsRepository> repositoryProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<VideoPlayer> videoPlayerProvider;
    private Provider<WeatherLocationsRepository> weatherRepositoryProvider;

    /**
     * Object graph for one ArticleDetailsFragment. Every provider wrapped in DoubleCheck.provider
     * is held in a field of this object. That gives one instance per subcomponent object, created
     * lazily on the first get() and thread-safe. Unwrapped factories build a new instance on every
     * get().
     */
    private final class ArticleDetailsFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
        private Provider<AGradeCardMapper> aGradeCardMapperProvider;
        private Provider<AdRepositoryImpl> adRepositoryImplProvider;
        private Provider<AdRepository> adsRepositoryProvider;
        private Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider;
        private Provider<ArticleDetailsCoordinator> articleDetailsCoordinatorProvider;
        private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;
        private Provider<ArticleDetailsRepositoryImpl> articleDetailsRepositoryImplProvider;
        private Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider;
        private Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider;
        private Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider;
        private Provider<ArticleFeedMapper> articleFeedMapperProvider;
        private Provider<ArticleFeedParamsFactory> articleFeedParamsFactoryProvider;
        private Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;
        private Provider<ArticleMapper> articleMapperProvider;
        private Provider<ArticlePage> articlePageProvider;
        private Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider;
        private Provider<ArticleVideoViewModelMapperHelper> articleVideoViewModelMapperHelperProvider;
        private Provider<BGradeCardMapper> bGradeCardMapperProvider;
        private Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider3;
        private Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider;
        private Provider<CGradeCardMapper> cGradeCardMapperProvider;
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper> clusterCardViewModelMapperProvider2;
        private Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;
        private Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider;
        private Provider<ColumnParamsFactory> columnParamsFactoryProvider;
        private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;
        private Provider<CommentMapper> commentMapperProvider;
        private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;
        private Provider<ArticleDetailsContract.Coordinator> coordinatorProvider;
        private Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;
        private Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;
        private Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;
        private Provider<DfpTargetingWrapper> dfpTargettingProvider;
        private Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;
        private Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;
        private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;
        private Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider;
        private Provider<FeedArticleFeedCardMapper> feedArticleFeedCardMapperProvider;

        /**
         * Wires the provider fields in dependency order. A provider field's current value is
         * copied into each factory call. If a field is still null when it is passed, the factory
         * keeps that null and fails only on its first get(), not here. Every provider read below
         * must already be assigned before the line that reads it. That includes
         * headlineViewModelMapperProvider, feedTypeProvider, articlePageProvider,
         * commentMapperProvider, articleMapperProvider and commonFeaturesCoordinatorProvider2.
         * Moving a line above the line that assigns one of its inputs breaks the graph silently.
         */
        private void initialize2(
                final ArticleDetailsModule articleDetailsModuleArg,
                final CommonFeaturesModule commonFeaturesModuleArg,
                final ArticleDetailsFragment articleDetailsFragmentArg) {
            // Memoized, so every B-grade card mapper built below shares this one cluster card
            // mapper. PremiumLabelMapper has no dependencies and is not memoized. Each mapper that
            // asks for it gets its own instance.
            clusterCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider,
                    coverImageWithLabelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            // Not memoized. The video view model mapper and ShowArticleDetails each get a separate
            // PrerollTagMapper, and each get() makes another. It has to be assigned before line
            // 245 and line 352, which both read it.
            prerollTagMapperProvider = PrerollTagMapper_Factory.create(DaggerApplicationComponent.this.pianoUserServiceProvider,
                    AdTagUrlMapper_Factory.create());
            // Depends on prerollTagMapperProvider, assigned just above. The resulting single
            // instance feeds the video card mapper (248) and the flash card mapper (270).
            videoViewModelMapperProvider = DoubleCheck.provider(VideoViewModelMapper_Factory.create(videoPlayButtonTextMapperProvider,
                    prerollTagMapperProvider, DaggerApplicationComponent.this.dictionaryProvider));
            // One UserKeywordsService per subcomponent. The same instance goes to the video card
            // mapper, ShowArticleDetails, SubscribeForKeyword and UnsubscribeFromKeyword. A
            // keyword change made through one is seen by the others.
            userKeywordsServiceProvider = DoubleCheck.provider(UserKeywordsService_Factory.create());
            // Needs videoViewModelMapperProvider and userKeywordsServiceProvider from the two
            // preceding assignments. The argument order is the factory's parameter order, not a
            // free choice.
            videoCardViewModelMapperProvider = DoubleCheck.provider(VideoCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider,
                    videoViewModelMapperProvider, labelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(),
                    PremiumLabelMapper_Factory.create(), feedTypeProvider, keywordsViewModelMapperProvider,
                    articleVideoViewModelMapperHelperProvider, articleHeaderViewModelMapperProvider,
                    userKeywordsServiceProvider));
            // Shared by the gallery card mapper (255) and the flash card mapper (270), so both use
            // the same gallery mapper instance.
            galleryViewModelMapperProvider2 = DoubleCheck.provider(GalleryViewModelMapper_Factory.create());
            galleryCardViewModelMapperProvider = DoubleCheck.provider(GalleryCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, galleryViewModelMapperProvider2,
                    labelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            nativeCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    engagementSectionViewModelMapperProvider, sponsorHeaderViewModelMapperProvider,
                    coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create()));
            // Not memoized. Each get() builds a ColumnParamsFactory from the application-wide
            // display metrics. The column card mapper below is memoized, so it only asks once.
            columnParamsFactoryProvider = ColumnParamsFactory_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            columnCardViewModelMapperProvider = DoubleCheck.provider(ColumnCardViewModelMapper_Factory.create(engagementSectionViewModelMapperProvider,
                    ColumnCardColorMapper_Factory.create(), feedTypeProvider, headlineParamsFactoryProvider,
                    columnParamsFactoryProvider, PremiumLabelMapper_Factory.create()));
            // BGradeCardMapper itself is not memoized, but all six card mappers it takes are.
            // Every BGradeCardMapper created therefore shares the same six child instances. All
            // six must be assigned above this line.
            bGradeCardMapperProvider = BGradeCardMapper_Factory.create(basicCardViewModelMapperProvider3,
                    clusterCardViewModelMapperProvider2, videoCardViewModelMapperProvider,
                    galleryCardViewModelMapperProvider, nativeCardViewModelMapperProvider2, columnCardViewModelMapperProvider);
            // Single cover image mapper, shared by the flash card mapper (270) and the image piece
            // mapper (283).
            coverImageViewModelMapperProvider = DoubleCheck.provider(CoverImageViewModelMapper_Factory.create());
            expandableTextViewModelMapperProvider = DoubleCheck.provider(ExpandableTextViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider));
            // The inner assignment runs first. flashCardViewModelMapperProvider is stored and then
            // handed to the C-grade factory as its first argument. The field is set even though
            // only this expression reads it here.
            cGradeCardMapperProvider = CGradeCardMapper_Factory.create(flashCardViewModelMapperProvider = DoubleCheck.provider(FlashCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    engagementSectionViewModelMapperProvider, labelViewModelMapperProvider,
                    coverImageViewModelMapperProvider, videoViewModelMapperProvider, galleryViewModelMapperProvider2,
                    expandableTextViewModelMapperProvider, flashLinkViewModelMapperProvider, headlineParamsFactoryProvider)),
                    basicCardViewModelMapperProvider);
            // Not memoized, but its only consumer in this method is feedPageMapperProvider (314),
            // which is memoized. So in practice one FeedCardViewModelMapper exists per
            // subcomponent. It needs the A, B and C grade mappers already assigned.
            feedCardViewModelMapperProvider = FeedCardViewModelMapper_Factory.create(basicCardViewModelMapperProvider,
                    aGradeCardMapperProvider, bGradeCardMapperProvider, cGradeCardMapperProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // Not memoized. Reads youtubeApiKeyFactoryProvider and
            // videoPlayButtonTextMapperProvider, which must already be set.
            embedVideoViewModelMapperProvider = EmbedVideoViewModelMapper_Factory.create(videoPlayButtonTextMapperProvider,
                    youtubeApiKeyFactoryProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // Runs the module's targeting method at most once per subcomponent. It reads the
            // article page on that first get(), and later changes to the page provider's result
            // are not reflected. It must be assigned before feedPageMapperProvider (314), which
            // reads it.
            dfpTargettingProvider = DoubleCheck.provider(ArticleDetailsModule_DfpTargettingFactory.create(articleDetailsModuleArg,
                    articlePageProvider, ArticleDfpTargetingMapper_Factory.create()));
            // The four piece mappers built here, and offerItemViewModelMapperProvider, are
            // unmemoized. PiecesViewModelMapper receives new instances of them each time it is
            // created.
            imagePieceViewModelMapperProvider = ImagePieceViewModelMapper_Factory.create(engagementViewModelMapperProvider,
                    coverImageViewModelMapperProvider, shareLinkMapperProvider, UrlToDateMapper_Factory.create());
            quoteOfDayViewModelMapperProvider = QuoteOfDayViewModelMapper_Factory.create(engagementViewModelMapperProvider,
                    shareLinkMapperProvider, UrlToDateMapper_Factory.create(),
                    DaggerApplicationComponent.this.dictionaryProvider);
            jokeOfDayViewModelMapperProvider = JokeOfDayViewModelMapper_Factory.create(engagementViewModelMapperProvider,
                    shareLinkMapperProvider, UrlToDateMapper_Factory.create(),
                    DaggerApplicationComponent.this.dictionaryProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // The inner assignment stores offerItemViewModelMapperProvider before
            // TopOffersViewModelMapper_Factory receives it. feedTypeProvider is passed twice, once
            // to each factory.
            topOffersViewModelMapperProvider = TopOffersViewModelMapper_Factory.create(offerItemViewModelMapperProvider = OfferItemViewModelMapper_Factory.create(feedTypeProvider,
                    DaggerApplicationComponent.this.displayMetricsProvider),
                    DaggerApplicationComponent.this.dictionaryProvider, feedTypeProvider);
            // Every piece mapper it takes is assigned on the lines directly above. This line
            // cannot move above line 283.
            piecesViewModelMapperProvider = PiecesViewModelMapper_Factory.create(imagePieceViewModelMapperProvider,
                    quoteOfDayViewModelMapperProvider, jokeOfDayViewModelMapperProvider, topOffersViewModelMapperProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            weatherForecastViewModelMapperProvider = com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                    DaggerApplicationComponent.this.formatDateProvider,
                    DaggerApplicationComponent.this.currentTimeProvider,
                    DaggerApplicationComponent.this.resourcesProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    defaultButtonViewModelMapperProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            horoscopeViewModelMapperProvider = HoroscopeViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                    DaggerApplicationComponent.this.formatDateProvider, defaultButtonViewModelMapperProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            brainTeaserViewModelMapperProvider = BrainTeaserViewModelMapper_Factory.create(coverImageWithLabelViewModelMapperProvider,
                    defaultButtonViewModelMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            specialHeaderCardViewModelMapperProvider = DoubleCheck.provider(SpecialHeaderCardViewModelMapper_Factory.create(headlineViewModelMapperProvider,
                    sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider));
            ugcBlockViewModelFactoryProvider = UgcBlockViewModelFactory_Factory.create(defaultButtonViewModelMapperProvider,
                    DaggerApplicationComponent.this.dictionaryProvider);
            // Collects most of the mappers assigned above and must come after all of them. It is
            // memoized, so the presenter's feed page mapper is built once per subcomponent, along
            // with the unmemoized mappers captured at that moment.
            feedPageMapperProvider = DoubleCheck.provider(FeedPageMapper_Factory.create(feedCardViewModelMapperProvider,
                    embedVideoViewModelMapperProvider, AdViewModelMapper_Factory.create(), dfpTargettingProvider,
                    piecesViewModelMapperProvider, weatherForecastViewModelMapperProvider,
                    horoscopeViewModelMapperProvider, brainTeaserViewModelMapperProvider,
                    specialHeaderCardViewModelMapperProvider, ugcBlockViewModelFactoryProvider,
                    youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider));
            // articleDetailsPresenterProvider is unmemoized and is assigned inline before the
            // module factory wraps it. Only presenterProvider guarantees a single presenter. A
            // direct get() on articleDetailsPresenterProvider would build a second presenter with
            // its own mappers. The coordinator (430) reads presenterProvider, so this line must
            // stay before it.
            presenterProvider = DoubleCheck.provider(ArticleDetailsModule_PresenterFactory.create(articleDetailsModuleArg,
                    articleDetailsPresenterProvider = ArticleDetailsPresenter_Factory.create(articleDetailsToolbarTitleFactoryProvider,
                    articleDetailsCommentCountLabelFactoryProvider, sortLiveEventViewModelFactoryProvider,
                    subscriptionMessageFactoryProvider, articleDetailsViewModelMapperProvider,
                    keywordsViewModelMapperProvider, keywordDialogViewModelMapperProvider,
                    commentEngagementViewModelMapperProvider, engagementViewModelMapperProvider,
                    warningDialogWithButtonFactoryProvider, DaggerApplicationComponent.this.dictionaryProvider,
                    feedPageMapperProvider, AppMessageViewModelMapper_Factory.create(),
                    ArticleColorConfigMapper_Factory.create(), feedTypeProvider)));
            // Not memoized. The four card mappers that follow each hold this provider and create
            // their own LabelSettingsMapper per instance.
            labelSettingsMapperProvider = LabelSettingsMapper_Factory.create(CardColorMapper_Factory.create(),
                    CardClassMapper_Factory.create(), GradeResourceMapper_Factory.create());
            specialSectionMapperProvider = SpecialSectionMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider);
            // The inner assignment stores feedArticleFeedCardMapperProvider, which then becomes
            // ArticleFeedMapper's only argument. It reads specialSectionMapperProvider from line
            // 332.
            articleFeedMapperProvider = ArticleFeedMapper_Factory.create(feedArticleFeedCardMapperProvider = FeedArticleFeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                    labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider,
                    CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider,
                    ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider,
                    specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider,
                    shareLinkMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider,
                    KeywordsMapper_Factory.create()));
            articlePopularCommentsMapperProvider = ArticlePopularCommentsMapper_Factory.create(commentMapperProvider);
            // One article details repository per subcomponent. ShowArticleDetails (352),
            // ShowArticleFeed (405) and ShowArticleGalleryDetails (408) all receive this same
            // instance. It reads articleFeedMapperProvider and
            // articlePopularCommentsMapperProvider, so it must follow lines 333 and 340.
            repositoryProvider = DoubleCheck.provider(ArticleDetailsModule_RepositoryFactory.create(articleDetailsModuleArg,
                    articleDetailsRepositoryImplProvider = ArticleDetailsRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                    articleMapperProvider, articleFeedMapperProvider, reactionCounterMapperProvider,
                    galleryMapperProvider, KeywordsMapper_Factory.create(), liveEventMapperProvider,
                    articlePopularCommentsMapperProvider)));
            // The ads repository is memoized. FetchAdZones, built around it, is not.
            // ShowArticleDetails, ShowArticleGalleryDetails and the fixed items service each get
            // their own FetchAdZones over the one shared ads repository.
            fetchAdZonesProvider = FetchAdZones_Factory.create(adsRepositoryProvider = DoubleCheck.provider(ArticleDetailsModule_AdsRepositoryFactory.create(articleDetailsModuleArg,
                    adRepositoryImplProvider = AdRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                    ScreenAdMapper_Factory.create()))), DaggerApplicationComponent.this.pianoUserServiceProvider);
            getKeywordsUserIdProvider = GetKeywordsUserId_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider);
            articleFeedParamsFactoryProvider = ArticleFeedParamsFactory_Factory.create(MidasParamsMapper_Factory.create());
            // Memoized, so ShowArticleDetails and ShowArticleFeed are handed the same
            // PaginationService object.
            paginationServiceProvider = DoubleCheck.provider((Provider) PaginationService_Factory.create());
            // Needs repositoryProvider, fetchAdZonesProvider, getKeywordsUserIdProvider,
            // articleFeedParamsFactoryProvider and paginationServiceProvider. All are assigned on
            // the lines just above.
            showArticleDetailsProvider = ShowArticleDetails_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    repositoryProvider, fetchAdZonesProvider, getKeywordsUserIdProvider, prerollTagMapperProvider,
                    articleFeedParamsFactoryProvider, paginationServiceProvider, userKeywordsServiceProvider);
            // The inner assignment stores feedPieceMapperProvider, which the feed repository (386)
            // reads again later.
            pieceCategoryMapperProvider = PieceCategoryMapper_Factory.create(feedPieceMapperProvider = FeedPieceMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                    ReactionMapper_Factory.create(), reactionCounterMapperProvider),
                    PieceCategoryTypeMapper_Factory.create(), PieceCategoryCodeMapper_Factory.create());
            // These three card mapper factories take nearly the same dependencies in different
            // orders and counts. For example, the article card variant takes no special section
            // mapper, and the search result variant moves it after shareLinkMapperProvider. Each
            // list follows its own factory's parameters, so a list cannot be copied from one to
            // another.
            feedCardMapperProvider = FeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                    labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider,
                    CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider,
                    ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider,
                    specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider,
                    shareLinkMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider,
                    KeywordsMapper_Factory.create());
            articleFeedCardMapperProvider = ArticleFeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                    labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider,
                    CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider,
                    ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider,
                    galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider,
                    GradeResourceMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create());
            sectionMapperProvider = SectionMapper_Factory.create(specialSectionMapperProvider);
            searchResultFeedCardMapperProvider = SearchResultFeedCardMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                    labelSettingsMapperProvider, DaggerApplicationComponent.this.authorMapperProvider,
                    CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider,
                    ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider,
                    nativeArticlesMapperProvider, shareLinkMapperProvider, specialSectionMapperProvider,
                    galleryItemMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider);
            midasResourceMapperProvider = MidasResourceMapper_Factory.create(labelSettingsMapperProvider,
                    reactionCounterMapperProvider, GradeResourceMapper_Factory.create(), TesTypeMapper_Factory.create(),
                    ReactionMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create(),
                    JwPlayerUrlMapper_Factory.create());
            // The inner assignment stores feedTemplateParamsFactoryProvider, which is unmemoized.
            // The pagination service keeps the params factory it was built with.
            // FeedTemplateMapper (383) gets a separate params factory on each creation, but the
            // same pagination service.
            feedTemplatePaginationServiceProvider = DoubleCheck.provider(FeedTemplatePaginationService_Factory.create(feedTemplateParamsFactoryProvider = FeedTemplateParamsFactory_Factory.create(feedTypeProvider)));
            feedTemplateMapperProvider = FeedTemplateMapper_Factory.create(PieceCategoryCodeMapper_Factory.create(),
                    feedTemplatePaginationServiceProvider, feedTemplateParamsFactoryProvider);
            // One offsets service per subcomponent, handed to the feed repository below.
            feedCardsOffsetServiceProvider = DoubleCheck.provider(FeedCardsOffsetService_Factory.create());
            // Depends on nearly every mapper from line 355 on, plus the two memoized services
            // above, so it must come after all of them. The module's feed repository method runs
            // at most once per subcomponent.
            feedRepositoryProvider = DoubleCheck.provider(ArticleDetailsModule_FeedRepositoryFactory.create(articleDetailsModuleArg,
                    feedRepositoryImplProvider = FeedRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                    pieceCategoryMapperProvider, feedCardMapperProvider, articleFeedCardMapperProvider,
                    sectionMapperProvider, SectionCodeMapper_Factory.create(), searchResultFeedCardMapperProvider,
                    midasResourceMapperProvider, PaginationMetaMapper_Factory.create(), ReactionMapper_Factory.create(),
                    feedPieceMapperProvider, BreakingNewsTickerMapper_Factory.create(), feedTemplateMapperProvider,
                    feedCardsOffsetServiceProvider, feedTemplatePaginationServiceProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    EmbedVideoMapper_Factory.create())));
            // The inner assignment creates the memoized horoscope service before HoroscopeMapper
            // receives it. The sign mapper (398) and the horoscope repository (399) reuse the same
            // service instance.
            horoscopeMapperProvider = HoroscopeMapper_Factory.create(horoscopeServiceProvider = DoubleCheck.provider(ArticleDetailsModule_HoroscopeServiceFactory.create(articleDetailsModuleArg,
                    horoscopeServiceImplProvider = HoroscopeServiceImpl_Factory.create(DaggerApplicationComponent.this.preferencesProvider))),
                    DateMapper_Factory.create());
            horoscopeSignMapperProvider = HoroscopeSignMapper_Factory.create(horoscopeServiceProvider, horoscopeMapperProvider);
            // Needs horoscopeSignMapperProvider from the previous line and
            // horoscopeServiceProvider from line 395.
            horoscopeRepositoryProvider = DoubleCheck.provider(ArticleDetailsModule_HoroscopeRepositoryFactory.create(articleDetailsModuleArg,
                    horoscopeRepositoryImplProvider = HoroscopeRepositoryImpl_Factory.create(horoscopeServiceProvider,
                    DaggerApplicationComponent.this.provideServiceProvider, horoscopeSignMapperProvider)));
            // Reads feedRepositoryProvider, horoscopeRepositoryProvider and fetchAdZonesProvider,
            // so it must follow lines 386, 399 and 346. The feed repository and horoscope
            // repository it uses are the same instances other consumers get.
            feedFixedItemsServiceProvider = DoubleCheck.provider(FeedFixedItemsService_Factory.create(feedRepositoryProvider,
                    DaggerApplicationComponent.this.weatherRepositoryProvider, horoscopeRepositoryProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, fetchAdZonesProvider));
            // The repository and pagination service passed here are the memoized instances also
            // given to ShowArticleDetails.
            showArticleFeedProvider = ShowArticleFeed_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    repositoryProvider, paginationServiceProvider, feedFixedItemsServiceProvider,
                    FeedFixedItemsHelper_Factory.create());
            showArticleGalleryDetailsProvider = ShowArticleGalleryDetails_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    repositoryProvider, fetchAdZonesProvider, articleMapperProvider, galleryContentMapperProvider);
            // Subscribe and unsubscribe share getKeywordsUserIdProvider and the memoized
            // userKeywordsServiceProvider, so both operate on the same keyword service instance.
            subscribeForKeywordProvider = SubscribeForKeyword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    KeywordsMapper_Factory.create(), DaggerApplicationComponent.this.provideServiceProvider,
                    getKeywordsUserIdProvider, DaggerApplicationComponent.this.serverSubscriptionServiceProvider,
                    userKeywordsServiceProvider);
            unsubscribeFromKeywordProvider = UnsubscribeFromKeyword_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                    DaggerApplicationComponent.this.provideServiceProvider,
                    DaggerApplicationComponent.this.profileServiceProvider,
                    DaggerApplicationComponent.this.provideUserSessionManagerProvider, getKeywordsUserIdProvider,
                    DaggerApplicationComponent.this.serverSubscriptionServiceProvider, userKeywordsServiceProvider);
            initComposerExperienceProvider = InitComposerExperience_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider,
                    DaggerApplicationComponent.this.provideServiceProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // The module's purchase sync method runs at most once per subcomponent. The
            // coordinator below receives that single instance.
            pianoPurchaseSyncProvider = DoubleCheck.provider(ArticleDetailsModule_PianoPurchaseSyncFactory.create(articleDetailsModuleArg,
                    pianoPurchaseSyncServiceImplProvider = PianoPurchaseSyncServiceImpl_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                    DaggerApplicationComponent.this.provideServiceProvider,
                    DaggerApplicationComponent.this.provideUserSessionManagerProvider,
                    DaggerApplicationComponent.this.pianoUserServiceProvider,
                    DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider)));
            inAppPurchaseProvider = DoubleCheck.provider(ArticleDetailsModule_InAppPurchaseFactory.create(articleDetailsModuleArg,
                    InAppPurchaseServiceImpl_Factory.create()));
            // Assigned after every provider it takes, including presenterProvider, all the
            // use-case providers and the two purchase providers. It is memoized like the
            // presenter, so one coordinator is paired with one presenter per subcomponent.
            // articleDetailsCoordinatorProvider is unmemoized and is only meant to be reached
            // through this wrapper.
            coordinatorProvider = DoubleCheck.provider(ArticleDetailsModule_CoordinatorFactory.create(articleDetailsModuleArg,
                    articleDetailsCoordinatorProvider = ArticleDetailsCoordinator_Factory.create(presenterProvider,
                    commonFeaturesCoordinatorProvider2, showArticleDetailsProvider, showArticleFeedProvider,
                    showArticleGalleryDetailsProvider, subscribeForKeywordProvider, unsubscribeFromKeywordProvider,
                    DaggerApplicationComponent.this.profileServiceProvider, initComposerExperienceProvider,
                    pianoPurchaseSyncProvider, inAppPurchaseProvider, DaggerApplicationComponent.this.trackerProvider,
                    DaggerApplicationComponent.this.providesCoroutineUiContextProvider)));
            // One videos controller per subcomponent, built from the application-wide video player
            // and connectivity manager providers.
            videosControllerProvider = DoubleCheck.provider(ArticleDetailsModule_VideosControllerFactory.create(articleDetailsModuleArg,
                    DaggerApplicationComponent.this.videoPlayerProvider,
                    DaggerApplicationComponent.this.connectivityManagerProvider));
            // Not memoized. Each get() builds a new tracking mapper with a fresh
            // ScreenViewTrackingHelper.
            screenViewTrackingMapperProvider = ScreenViewTrackingMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider,
                    ScreenViewTrackingHelper_Factory.create());
        }
    }
}

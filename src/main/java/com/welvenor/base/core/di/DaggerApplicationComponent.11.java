package com.welvenor.base.core.di;
import androidx.lifecycle.ViewModel;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper_Factory;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentTypeMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.FormatMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.LandingPageDatesMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.LandingPageDatesMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository_Factory;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesRepositoryFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionsMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle_Factory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment_Factory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece_Factory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.service.RandomJokeService_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule;
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule_ViewModelFactory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.ImagePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.ImagePieceCardMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.JokePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.JokePieceCardMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.LandingPageDateSwitcherMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.LandingPageDateSwitcherMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceCategoryToTypeMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PiecePopularCommentViewModelMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PiecePopularCommentViewModelMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.QuotePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.QuotePieceCardMapper_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate_Factory;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceCoordinator;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceViewModel;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceViewModel_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent with Dagger providers. The fields below are read by the inner
 * subcomponent through DaggerApplicationComponent.this when its initialize runs. Each one must
 * already be assigned by then, because the factories there keep the Provider reference they are
 * given.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every subcomponent instance is handed these same Provider objects. Whatever caching a
     * provider here has is therefore shared across all of them, not reset for each subcomponent.
     */
    private Provider<AuthorMapper> authorMapperProvider;
    private Provider<Dictionary> dictionaryProvider;
    private Provider<AppDisplayMetrics> displayMetricsProvider;
    private Provider<FormatDate> formatDateProvider;
    private Provider<ImageVariantsMapper> imageVariantsMapperProvider;
    private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;
    private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;
    private Provider<ProfileService> profileServiceProvider;
    private Provider<ApiConfiguration> provideApiConfigurationProvider;
    private Provider<NetworkService> provideServiceProvider;
    private Provider<UserSessionManager> provideUserSessionManagerProvider;
    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<UserMapper> userMapperProvider;

    /**
     * This is an inner class, not a static one, so it can reach the outer component's providers.
     * Providers wrapped in DoubleCheck here cache one instance per subcomponent object. Unwrapped
     * ones build a new instance on every get().
     */
    private final class LandingPagePieceFragmentSubcomponentImpl implements ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent {

        private Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider;

        private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

        private Provider<ReactionViewModelMapper> reactionViewModelMapperProvider;

        private Provider<MentionStringMapper> mentionStringMapperProvider;

        private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

        private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

        private Provider<PiecePopularCommentViewModelMapper> piecePopularCommentViewModelMapperProvider;

        private Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider;

        private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

        private Provider<ImagePieceCardMapper> imagePieceCardMapperProvider;

        private Provider<QuotePieceCardMapper> quotePieceCardMapperProvider;

        private Provider<JokePieceCardMapper> jokePieceCardMapperProvider;

        private Provider<PieceViewDataMapper> pieceViewDataMapperProvider;

        private Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider;

        private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

        private Provider<ReactionOverlayViewModelMapper> reactionOverlayViewModelMapperProvider;

        private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

        private Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

        private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

        private Provider<LandingPagePieceViewModel> landingPagePieceViewModelProvider;

        private Provider<ViewModel> viewModelProvider;

        private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

        private Provider<DateResultMapper> dateResultMapperProvider;

        private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

        private Provider<ShowLandingPageDates> showLandingPageDatesProvider;

        private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

        private Provider<CommentMapper> commentMapperProvider;

        private Provider<ShareLinkMapper> shareLinkMapperProvider;

        private Provider<PieceMapper> pieceMapperProvider;

        private Provider<FeedPieceMapper> feedPieceMapperProvider;

        private Provider<PiecesRepository> piecesRepositoryProvider;

        private Provider<ShowInitPieces> showInitPiecesProvider;

        private Provider<ShowPieceAtDate> showPieceAtDateProvider;

        private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

        private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

        private Provider<ReportComment> reportCommentProvider;

        private Provider<AddReactionToComment> addReactionToCommentProvider;

        private Provider<ArticleContentMapper> articleContentMapperProvider;

        private Provider<ContentObjectMapper> contentObjectMapperProvider;

        private Provider<LiveEventMapper> liveEventMapperProvider;

        private Provider<LiveCastMapper> liveCastMapperProvider;

        private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

        private Provider<GalleryItemMapper> galleryItemMapperProvider;

        private Provider<LabelTextMapper> labelTextMapperProvider;

        private Provider<GalleryContentMapper> galleryContentMapperProvider;

        private Provider<GalleryMapper> galleryMapperProvider;

        private Provider<ArticleMapper> articleMapperProvider;

        private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

        private Provider<AddReactionToArticle> addReactionToArticleProvider;

        private Provider<AddReactionToPiece> addReactionToPieceProvider;

        private Provider<LandingPagePieceCoordinator> coordinatorProvider;

        /**
         * Fields are assigned in dependency order. Each Factory.create call captures the Provider
         * value of its arguments at that moment. If you move a line above the assignment of a
         * provider it uses, that factory receives null and fails later on get(). The only
         * exception is the article content cycle, which is handled with a DelegateFactory.
         */
        private void initialize(LandingPagePieceModule landingPagePieceModuleArg,
                CommonFeaturesModule commonFeaturesModuleArg,
                LandingPagePieceFragment landingPagePieceFragmentParam) {
            // Both providers are scoped, so the ReactionViewModelMapper and
            // PopularReactionsViewModelMapper are each created at most once for this subcomponent.
            // The inner assignment must happen before the outer factory reads its argument, and
            // Java guarantees that ordering here.
            this.popularReactionsViewModelMapperProvider = DoubleCheck.provider(PopularReactionsViewModelMapper_Factory.create(reactionViewModelMapperProvider = DoubleCheck.provider(ReactionViewModelMapper_Factory.create())));
            // This is scoped, so the image, quote and joke card mappers and the view model all get
            // the same EngagementViewModelMapper instance within one subcomponent.
            this.engagementViewModelMapperProvider = DoubleCheck.provider(EngagementViewModelMapper_Factory.create(popularReactionsViewModelMapperProvider));
            // This is unscoped. Each CommentTextViewModelMapper built from it gets its own
            // MentionStringMapper. Only the user session manager provider underneath is shared.
            this.mentionStringMapperProvider = MentionStringMapper_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider);
            this.commentTextViewModelMapperProvider = CommentTextViewModelMapper_Factory.create(mentionStringMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.commentEngagementViewModelMapperProvider = CommentEngagementViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // CommentHeaderViewModelMapper_Factory.create() is passed inline and is not kept in a
            // field, so nothing else in this subcomponent shares it.
            this.commentCardViewModelMapperProvider = CommentCardViewModelMapper_Factory.create(commentTextViewModelMapperProvider, commentEngagementViewModelMapperProvider, CommentHeaderViewModelMapper_Factory.create(), DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // This depends on commentCardViewModelMapperProvider, so it has to stay below the
            // comment card, text and engagement mapper assignments.
            this.piecePopularCommentViewModelMapperProvider = PiecePopularCommentViewModelMapper_Factory.create(commentCardViewModelMapperProvider, DaggerApplicationComponent.this.profileServiceProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.landingPageDateSwitcherMapperProvider = LandingPageDateSwitcherMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider);
            // The image, quote and joke card mappers share the scoped engagement mapper. Each gets
            // its own LandingPageDateSwitcherMapper, because that provider is unscoped.
            this.imagePieceCardMapperProvider = ImagePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider);
            this.quotePieceCardMapperProvider = QuotePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.jokePieceCardMapperProvider = JokePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            youtubeApiKeyFactoryProvider = YoutubeApiKeyFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            videoPlayButtonTextMapperProvider = VideoPlayButtonTextMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.pieceViewDataMapperProvider = PieceViewDataMapper_Factory.create(piecePopularCommentViewModelMapperProvider, imagePieceCardMapperProvider, quotePieceCardMapperProvider, jokePieceCardMapperProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider);
            this.pieceToolbarViewDataMapperProvider = PieceToolbarViewDataMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.commentReactionOverlayViewModelMapperProvider = CommentReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            // The comment overlay mapper provider is assigned first because the reaction overlay
            // mapper takes it as an argument.
            this.reactionOverlayViewModelMapperProvider = ReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider, commentReactionOverlayViewModelMapperProvider);
            this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // The cancel selection factory has to be assigned before this line, since the report
            // comment factory captures its provider here.
            this.reportCommentViewModelFactoryProvider = ReportCommentViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, cancelSelectionViewModelFactoryProvider);
            // This AppMessageViewModelMapper provider is separate from the one created inline for
            // the view model. The two never hand out the same instance.
            this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
            warningDialogWithButtonFactoryProvider = WarningDialogWithButtonFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // The view model provider is unscoped. Every get() builds a new
            // LandingPagePieceViewModel along with fresh instances of all the unscoped mappers
            // beneath it. Only the engagement and reaction view model mappers are reused.
            this.landingPagePieceViewModelProvider = LandingPagePieceViewModel_Factory.create(pieceViewDataMapperProvider, commentEngagementViewModelMapperProvider, engagementViewModelMapperProvider, pieceToolbarViewDataMapperProvider, reactionOverlayViewModelMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, AppMessageViewModelMapper_Factory.create(), warningDialogWithButtonFactoryProvider, DaggerApplicationComponent.this.dictionaryProvider);
            // The module method runs on each get() with the module instance passed to initialize.
            // The result is exposed as a plain ViewModel.
            this.viewModelProvider = LandingPagePieceModule_ViewModelFactory.create(landingPagePieceModuleArg, landingPagePieceViewModelProvider);
            // This chain must be built in order: dates mapper, then result mapper, then
            // repository, then use case. Each step captures the provider created just before it.
            this.landingPageDatesMapperProvider = LandingPageDatesMapper_Factory.create(UrlToDateMapper_Factory.create());
            this.dateResultMapperProvider = DateResultMapper_Factory.create(landingPageDatesMapperProvider);
            this.landingPageDatesRepositoryProvider = LandingPageDatesRepository_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, dateResultMapperProvider);
            // The use case shares the outer component's dates store provider with ShowInitPieces
            // (built further down). That is the only link between the date list and the initial
            // pieces in this graph.
            this.showLandingPageDatesProvider = ShowLandingPageDates_Factory.create(landingPageDatesRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.landingPageParamServiceProvider, DaggerApplicationComponent.this.landingPageDatesStoreProvider);
            // ReactionMapper_Factory.create() here is private to the counter mapper. The separate
            // ReactionMapper providers passed to the piece, feed and article mappers do not share
            // its instance.
            this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
            this.commentMapperProvider = CommentMapper_Factory.create(DaggerApplicationComponent.this.userMapperProvider, DateMapper_Factory.create());
            this.shareLinkMapperProvider = ShareLinkMapper_Factory.create(DaggerApplicationComponent.this.provideApiConfigurationProvider);
            // The piece mapper and the feed piece mapper both take reactionCounterMapperProvider.
            // That provider is unscoped, so each mapper instance still receives its own counter
            // mapper.
            this.pieceMapperProvider = PieceMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, DaggerApplicationComponent.this.formatDateProvider, UrlToDateMapper_Factory.create(), shareLinkMapperProvider, PieceCategoryToTypeMapper_Factory.create());
            this.feedPieceMapperProvider = FeedPieceMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, ReactionMapper_Factory.create(), reactionCounterMapperProvider);
            // The repository is unscoped, so ShowInitPieces and ShowPieceAtDate each get a
            // different PiecesRepository instance from it.
            this.piecesRepositoryProvider = PiecesRepository_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, pieceMapperProvider, feedPieceMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, RandomJokeService_Factory.create(), PaginationMetaMapper_Factory.create(), UrlToDateMapper_Factory.create());
            this.showInitPiecesProvider = ShowInitPieces_Factory.create(piecesRepositoryProvider, DaggerApplicationComponent.this.landingPageDatesStoreProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            this.showPieceAtDateProvider = ShowPieceAtDate_Factory.create(piecesRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // The implementation provider is unscoped. Caching happens only on the module-bound
            // repository below.
            this.commonFeaturesRepositoryImplProvider = CommonFeaturesRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, ReactionsMapper_Factory.create(), reactionCounterMapperProvider);
            // Only the module's result is cached. ReportComment and the three AddReaction use
            // cases all receive this one CommonFeaturesRepository instance per subcomponent.
            // Anything that asks commonFeaturesRepositoryImplProvider directly gets a separate
            // instance.
            this.commonFeaturesRepositoryProvider = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesRepositoryFactory.create(commonFeaturesModuleArg, commonFeaturesRepositoryImplProvider));
            this.reportCommentProvider = ReportComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, commonFeaturesRepositoryProvider);
            // Each ReactionErrorMapper_Factory.create() call in this method makes an independent
            // provider. The comment, article and piece reaction use cases never share an error
            // mapper.
            this.addReactionToCommentProvider = AddReactionToComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
            // Article content and content object mappers depend on each other, so the delegate is set afterwards.
            this.articleContentMapperProvider = new DelegateFactory<>();
            // This is handed the DelegateFactory before the delegate is set. No get() may be
            // called on either provider until the next line has run. DelegateFactory.get() throws
            // IllegalStateException while its delegate is still null.
            this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(articleContentMapperProvider, FormatMapper_Factory.create());
            // The delegate can be set only once; a second setDelegate on the same DelegateFactory
            // throws IllegalStateException. Every later use of articleContentMapperProvider,
            // including the live event and article mappers, goes through this delegate.
            DelegateFactory.setDelegate(articleContentMapperProvider, ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), contentObjectMapperProvider));
            videoMapperProvider = VideoMapper_Factory.create(DaggerApplicationComponent.this.authorMapperProvider, DaggerApplicationComponent.this.imageVariantsMapperProvider, JwPlayerUrlMapper_Factory.create());
            // This must stay below setDelegate. It captures the DelegateFactory itself, so it
            // works either way, but any eager get() here would fail before the delegate is set.
            this.liveEventMapperProvider = LiveEventMapper_Factory.create(articleContentMapperProvider, DaggerApplicationComponent.this.imageVariantsMapperProvider, videoMapperProvider);
            // The live cast mapper wraps the live event mapper. Live events reach the article
            // mapper only through this provider, not directly.
            this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(), liveEventMapperProvider, DateMapper_Factory.create());
            this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider);
            this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, videoMapperProvider);
            // The label text mapper is built before the gallery content mapper and the article
            // mapper because both take it. Each of them still gets its own instance, since it is
            // unscoped.
            this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, CardClassMapper_Factory.create());
            this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(labelTextMapperProvider);
            // The gallery item mapper and the gallery mapper both use imageVariantsMapperProvider.
            // The item mapper must be assigned first because the gallery mapper captures it here.
            this.galleryMapperProvider = GalleryMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, galleryItemMapperProvider, galleryContentMapperProvider);
            // ArticleMapper pulls in nearly every mapper built above, so it has to stay near the
            // end. Each get() creates a new ArticleMapper and new instances of all its unscoped
            // dependencies.
            this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(), DaggerApplicationComponent.this.imageVariantsMapperProvider, articleContentMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, DaggerApplicationComponent.this.authorMapperProvider, liveCastMapperProvider, nativeArticlesMapperProvider, galleryMapperProvider, CardClassMapper_Factory.create(), videoMapperProvider, KeywordsMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, shareLinkMapperProvider, labelTextMapperProvider);
            // The helper gets the whole article mapping chain. Only AddReactionToArticle uses it,
            // so only reacting to an article pulls in article parsing.
            this.commentListFragmentHelperProvider = CommentListFragmentHelper_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.provideServiceProvider, articleMapperProvider);
            // Of the use cases here, only this one also receives the tracker and the comment list
            // helper.
            this.addReactionToArticleProvider = AddReactionToArticle_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider, DaggerApplicationComponent.this.trackerProvider, commentListFragmentHelperProvider);
            this.addReactionToPieceProvider = AddReactionToPiece_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
            // The coordinator is scoped. Its use cases are created once, on the first get(), and
            // then reused for the life of this subcomponent, even though their own providers are
            // unscoped. The view model, by contrast, is rebuilt on every get(), while the
            // coordinator it works with is not.
            this.coordinatorProvider = DoubleCheck.provider(LandingPagePieceModule_CoordinatorFactory.create(landingPagePieceModuleArg, showLandingPageDatesProvider, showInitPiecesProvider, showPieceAtDateProvider, reportCommentProvider, addReactionToCommentProvider, addReactionToArticleProvider, addReactionToPieceProvider, DaggerApplicationComponent.this.trackerProvider));
        }
    }
}

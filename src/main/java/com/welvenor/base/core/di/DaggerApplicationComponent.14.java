package com.welvenor.base.core.di;
import android.content.Context;
import android.content.res.Resources;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentTypeMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.FormatMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper_Factory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesCoordinatorFactory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesPresenterFactory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesRepositoryFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionsMapper_Factory;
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
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment_Factory;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator_Factory;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter_Factory;
import com.welvenor.reinvent24sata.feed.di.FeedModule;
import com.welvenor.reinvent24sata.feed.di.FeedModule_DfpTargettingFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_FeedTypeFactory;
import com.welvenor.reinvent24sata.feed.di.FeedModule_RecyclerPoolFactory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnCardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSymbolsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.NewsTickerViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UgcBlockViewModelFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.KeywordHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.SearchHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ExpandableTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.GalleryViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularCommentsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SpecialHeaderCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper_Factory;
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
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.AdTagUrlMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Root component whose fields hold the application-wide providers. Every
 * FeedFragmentSubcomponentImpl reads them through DaggerApplicationComponent.this, so objects
 * cached behind these providers are shared by all feed subcomponents. Objects cached inside a
 * subcomponent are not shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AuthorMapper> authorMapperProvider;
    private Provider<ProvideCurrentTime> currentTimeProvider;
    private Provider<DfpTargetingFactory> dfpTargetingFactoryProvider;
    private Provider<Dictionary> dictionaryProvider;
    private Provider<AppDisplayMetrics> displayMetricsProvider;
    private Provider<FormatDate> formatDateProvider;
    private Provider<ImageVariantsMapper> imageVariantsMapperProvider;
    private Provider<PianoUserService> pianoUserServiceProvider;
    private Provider<Locale> preferableLocaleProvider;
    private Provider<ApiConfiguration> provideApiConfigurationProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<NetworkService> provideServiceProvider;
    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;
    private Provider<UiContext> providesCoroutineUiContextProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<UserMapper> userMapperProvider;

    /**
     * Object graph for one FeedFragment injection. Each field is per-instance, so a DoubleCheck
     * provider here caches one object for this subcomponent only. A second subcomponent builds its
     * own presenter, repository, coordinator, recycler pool and mappers.
     */
    private final class FeedFragmentSubcomponentImpl implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent {
        private Provider<AGradeCardMapper> aGradeCardMapperProvider;
        private Provider<AddReactionToArticle> addReactionToArticleProvider;
        private Provider<AddReactionToComment> addReactionToCommentProvider;
        private Provider<AddReactionToPiece> addReactionToPieceProvider;
        /**
         * Wraps the FeedFragment passed to initialize. It is the only source of that fragment in
         * this graph, and feed type is derived from it.
         */
        private Provider<FeedFragment> arg0Provider;
        private Provider<ArticleContentMapper> articleContentMapperProvider;
        private Provider<ArticleDateMapper> articleDateMapperProvider;
        private Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;
        private Provider<ArticleMapper> articleMapperProvider;
        private Provider<ArticleVideoViewModelMapperHelper> articleVideoViewModelMapperHelperProvider;
        private Provider<BGradeCardMapper> bGradeCardMapperProvider;
        private Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;
        /**
         * The numeric suffix tells apart classes with the same simple name from different
         * packages. The unsuffixed field is the c_card mapper, this one is a_card, and the next
         * one is b_card.
         */
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider2;
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider3;
        private Provider<BrainTeaserBundleMapper> brainTeaserBundleMapperProvider;
        private Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider;
        private Provider<CGradeCardMapper> cGradeCardMapperProvider;
        private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;
        private Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;
        /**
         * Holds the b_card ClusterCardViewModelMapper. The unsuffixed field above holds the a_card
         * class of the same simple name.
         */
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper> clusterCardViewModelMapperProvider2;
        private Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider;
        private Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;
        private Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider;
        private Provider<ColumnParamsFactory> columnParamsFactoryProvider;
        private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;
        private Provider<CommentMapper> commentMapperProvider;
        private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;
        private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;
        /**
         * Contract-typed provider that goes through CommonFeaturesModule and is cached. The
         * unsuffixed field builds the concrete class without caching.
         */
        private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;
        private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;
        /**
         * Anything that should see the single presenter of this subcomponent must take this
         * provider, not commonFeaturesPresenterProvider.
         */
        private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;
        private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;
        private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;
        private Provider<ContentObjectMapper> contentObjectMapperProvider;
        private Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;
        private Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;
        private Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;
        private Provider<DfpTargetingWrapper> dfpTargettingProvider;
        private Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;
        private Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;
        private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;
        private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

        /**
         * Builds every provider in dependency order. Each field is read at the moment it is passed
         * to a later create call, so a provider must be assigned before the first line that uses
         * it. Moving a use above its assignment would hand null to that factory. feedModuleParam
         * feeds the feed type, the recycler pool and the DFP targeting. commonFeaturesModuleParam
         * feeds the presenter, the repository and the coordinator. Running this again replaces
         * every field, so objects cached by earlier DoubleCheck wrappers are no longer reached
         * through them.
         */
        private void initialize(final FeedModule feedModuleParam, final CommonFeaturesModule commonFeaturesModuleParam, final FeedFragment feedFragmentParam) {
            // Unscoped, so each get() builds a new overlay mapper. The reaction overlay mapper on
            // the next line gets its own mapper through this provider.
            this.commentReactionOverlayViewModelMapperProvider = CommentReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            this.reactionOverlayViewModelMapperProvider = ReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider, this.commentReactionOverlayViewModelMapperProvider);
            this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.reportCommentViewModelFactoryProvider = ReportCommentViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, this.cancelSelectionViewModelFactoryProvider);
            // AppMessageViewModelMapper is created unscoped here and again for the presenter. The
            // error mapper and the presenter therefore do not share one instance.
            this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
            this.warningDialogWithButtonFactoryProvider = WarningDialogWithButtonFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // Builds the concrete presenter without caching. The cached, contract-typed presenter
            // is built on the next line from this provider.
            this.commonFeaturesPresenterProvider = CommonFeaturesPresenter_Factory.create(this.reactionOverlayViewModelMapperProvider, this.reportCommentViewModelFactoryProvider, this.errorMessageViewModelMapperProvider, AppMessageViewModelMapper_Factory.create(), this.warningDialogWithButtonFactoryProvider, DaggerApplicationComponent.this.dictionaryProvider);
            // DoubleCheck makes get() create the presenter once and return that same object
            // afterwards. The coordinator receives this provider, so coordinator and presenter
            // stay paired within the subcomponent.
            this.commonFeaturesPresenterProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesPresenterFactory.create(commonFeaturesModuleParam, this.commonFeaturesPresenterProvider));
            this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
            // The repository talks to the network through the application-level NetworkService.
            // Reaction counts are mapped through the counter mapper assigned just above.
            this.commonFeaturesRepositoryImplProvider = CommonFeaturesRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider, ReactionsMapper_Factory.create(), this.reactionCounterMapperProvider);
            // Cached so that ReportComment and the three AddReaction use cases all work against
            // one repository instance per subcomponent.
            this.commonFeaturesRepositoryProvider = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesRepositoryFactory.create(commonFeaturesModuleParam, this.commonFeaturesRepositoryImplProvider));
            // Use cases take the background coroutine context. The coordinator below is the part
            // that takes the UI context.
            this.reportCommentProvider = ReportComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, this.commonFeaturesRepositoryProvider);
            this.addReactionToCommentProvider = AddReactionToComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), this.commonFeaturesRepositoryProvider);
            // ArticleContentMapper and ContentObjectMapper depend on each other, so the cycle goes through a delegate
            this.articleContentMapperProvider = new DelegateFactory<>();
            // This create call captures the delegate, not the real ArticleContentMapper factory.
            // ContentObjectMapper can therefore be built before its dependency exists. No get()
            // may run on articleContentMapperProvider until the next line has set the delegate.
            this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(this.articleContentMapperProvider, FormatMapper_Factory.create());
            // Completes the cycle. The delegate can be set only once, so a second setDelegate on
            // this field is rejected. Every later user of articleContentMapperProvider (live
            // events, article mapping) goes through the delegate.
            DelegateFactory.setDelegate(this.articleContentMapperProvider, ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), this.contentObjectMapperProvider));
            this.commentMapperProvider = CommentMapper_Factory.create(DaggerApplicationComponent.this.userMapperProvider, DateMapper_Factory.create());
            this.videoMapperProvider = VideoMapper_Factory.create(DaggerApplicationComponent.this.authorMapperProvider, DaggerApplicationComponent.this.imageVariantsMapperProvider, JwPlayerUrlMapper_Factory.create());
            // Depends on the delegate-backed article content mapper and on the video mapper from
            // the line above. Both must already be assigned.
            this.liveEventMapperProvider = LiveEventMapper_Factory.create(this.articleContentMapperProvider, DaggerApplicationComponent.this.imageVariantsMapperProvider, this.videoMapperProvider);
            this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(), this.liveEventMapperProvider, DateMapper_Factory.create());
            this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider);
            // Reuses the video mapper provider, so gallery items and live events map video the
            // same way. The provider is unscoped, so each mapper gets its own instance.
            this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, this.videoMapperProvider);
            this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, CardClassMapper_Factory.create());
            this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(this.labelTextMapperProvider);
            // The gallery mapper needs both the item mapper and the content mapper from the two
            // lines above. Those in turn need the video and label-text mappers.
            this.galleryMapperProvider = GalleryMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider, this.galleryItemMapperProvider, this.galleryContentMapperProvider);
            this.shareLinkMapperProvider = ShareLinkMapper_Factory.create(DaggerApplicationComponent.this.provideApiConfigurationProvider);
            // ArticleMapper needs sixteen dependencies, gathered from nearly everything built
            // since line 258. That is why the comment and live-cast chains come first. Arguments
            // are positional and follow the create signature.
            this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(), DaggerApplicationComponent.this.imageVariantsMapperProvider, this.articleContentMapperProvider, this.reactionCounterMapperProvider, ReactionMapper_Factory.create(), this.commentMapperProvider, DaggerApplicationComponent.this.authorMapperProvider, this.liveCastMapperProvider, this.nativeArticlesMapperProvider, this.galleryMapperProvider, CardClassMapper_Factory.create(), this.videoMapperProvider, KeywordsMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, this.shareLinkMapperProvider, this.labelTextMapperProvider);
            // Builds on articleMapper, so this helper can be created only after the whole article
            // mapping chain above.
            this.commentListFragmentHelperProvider = CommentListFragmentHelper_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, DaggerApplicationComponent.this.provideServiceProvider, this.articleMapperProvider);
            // Reacting to an article also needs the comment list helper and the tracker. This use
            // case therefore has to follow line 271, unlike the comment and piece variants.
            this.addReactionToArticleProvider = AddReactionToArticle_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), this.commonFeaturesRepositoryProvider, DaggerApplicationComponent.this.trackerProvider, this.commentListFragmentHelperProvider);
            this.addReactionToPieceProvider = AddReactionToPiece_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), this.commonFeaturesRepositoryProvider);
            // The coordinator takes the cached, contract-typed presenter (Provider2). It does not
            // take the unscoped concrete one, so it drives the same presenter other consumers of
            // the contract receive.
            this.commonFeaturesCoordinatorProvider = CommonFeaturesCoordinator_Factory.create(this.commonFeaturesPresenterProvider2, this.reportCommentProvider, this.addReactionToCommentProvider, this.addReactionToArticleProvider, this.addReactionToPieceProvider, DaggerApplicationComponent.this.trackerProvider, DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            // Cached per subcomponent, so repeated requests for the coordinator contract return
            // one object holding one presenter and one set of use cases.
            this.commonFeaturesCoordinatorProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesCoordinatorFactory.create(commonFeaturesModuleParam, this.commonFeaturesCoordinatorProvider));
            this.horoscopeSymbolsViewModelMapperProvider = HoroscopeSymbolsViewModelMapper_Factory.create(this.cancelSelectionViewModelFactoryProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.weatherLocationsViewModelMapperProvider = WeatherLocationsViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, this.cancelSelectionViewModelFactoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // Cached and assigned before the weather, horoscope, special card, brain teaser, UGC
            // and keyword header mappers, which all take it.
            this.defaultButtonViewModelMapperProvider = DoubleCheck.provider(DefaultButtonViewModelMapper_Factory.create());
            // Fully qualified because the WeatherForecastViewModelMapper factory is referenced
            // without an import. It needs current time, Resources and the application Context from
            // the root component besides the dictionary.
            this.weatherForecastViewModelMapperProvider = com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.currentTimeProvider, DaggerApplicationComponent.this.resourcesProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, this.defaultButtonViewModelMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            this.horoscopeViewModelMapperProvider = HoroscopeViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.formatDateProvider, this.defaultButtonViewModelMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // The reaction, popular-reactions and engagement mappers are cached in a chain. Every
            // piece mapper and the engagement section therefore share one
            // EngagementViewModelMapper per subcomponent.
            this.reactionViewModelMapperProvider = DoubleCheck.provider(ReactionViewModelMapper_Factory.create());
            this.popularReactionsViewModelMapperProvider = DoubleCheck.provider(PopularReactionsViewModelMapper_Factory.create(this.reactionViewModelMapperProvider));
            this.engagementViewModelMapperProvider = DoubleCheck.provider(EngagementViewModelMapper_Factory.create(this.popularReactionsViewModelMapperProvider));
            this.jokeOfDayViewModelMapperProvider = JokeOfDayViewModelMapper_Factory.create(this.engagementViewModelMapperProvider, this.shareLinkMapperProvider, UrlToDateMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            this.brainTeaserBundleMapperProvider = BrainTeaserBundleMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.popularCommentsViewModelMapperProvider = DoubleCheck.provider(PopularCommentsViewModelMapper_Factory.create());
            // The fragment enters the graph here, just before its first consumer, the feed type
            // factory on the next line.
            this.arg0Provider = InstanceFactory.create(feedFragmentParam);
            // Unscoped, so the module method runs again on every get(). Each consumer receives a
            // feed type computed from the same fragment. It must be assigned before line 289,
            // where the engagement section first reads it.
            this.feedTypeProvider = FeedModule_FeedTypeFactory.create(feedModuleParam, this.arg0Provider);
            // Cached, so every card mapper below that takes the engagement section shares one
            // instance. That instance was built with this subcomponent's feed type provider.
            this.engagementSectionViewModelMapperProvider = DoubleCheck.provider(EngagementSectionViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, this.engagementViewModelMapperProvider, this.popularCommentsViewModelMapperProvider, this.feedTypeProvider));
            this.labelViewModelMapperProvider = DoubleCheck.provider(LabelViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider));
            this.leadTextViewModelMapperProvider = DoubleCheck.provider(LeadTextViewModelMapper_Factory.create());
            // Unscoped and derived from display metrics. Headline, basic, flash, column and
            // article header mappers each get their own params factory from it.
            this.headlineParamsFactoryProvider = HeadlineParamsFactory_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            this.headlineViewModelMapperProvider = DoubleCheck.provider(HeadlineViewModelMapper_Factory.create(this.headlineParamsFactoryProvider));
            // This is the c_card BasicCardViewModelMapper. The same cached instance later goes to
            // CGradeCardMapper and FeedCardViewModelMapper.
            this.basicCardViewModelMapperProvider = DoubleCheck.provider(BasicCardViewModelMapper_Factory.create(this.engagementSectionViewModelMapperProvider, this.labelViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.headlineViewModelMapperProvider, this.headlineParamsFactoryProvider, DaggerApplicationComponent.this.displayMetricsProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.sponsorHeaderViewModelMapperProvider = DoubleCheck.provider(SponsorHeaderViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider));
            // Cached and shared by the native, basic, special, cluster, live, video-free B cards,
            // special header and brain teaser mappers.
            this.coverImageWithLabelViewModelMapperProvider = DoubleCheck.provider(CoverImageWithLabelViewModelMapper_Factory.create(this.labelViewModelMapperProvider));
            this.nativeCardViewModelMapperProvider = DoubleCheck.provider(NativeCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.sponsorHeaderViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            // a_card variant. It shares the headline, engagement, lead text and cover mappers with
            // the other card mappers but is a separate cached object.
            this.basicCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.clusterItemViewModelMapperProvider = DoubleCheck.provider(ClusterItemViewModelMapper_Factory.create());
            // One RecyclerView pool per subcomponent. The cached cluster mapper holds it, so
            // cluster views from A and B cards and live cards draw from the same pool.
            this.recyclerPoolProvider = DoubleCheck.provider(FeedModule_RecyclerPoolFactory.create(feedModuleParam));
            // Must follow the recycler pool line. The special, cluster and live card mappers for
            // both A and B grades take this single cached instance.
            this.clusterViewModelMapperProvider = DoubleCheck.provider(ClusterViewModelMapper_Factory.create(this.clusterItemViewModelMapperProvider, this.recyclerPoolProvider));
            this.specialCardViewModelMapperProvider = DoubleCheck.provider(SpecialCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.clusterViewModelMapperProvider, this.sponsorHeaderViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, this.defaultButtonViewModelMapperProvider, PremiumLabelMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider));
            this.clusterCardViewModelMapperProvider = DoubleCheck.provider(ClusterCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.clusterViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            this.liveCardViewModelMapperProvider = DoubleCheck.provider(LiveCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, this.clusterViewModelMapperProvider));
            // Collects the five A-grade card mappers. It is unscoped, but each of its inputs is
            // cached, so a new AGradeCardMapper still reuses the same card mappers.
            this.aGradeCardMapperProvider = AGradeCardMapper_Factory.create(this.nativeCardViewModelMapperProvider, this.basicCardViewModelMapperProvider2, this.specialCardViewModelMapperProvider, this.clusterCardViewModelMapperProvider, this.liveCardViewModelMapperProvider);
            // b_card variant of the basic card mapper, distinct from the a_card and c_card
            // instances above.
            this.basicCardViewModelMapperProvider3 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.clusterCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.clusterViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            this.videoPlayButtonTextMapperProvider = VideoPlayButtonTextMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // The preroll tag needs the Piano user service from the root component. The video view
            // model mapper on the next line gets it through this provider.
            this.prerollTagMapperProvider = PrerollTagMapper_Factory.create(DaggerApplicationComponent.this.pianoUserServiceProvider, AdTagUrlMapper_Factory.create());
            // Cached and reused by both the video card and the flash card mappers.
            this.videoViewModelMapperProvider = DoubleCheck.provider(VideoViewModelMapper_Factory.create(this.videoPlayButtonTextMapperProvider, this.prerollTagMapperProvider, DaggerApplicationComponent.this.dictionaryProvider));
            this.keywordsViewModelMapperProvider = KeywordsViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.articleVideoViewModelMapperHelperProvider = ArticleVideoViewModelMapperHelper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // Article dates depend on the preferable Locale from the root component as well as on
            // formatting and the dictionary.
            this.articleDateMapperProvider = ArticleDateMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.dictionaryProvider, DaggerApplicationComponent.this.preferableLocaleProvider);
            this.articleHeaderViewModelMapperProvider = ArticleHeaderViewModelMapper_Factory.create(CardColorMapper_Factory.create(), CardClassMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider, this.headlineParamsFactoryProvider, this.articleDateMapperProvider);
            // Cached per subcomponent, so the video card mapper always sees the same
            // UserKeywordsService for this fragment.
            this.userKeywordsServiceProvider = DoubleCheck.provider(UserKeywordsService_Factory.create());
            // The video card pulls in the article header, keyword and video helper mappers and the
            // feed type. Everything from line 308 to 315 exists to satisfy this call.
            this.videoCardViewModelMapperProvider = DoubleCheck.provider(VideoCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.videoViewModelMapperProvider, this.labelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create(), this.feedTypeProvider, this.keywordsViewModelMapperProvider, this.articleVideoViewModelMapperHelperProvider, this.articleHeaderViewModelMapperProvider, this.userKeywordsServiceProvider));
            this.galleryViewModelMapperProvider = DoubleCheck.provider(GalleryViewModelMapper_Factory.create());
            this.galleryCardViewModelMapperProvider = DoubleCheck.provider(GalleryCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.leadTextViewModelMapperProvider, this.galleryViewModelMapperProvider, this.labelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            // b_card NativeCardViewModelMapper. It takes no lead text or premium label mapper,
            // unlike the a_card native mapper on line 297.
            this.nativeCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.sponsorHeaderViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create()));
            this.columnParamsFactoryProvider = ColumnParamsFactory_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            // Column cards vary with feed type and display metrics through ColumnParamsFactory and
            // HeadlineParamsFactory.
            this.columnCardViewModelMapperProvider = DoubleCheck.provider(ColumnCardViewModelMapper_Factory.create(this.engagementSectionViewModelMapperProvider, ColumnCardColorMapper_Factory.create(), this.feedTypeProvider, this.headlineParamsFactoryProvider, this.columnParamsFactoryProvider, PremiumLabelMapper_Factory.create()));
            // Collects the six B-grade card mappers. All of them must be assigned above this line.
            this.bGradeCardMapperProvider = BGradeCardMapper_Factory.create(this.basicCardViewModelMapperProvider3, this.clusterCardViewModelMapperProvider2, this.videoCardViewModelMapperProvider, this.galleryCardViewModelMapperProvider, this.nativeCardViewModelMapperProvider2, this.columnCardViewModelMapperProvider);
            this.coverImageViewModelMapperProvider = DoubleCheck.provider(CoverImageViewModelMapper_Factory.create());
            this.expandableTextViewModelMapperProvider = DoubleCheck.provider(ExpandableTextViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider));
            this.flashLinkViewModelMapperProvider = FlashLinkViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // Flash cards reuse the cached video and gallery view model mappers. A change to
            // either shows up in video and gallery cards too.
            this.flashCardViewModelMapperProvider = DoubleCheck.provider(FlashCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.engagementSectionViewModelMapperProvider, this.labelViewModelMapperProvider, this.coverImageViewModelMapperProvider, this.videoViewModelMapperProvider, this.galleryViewModelMapperProvider, this.expandableTextViewModelMapperProvider, this.flashLinkViewModelMapperProvider, this.headlineParamsFactoryProvider));
            // Receives the same cached c_card basic mapper that FeedCardViewModelMapper gets on
            // the next line.
            this.cGradeCardMapperProvider = CGradeCardMapper_Factory.create(this.flashCardViewModelMapperProvider, this.basicCardViewModelMapperProvider);
            // Top-level card mapper. It needs the grade mappers for A, B and C and the c_card
            // basic mapper, so it can only be built after line 327.
            this.feedCardViewModelMapperProvider = FeedCardViewModelMapper_Factory.create(this.basicCardViewModelMapperProvider, this.aGradeCardMapperProvider, this.bGradeCardMapperProvider, this.cGradeCardMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // Unscoped. It is passed both to the embed video mapper and directly to the feed page
            // mapper, and each receives its own factory.
            this.youtubeApiKeyFactoryProvider = YoutubeApiKeyFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.embedVideoViewModelMapperProvider = EmbedVideoViewModelMapper_Factory.create(this.videoPlayButtonTextMapperProvider, this.youtubeApiKeyFactoryProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // Cached, so the targeting is built once per subcomponent from this fragment's feed
            // type and the root DfpTargetingFactory.
            this.dfpTargettingProvider = DoubleCheck.provider(FeedModule_DfpTargettingFactory.create(feedModuleParam, this.feedTypeProvider, DaggerApplicationComponent.this.dfpTargetingFactoryProvider));
            this.imagePieceViewModelMapperProvider = ImagePieceViewModelMapper_Factory.create(this.engagementViewModelMapperProvider, this.coverImageViewModelMapperProvider, this.shareLinkMapperProvider, UrlToDateMapper_Factory.create());
            this.quoteOfDayViewModelMapperProvider = QuoteOfDayViewModelMapper_Factory.create(this.engagementViewModelMapperProvider, this.shareLinkMapperProvider, UrlToDateMapper_Factory.create(), DaggerApplicationComponent.this.dictionaryProvider);
            // Offer items depend on the feed type as well as display metrics. TopOffers takes both
            // this mapper and the feed type again.
            this.offerItemViewModelMapperProvider = OfferItemViewModelMapper_Factory.create(this.feedTypeProvider, DaggerApplicationComponent.this.displayMetricsProvider);
            this.topOffersViewModelMapperProvider = TopOffersViewModelMapper_Factory.create(this.offerItemViewModelMapperProvider, DaggerApplicationComponent.this.dictionaryProvider, this.feedTypeProvider);
            // Joins the image, quote, joke and top-offer piece mappers, so all four must be
            // assigned above.
            this.piecesViewModelMapperProvider = PiecesViewModelMapper_Factory.create(this.imagePieceViewModelMapperProvider, this.quoteOfDayViewModelMapperProvider, this.jokeOfDayViewModelMapperProvider, this.topOffersViewModelMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            this.brainTeaserViewModelMapperProvider = BrainTeaserViewModelMapper_Factory.create(this.coverImageWithLabelViewModelMapperProvider, this.defaultButtonViewModelMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.specialHeaderCardViewModelMapperProvider = DoubleCheck.provider(SpecialHeaderCardViewModelMapper_Factory.create(this.headlineViewModelMapperProvider, this.sponsorHeaderViewModelMapperProvider, this.coverImageWithLabelViewModelMapperProvider));
            this.ugcBlockViewModelFactoryProvider = UgcBlockViewModelFactory_Factory.create(this.defaultButtonViewModelMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            // Cached feed page mapper that reaches almost every provider built so far. Its first
            // get() builds that whole graph, and later calls return the same mapper for this
            // subcomponent.
            this.feedPageMapperProvider = DoubleCheck.provider(FeedPageMapper_Factory.create(this.feedCardViewModelMapperProvider, this.embedVideoViewModelMapperProvider, AdViewModelMapper_Factory.create(), this.dfpTargettingProvider, this.piecesViewModelMapperProvider, this.weatherForecastViewModelMapperProvider, this.horoscopeViewModelMapperProvider, this.brainTeaserViewModelMapperProvider, this.specialHeaderCardViewModelMapperProvider, this.ugcBlockViewModelFactoryProvider, this.youtubeApiKeyFactoryProvider, this.videoPlayButtonTextMapperProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider));
            // The news ticker, keyword header and search header mappers do not feed the page
            // mapper. Their position after it is not required by any dependency shown here.
            this.newsTickerViewModelMapperProvider = NewsTickerViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider, DaggerApplicationComponent.this.trackerProvider);
            this.keywordHeaderViewModelMapperProvider = KeywordHeaderViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider, this.defaultButtonViewModelMapperProvider);
            this.searchHeaderViewModelMapperProvider = SearchHeaderViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
        }
    }
}

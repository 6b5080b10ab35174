package com.welvenor.base.core.di;
import android.content.Context;
import android.content.res.Resources;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_ArticlePageFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_FeedTypeFactory;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule_RecyclerPoolFactory;
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedTypeMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedTypeMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentTypeMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.FormatMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.KeywordDialogViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.SortLiveEventViewModelFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingHelper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleEngagementViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleEngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleVideoViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleVideoViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ChapterViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ChapterViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ColumnHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ColumnHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.EmbeddedViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.InlineArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ListContentViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LiveArticleContentViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LongFormArticleHeaderMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.MostReadViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PopularCommentViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.TextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.BasicArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.BasicArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ColumnArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ColumnArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.FlashArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.GalleryArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.LiveArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.LongFormArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.NativeArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.PrArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.StandaloneGalleryArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.VideoArticleViewModelMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory_Factory;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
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
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularCommentsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * This class holds the application-wide providers. The article details subcomponent reads these
 * fields directly instead of receiving them as parameters, so they must be set before any
 * subcomponent is initialized.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Dictionary> dictionaryProvider;

    private Provider<NetworkService> provideServiceProvider;


    private Provider<AppDisplayMetrics> displayMetricsProvider;

    private Provider<Resources> resourcesProvider;


    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

    private Provider<UiContext> providesCoroutineUiContextProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<UserSessionManager> provideUserSessionManagerProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<FormatDate> formatDateProvider;

    private Provider<AuthorMapper> authorMapperProvider;

    private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

    private Provider<ApiConfiguration> provideApiConfigurationProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<Locale> preferableLocaleProvider;

    private Provider<ProfileService> profileServiceProvider;

    /**
     * This is the subcomponent for one ArticleDetailsFragment. Providers wrapped in DoubleCheck
     * hold one instance for as long as this object lives; all others create a new instance on each
     * get(). It reads the outer component's provider fields directly, so those are shared inputs
     * for every instance of this subcomponent.
     */
    private final class ArticleDetailsFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
        private Provider<AGradeCardMapper> aGradeCardMapperProvider;

        private Provider<AddReactionToArticle> addReactionToArticleProvider;

        private Provider<AddReactionToComment> addReactionToCommentProvider;

        private Provider<AddReactionToPiece> addReactionToPieceProvider;

        /**
         * This holds the fragment given to initialize; the article page provider reads from it.
         */
        private Provider<ArticleDetailsFragment> arg0Provider;

        private Provider<ArticleContentMapper> articleContentMapperProvider;

        private Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

        private Provider<ArticleDateMapper> articleDateMapperProvider;

        private Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider;

        private Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider;

        private Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider;

        private Provider<ArticleEngagementViewModelMapper> articleEngagementViewModelMapperProvider;

        private Provider<ArticleFeedTypeMapper> articleFeedTypeMapperProvider;

        private Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;

        private Provider<ArticleMapper> articleMapperProvider;

        private Provider<ArticlePage> articlePageProvider;

        private Provider<ArticleVideoViewModelMapperHelper> articleVideoViewModelMapperHelperProvider;

        private Provider<ArticleVideoViewModelMapper> articleVideoViewModelMapperProvider;

        private Provider<BasicArticleViewModelMapper> basicArticleViewModelMapperProvider;

        private Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

        /**
         * Three different classes share the simple name BasicCardViewModelMapper, and the numeric
         * suffixes tell them apart. The unsuffixed field holds the imported c_card class. This
         * field holds the a_card class, and Provider3 holds the b_card class.
         */
        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider2;

        private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider3;

        private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

        private Provider<ChapterViewModelMapper> chapterViewModelMapperProvider;

        private Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;

        private Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider;

        private Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

        private Provider<ColumnArticleViewModelMapper> columnArticleViewModelMapperProvider;

        private Provider<ColumnHeaderViewModelMapper> columnHeaderViewModelMapperProvider;

        private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

        private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

        private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

        private Provider<CommentMapper> commentMapperProvider;

        private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

        private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

        private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;

        /**
         * The fields with suffix 2 hold the contract interface types. Those are bound through
         * CommonFeaturesModule and scoped. The unsuffixed fields hold the concrete classes and are
         * unscoped.
         */
        private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

        private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;

        private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;

        private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

        private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

        private Provider<ContentObjectMapper> contentObjectMapperProvider;

        private Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

        /**
         * Each factory keeps the Provider references it is given when it is created. A provider
         * must therefore be assigned before any line that passes it on. Moving a line above its
         * dependency would hand a null field to the factory. The one intended exception is the
         * delegate pair below. The outer component's providers are read here too, so they must
         * already be set when this runs.
         */
        private void initialize(ArticleDetailsModule articleDetailsModuleParam, CommonFeaturesModule commonFeaturesModuleParam,
                                final ArticleDetailsFragment articleDetailsFragmentParam) {
            this.commentReactionOverlayViewModelMapperProvider = CommentReactionOverlayViewModelMapper_Factory.create(displayMetricsProvider);
            this.reactionOverlayViewModelMapperProvider = ReactionOverlayViewModelMapper_Factory.create(displayMetricsProvider, commentReactionOverlayViewModelMapperProvider);
            // This factory is unscoped. The report comment, sort live event and keyword dialog
            // factories each get their own cancel selection instance rather than a shared one.
            this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(dictionaryProvider);
            this.reportCommentViewModelFactoryProvider = ReportCommentViewModelFactory_Factory.create(dictionaryProvider, cancelSelectionViewModelFactoryProvider);
            // AppMessageViewModelMapper_Factory.create() is called separately here, for the
            // presenter and for the subscription message factory. None of these providers is
            // scoped, so those consumers do not share a mapper instance.
            this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), dictionaryProvider);
            this.warningDialogWithButtonFactoryProvider = WarningDialogWithButtonFactory_Factory.create(dictionaryProvider);
            this.commonFeaturesPresenterProvider = CommonFeaturesPresenter_Factory.create(reactionOverlayViewModelMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, AppMessageViewModelMapper_Factory.create(), warningDialogWithButtonFactoryProvider, dictionaryProvider);
            // Wrapping the presenter in DoubleCheck makes it a single instance, created on the
            // first get() and kept as long as this subcomponent lives. The coordinator receives
            // this scoped provider, not the raw one from the line above. So the coordinator and
            // any other holder of commonFeaturesPresenterProvider2 see the same presenter. A get()
            // on commonFeaturesPresenterProvider would build a separate presenter.
            this.commonFeaturesPresenterProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesPresenterFactory.create(commonFeaturesModuleParam, commonFeaturesPresenterProvider));
            // ReactionMapper_Factory.create() is called again for the article mapper. That
            // unscoped mapper is not shared with the reaction counter mapper.
            this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
            this.commonFeaturesRepositoryImplProvider = CommonFeaturesRepositoryImpl_Factory.create(provideServiceProvider, ReactionsMapper_Factory.create(), reactionCounterMapperProvider);
            // The repository is scoped so that the report, comment reaction, article reaction and
            // piece reaction use cases share one instance. They are all given this contract-typed
            // provider, never the Impl provider above, which creates a new repository on every
            // get().
            this.commonFeaturesRepositoryProvider = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesRepositoryFactory.create(commonFeaturesModuleParam, commonFeaturesRepositoryImplProvider));
            this.reportCommentProvider = ReportComment_Factory.create(providesCoroutineBackgroundContextProvider, commonFeaturesRepositoryProvider);
            // The reaction and report use cases all take the background coroutine context. The
            // coordinator that drives them takes the UI context.
            this.addReactionToCommentProvider = AddReactionToComment_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
            // The article content and content object mappers depend on each other, so the first is bound through a delegate
            this.articleContentMapperProvider = new DelegateFactory<>();
            this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(articleContentMapperProvider, FormatMapper_Factory.create());
            // The delegate must be set exactly once, and before anything calls get() on
            // articleContentMapperProvider. DelegateFactory throws IllegalStateException if get()
            // runs before the delegate is set, and also on a second setDelegate. Until this line
            // the content object provider holds only an empty delegate. That is fine, because
            // creating a factory does not call get() on its arguments.
            DelegateFactory.setDelegate(articleContentMapperProvider, ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), contentObjectMapperProvider));
            this.commentMapperProvider = CommentMapper_Factory.create(userMapperProvider, DateMapper_Factory.create());
            this.videoMapperProvider = VideoMapper_Factory.create(authorMapperProvider, imageVariantsMapperProvider, JwPlayerUrlMapper_Factory.create());
            this.liveEventMapperProvider = LiveEventMapper_Factory.create(articleContentMapperProvider, imageVariantsMapperProvider, videoMapperProvider);
            this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(), liveEventMapperProvider, DateMapper_Factory.create());
            this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(imageVariantsMapperProvider);
            this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(imageVariantsMapperProvider, videoMapperProvider);
            this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(), dictionaryProvider, CardClassMapper_Factory.create());
            this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(labelTextMapperProvider);
            this.galleryMapperProvider = GalleryMapper_Factory.create(imageVariantsMapperProvider, galleryItemMapperProvider, galleryContentMapperProvider);
            this.shareLinkMapperProvider = ShareLinkMapper_Factory.create(provideApiConfigurationProvider);
            // The article mapper is unscoped and has a wide dependency list. It is passed to the
            // comment list helper, which in turn feeds AddReactionToArticle. Article reactions
            // therefore depend on the whole article mapping chain being resolvable.
            this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(), imageVariantsMapperProvider, articleContentMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, authorMapperProvider, liveCastMapperProvider, nativeArticlesMapperProvider, galleryMapperProvider, CardClassMapper_Factory.create(), videoMapperProvider, KeywordsMapper_Factory.create(), dictionaryProvider, shareLinkMapperProvider, labelTextMapperProvider);
            this.commentListFragmentHelperProvider = CommentListFragmentHelper_Factory.create(providesCoroutineBackgroundContextProvider, provideServiceProvider, articleMapperProvider);
            // Unlike the comment and piece reaction use cases, the article reaction use case also
            // takes the tracker and the comment list helper.
            this.addReactionToArticleProvider = AddReactionToArticle_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider, trackerProvider, commentListFragmentHelperProvider);
            this.addReactionToPieceProvider = AddReactionToPiece_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
            this.commonFeaturesCoordinatorProvider = CommonFeaturesCoordinator_Factory.create(commonFeaturesPresenterProvider2, reportCommentProvider, addReactionToCommentProvider, addReactionToArticleProvider, addReactionToPieceProvider, trackerProvider, providesCoroutineUiContextProvider);
            // Only this scoped contract provider should be handed out. The unscoped
            // commonFeaturesCoordinatorProvider builds a new coordinator, with new use case
            // instances, on each get().
            this.commonFeaturesCoordinatorProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesCoordinatorFactory.create(commonFeaturesModuleParam, commonFeaturesCoordinatorProvider));
            // The fragment passed to initialize is wrapped as a fixed instance, so every consumer
            // receives that same fragment object. InstanceFactory rejects a null instance, so a
            // null fragment fails here rather than later during injection.
            this.arg0Provider = InstanceFactory.create(articleDetailsFragmentParam);
            // This provider is not wrapped in DoubleCheck, so each get() calls the module again
            // with the fragment. The article page is therefore derived at the time of each call,
            // not once at setup.
            this.articlePageProvider = ArticleDetailsModule_ArticlePageFactory.create(articleDetailsModuleParam, arg0Provider);
            this.articleFeedTypeMapperProvider = ArticleFeedTypeMapper_Factory.create(formatDateProvider, ScreenViewTrackingHelper_Factory.create());
            // Feed type is built from the article page, so it too is re-derived on each get().
            // Both the toolbar title factory and the scoped engagement section mapper below take
            // this provider.
            this.feedTypeProvider = ArticleDetailsModule_FeedTypeFactory.create(articleDetailsModuleParam, articlePageProvider, articleFeedTypeMapperProvider);
            this.articleDetailsToolbarTitleFactoryProvider = ArticleDetailsToolbarTitleFactory_Factory.create(dictionaryProvider, feedTypeProvider);
            this.articleDetailsCommentCountLabelFactoryProvider = ArticleDetailsCommentCountLabelFactory_Factory.create(dictionaryProvider);
            // The sort live event factory reuses the cancel selection provider, but because that
            // provider is unscoped it receives a new instance.
            this.sortLiveEventViewModelFactoryProvider = SortLiveEventViewModelFactory_Factory.create(dictionaryProvider, cancelSelectionViewModelFactoryProvider);
            this.subscriptionMessageFactoryProvider = SubscriptionMessageFactory_Factory.create(AppMessageViewModelMapper_Factory.create(), dictionaryProvider);
            this.headlineParamsFactoryProvider = HeadlineParamsFactory_Factory.create(displayMetricsProvider);
            this.articleDateMapperProvider = ArticleDateMapper_Factory.create(formatDateProvider, dictionaryProvider, preferableLocaleProvider);
            this.articleHeaderViewModelMapperProvider = ArticleHeaderViewModelMapper_Factory.create(CardColorMapper_Factory.create(), CardClassMapper_Factory.create(), dictionaryProvider, headlineParamsFactoryProvider, articleDateMapperProvider);
            this.imageViewModelMapperProvider = ImageViewModelMapper_Factory.create(dictionaryProvider);
            this.videoPlayButtonTextMapperProvider = VideoPlayButtonTextMapper_Factory.create(dictionaryProvider);
            this.youtubeApiKeyFactoryProvider = YoutubeApiKeyFactory_Factory.create(dictionaryProvider);
            this.articleVideoViewModelMapperHelperProvider = ArticleVideoViewModelMapperHelper_Factory.create(dictionaryProvider);
            this.articleVideoViewModelMapperProvider = ArticleVideoViewModelMapper_Factory.create(videoPlayButtonTextMapperProvider, youtubeApiKeyFactoryProvider, articleVideoViewModelMapperHelperProvider, dictionaryProvider);
            this.listContentViewModelMapperProvider = ListContentViewModelMapper_Factory.create(dictionaryProvider);
            // There is one headline mapper per subcomponent. It is shared by the inline article
            // mapper and by every feed card mapper below.
            this.headlineViewModelMapperProvider = DoubleCheck.provider(HeadlineViewModelMapper_Factory.create(headlineParamsFactoryProvider));
            this.inlineArticleViewModelMapperProvider = InlineArticleViewModelMapper_Factory.create(CardColorMapper_Factory.create(), headlineViewModelMapperProvider, headlineParamsFactoryProvider, displayMetricsProvider);
            this.chapterViewModelMapperProvider = ChapterViewModelMapper_Factory.create(imageViewModelMapperProvider);
            this.articleContentViewModelMapperProvider = ArticleContentViewModelMapper_Factory.create(TextViewModelMapper_Factory.create(), EmbeddedViewModelMapper_Factory.create(), imageViewModelMapperProvider, articleVideoViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.QuoteBlockViewModelMapper_Factory.create(), listContentViewModelMapperProvider, inlineArticleViewModelMapperProvider, chapterViewModelMapperProvider);
            this.keywordsViewModelMapperProvider = KeywordsViewModelMapper_Factory.create(dictionaryProvider);
            this.pianoPreviewMapperProvider = PianoPreviewMapper_Factory.create(videoPlayButtonTextMapperProvider, dictionaryProvider);
            // The pool is scoped so that the most-read mapper and the cluster mapper receive one
            // shared pool instance within this subcomponent.
            this.recyclerPoolProvider = DoubleCheck.provider(ArticleDetailsModule_RecyclerPoolFactory.create(articleDetailsModuleParam));
            this.mostReadViewModelMapperProvider = MostReadViewModelMapper_Factory.create(recyclerPoolProvider, dictionaryProvider, displayMetricsProvider);
            // The fully qualified LeadTextViewModelMapper here is the article details class. The
            // imported name used for the scoped leadTextViewModelMapperProvider is the feed
            // molecule mapper, which is a different class.
            this.basicArticleViewModelMapperProvider = BasicArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, imageViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper_Factory.create(), articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider, mostReadViewModelMapperProvider);
            // The reaction, popular reactions and engagement mappers are each scoped, so this
            // chain is built once per subcomponent. The unscoped article engagement mapper wraps
            // the shared engagement mapper.
            this.reactionViewModelMapperProvider = DoubleCheck.provider(ReactionViewModelMapper_Factory.create());
            this.popularReactionsViewModelMapperProvider = DoubleCheck.provider(PopularReactionsViewModelMapper_Factory.create(reactionViewModelMapperProvider));
            this.engagementViewModelMapperProvider = DoubleCheck.provider(EngagementViewModelMapper_Factory.create(popularReactionsViewModelMapperProvider));
            this.articleEngagementViewModelMapperProvider = ArticleEngagementViewModelMapper_Factory.create(engagementViewModelMapperProvider);
            this.columnHeaderViewModelMapperProvider = ColumnHeaderViewModelMapper_Factory.create(dictionaryProvider, articleDateMapperProvider);
            this.defaultButtonViewModelMapperProvider = DoubleCheck.provider(DefaultButtonViewModelMapper_Factory.create());
            // Only the column article mapper uses the scoped default button mapper. The special
            // card mapper below shares the same instance.
            this.columnArticleViewModelMapperProvider = ColumnArticleViewModelMapper_Factory.create(columnHeaderViewModelMapperProvider, imageViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper_Factory.create(), articleContentViewModelMapperProvider, defaultButtonViewModelMapperProvider, keywordsViewModelMapperProvider, dictionaryProvider, pianoPreviewMapperProvider);
            this.nativeArticleViewModelMapperProvider = NativeArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, imageViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper_Factory.create(), articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, dictionaryProvider);
            this.prArticleViewModelMapperProvider = PrArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, imageViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper_Factory.create(), articleContentViewModelMapperProvider, keywordsViewModelMapperProvider);
            this.longFormArticleHeaderMapperProvider = LongFormArticleHeaderMapper_Factory.create(articleHeaderViewModelMapperProvider, dictionaryProvider);
            this.longFormArticleViewModelMapperProvider = LongFormArticleViewModelMapper_Factory.create(longFormArticleHeaderMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
            // The GalleryViewModelMapper named here with its full package is the article details
            // one. The gallery and standalone gallery article mappers both use it.
            this.galleryViewModelMapperProvider = com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper_Factory.create(imageViewModelMapperProvider, articleVideoViewModelMapperProvider);
            this.galleryArticleViewModelMapperProvider = GalleryArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, galleryViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
            this.standaloneGalleryArticleViewModelMapperProvider = StandaloneGalleryArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, galleryViewModelMapperProvider, AdViewModelMapper_Factory.create());
            this.videoArticleViewModelMapperProvider = VideoArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, articleVideoViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
            // The live article content mapper takes both Resources and the application Context
            // from the outer component, on top of the shared content view model mapper.
            this.liveArticleContentViewModelMapperProvider = LiveArticleContentViewModelMapper_Factory.create(dictionaryProvider, resourcesProvider, provideApplicationContextProvider, articleContentViewModelMapperProvider);
            this.liveArticleViewModelMapperProvider = LiveArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, imageViewModelMapperProvider, com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper_Factory.create(), articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, liveArticleContentViewModelMapperProvider);
            this.flashLinkViewModelMapperProvider = FlashLinkViewModelMapper_Factory.create(dictionaryProvider);
            this.flashArticleViewModelMapperProvider = FlashArticleViewModelMapper_Factory.create(articleHeaderViewModelMapperProvider, imageViewModelMapperProvider, keywordsViewModelMapperProvider, flashLinkViewModelMapperProvider);
            this.mentionStringMapperProvider = MentionStringMapper_Factory.create(provideUserSessionManagerProvider);
            this.commentTextViewModelMapperProvider = CommentTextViewModelMapper_Factory.create(mentionStringMapperProvider, dictionaryProvider);
            this.commentEngagementViewModelMapperProvider = CommentEngagementViewModelMapper_Factory.create(dictionaryProvider);
            // The comment card mapper also takes the background coroutine context. The popular
            // comment mapper below reaches it only through this provider.
            this.commentCardViewModelMapperProvider = CommentCardViewModelMapper_Factory.create(commentTextViewModelMapperProvider, commentEngagementViewModelMapperProvider, CommentHeaderViewModelMapper_Factory.create(), formatDateProvider, providesCoroutineBackgroundContextProvider);
            this.popularCommentViewModelMapperProvider = PopularCommentViewModelMapper_Factory.create(commentCardViewModelMapperProvider, profileServiceProvider, dictionaryProvider);
            // This mapper combines every per-type article mapper with the engagement, popular
            // comment, ad targeting and ad mappers. It is unscoped, so each get() builds a new
            // aggregate mapper.
            this.articleDetailsViewModelMapperProvider = ArticleDetailsViewModelMapper_Factory.create(basicArticleViewModelMapperProvider, articleEngagementViewModelMapperProvider, columnArticleViewModelMapperProvider, nativeArticleViewModelMapperProvider, prArticleViewModelMapperProvider, longFormArticleViewModelMapperProvider, galleryArticleViewModelMapperProvider, standaloneGalleryArticleViewModelMapperProvider, videoArticleViewModelMapperProvider, liveArticleViewModelMapperProvider, flashArticleViewModelMapperProvider, popularCommentViewModelMapperProvider, ArticleDfpTargetingMapper_Factory.create(), AdViewModelMapper_Factory.create(), providesCoroutineBackgroundContextProvider);
            this.keywordDialogViewModelMapperProvider = KeywordDialogViewModelMapper_Factory.create(dictionaryProvider, cancelSelectionViewModelFactoryProvider);
            this.popularCommentsViewModelMapperProvider = DoubleCheck.provider(PopularCommentsViewModelMapper_Factory.create());
            // This mapper is scoped, but it is given the unscoped feed type provider, which
            // re-derives from the fragment on each get().
            this.engagementSectionViewModelMapperProvider = DoubleCheck.provider(EngagementSectionViewModelMapper_Factory.create(dictionaryProvider, engagementViewModelMapperProvider, popularCommentsViewModelMapperProvider, feedTypeProvider));
            this.labelViewModelMapperProvider = DoubleCheck.provider(LabelViewModelMapper_Factory.create(dictionaryProvider));
            this.leadTextViewModelMapperProvider = DoubleCheck.provider(LeadTextViewModelMapper_Factory.create());
            this.basicCardViewModelMapperProvider = DoubleCheck.provider(BasicCardViewModelMapper_Factory.create(engagementSectionViewModelMapperProvider, labelViewModelMapperProvider, leadTextViewModelMapperProvider, headlineViewModelMapperProvider, headlineParamsFactoryProvider, displayMetricsProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.sponsorHeaderViewModelMapperProvider = DoubleCheck.provider(SponsorHeaderViewModelMapper_Factory.create(dictionaryProvider));
            this.coverImageWithLabelViewModelMapperProvider = DoubleCheck.provider(CoverImageWithLabelViewModelMapper_Factory.create(labelViewModelMapperProvider));
            this.nativeCardViewModelMapperProvider = DoubleCheck.provider(NativeCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.basicCardViewModelMapperProvider2 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
            this.clusterItemViewModelMapperProvider = DoubleCheck.provider(ClusterItemViewModelMapper_Factory.create());
            this.clusterViewModelMapperProvider = DoubleCheck.provider(ClusterViewModelMapper_Factory.create(clusterItemViewModelMapperProvider, recyclerPoolProvider));
            this.specialCardViewModelMapperProvider = DoubleCheck.provider(SpecialCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, defaultButtonViewModelMapperProvider, PremiumLabelMapper_Factory.create(), dictionaryProvider));
            this.clusterCardViewModelMapperProvider = DoubleCheck.provider(ClusterCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, PremiumLabelMapper_Factory.create()));
            this.liveCardViewModelMapperProvider = DoubleCheck.provider(LiveCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, clusterViewModelMapperProvider));
            // This mapper is not scoped itself, but its five card mappers are. Every
            // AGradeCardMapper built here therefore reuses the same card mapper instances.
            this.aGradeCardMapperProvider = AGradeCardMapper_Factory.create(nativeCardViewModelMapperProvider, basicCardViewModelMapperProvider2, specialCardViewModelMapperProvider, clusterCardViewModelMapperProvider, liveCardViewModelMapperProvider);
            this.basicCardViewModelMapperProvider3 = DoubleCheck.provider(com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper_Factory.create(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, ExtraCardParamsMapper_Factory.create(), PremiumLabelMapper_Factory.create()));
        }

    }
}

package com.welvenor.base.core.di;
import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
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
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.CommentService_Factory;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule_AdsRepositoryFactory;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule_PresenterFactory;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule_RepositoryFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentAddedMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentAddedMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentFocusAnimationFactory_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarFilterLabelFactory_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarTitleLabelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarTitleLabelFactory_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentScreenPositionMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentScreenPositionMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentsMetaMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionUserProfileMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.QuoteBlockViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.QuoteBlockViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.SortCommentTypeMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.SuggestionOverlayViewDataMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.UserProfileMentionableMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.ZeroCommentMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentHeaderViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentInputFieldViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentInputFieldViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.DeleteCommentViewModelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.DeleteCommentViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepositoryImpl;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.AddArticleComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddArticleComment_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.AddPieceComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddPieceComment_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.AddReply;
import com.welvenor.reinvent24sata.commentlist.usecase.AddReply_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.DeleteComment;
import com.welvenor.reinvent24sata.commentlist.usecase.DeleteComment_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.FetchZeroComment;
import com.welvenor.reinvent24sata.commentlist.usecase.FetchZeroComment_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowArticleCommentList_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowCommentReplyList_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreArticleComments_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreCommentReplies_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMorePieceComments_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowPieceComments_Factory;
import com.welvenor.reinvent24sata.commentlist.usecase.StreamSuggestedUsers_Factory;
import com.welvenor.reinvent24sata.commentlist.view.CommentListContract;
import com.welvenor.reinvent24sata.commentlist.view.CommentListCoordinator;
import com.welvenor.reinvent24sata.commentlist.view.CommentListCoordinator_Factory;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper_Factory;
import com.welvenor.reinvent24sata.commentlist.view.CommentListPresenter;
import com.welvenor.reinvent24sata.commentlist.view.CommentListPresenter_Factory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesCoordinatorFactory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesPresenterFactory;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule_CommonFeaturesRepositoryFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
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
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ScreenAdMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory_Factory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper_Factory;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones_Factory;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the app-wide providers that the nested subcomponent reads through
 * DaggerApplicationComponent.this. All of them must be assigned before a subcomponent runs
 * initialize. The factories built there keep the Provider reference they are given, so a field
 * that is still null at that moment stays null inside the factory and only fails later, when get()
 * is called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AuthorMapper> authorMapperProvider;

    private Provider<DfpTargetingFactory> dfpTargetingFactoryProvider;

    private Provider<Dictionary> dictionaryProvider;

    private Provider<AppDisplayMetrics> displayMetricsProvider;

    private Provider<FormatDate> formatDateProvider;

    private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

    private Provider<PianoUserService> pianoUserServiceProvider;

    private Provider<ProfileService> profileServiceProvider;

    private Provider<ApiConfiguration> provideApiConfigurationProvider;

    private Provider<NetworkService> provideServiceProvider;

    private Provider<UserSessionManager> provideUserSessionManagerProvider;

    private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

    private Provider<UiContext> providesCoroutineUiContextProvider;

    private Provider<NotificationSettingsRepository> repositoryProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<UserMapper> userMapperProvider;

    /**
     * Wires the comment list screen. Each instance builds its own provider graph in initialize, so
     * anything wrapped with DoubleCheck here is one object per subcomponent instance, not one per
     * application. Two subcomponents get separate presenters, coordinators and repositories.
     */
    private final class CommentListFragmentSubcomponentImpl
        implements ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent {

        private Provider<AdRepositoryImpl> adRepositoryImplProvider;

        private Provider<AddArticleComment> addArticleCommentProvider;

        private Provider<AddPieceComment> addPieceCommentProvider;

        private Provider<AddReactionToArticle> addReactionToArticleProvider;

        private Provider<AddReactionToComment> addReactionToCommentProvider;

        private Provider<AddReactionToPiece> addReactionToPieceProvider;

        private Provider<AddReply> addReplyProvider;

        private Provider<AdRepository> adsRepositoryProvider;

        private Provider<ArticleContentMapper> articleContentMapperProvider;

        private Provider<ArticleMapper> articleMapperProvider;

        private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

        private Provider<CommentAddedMessageViewModelMapper> commentAddedMessageViewModelMapperProvider;

        private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

        private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

        private Provider<CommentInputFieldViewModelMapper> commentInputFieldViewModelMapperProvider;

        private Provider<CommentListCoordinator> commentListCoordinatorProvider;

        private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

        private Provider<CommentListPresenter> commentListPresenterProvider;

        private Provider<CommentListRepositoryImpl> commentListRepositoryImplProvider;

        private Provider<CommentListToolbarTitleLabelFactory> commentListToolbarTitleLabelFactoryProvider;

        private Provider<CommentMapper> commentMapperProvider;

        private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

        private Provider<CommentScreenPositionMapper> commentScreenPositionMapperProvider;

        private Provider<CommentService> commentServiceProvider;

        private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

        private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;

        private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

        private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;

        private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;

        private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

        private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

        private Provider<ContentObjectMapper> contentObjectMapperProvider;

        private Provider<CommentListContract.Coordinator> coordinatorProvider;

        private Provider<DeleteComment> deleteCommentProvider;

        private Provider<DeleteCommentViewModelFactory> deleteCommentViewModelFactoryProvider;

        private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

        private Provider<FetchAdZones> fetchAdZonesProvider;

        private Provider<FetchZeroComment> fetchZeroCommentProvider;

        private Provider<GalleryContentMapper> galleryContentMapperProvider;

        private Provider<GalleryItemMapper> galleryItemMapperProvider;

        private Provider<GalleryMapper> galleryMapperProvider;

        private Provider<LabelTextMapper> labelTextMapperProvider;

        private Provider<LiveCastMapper> liveCastMapperProvider;

        private Provider<LiveEventMapper> liveEventMapperProvider;

        private Provider<MentionStringMapper> mentionStringMapperProvider;

        private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

        private Provider<CommentListContract.Presenter> presenterProvider;

        private Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider;

        private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

        /**
         * Steps run strictly top-down, and a provider has to be assigned before the line that
         * passes it to another factory. create only stores the reference and never looks it up
         * again, so moving a line above its dependency hands that factory a null provider. Nothing
         * is instantiated here; objects are created lazily on the first get().
         */
        private void initialize(final CommentListModule commentListModuleParam,
                                final CommonFeaturesModule commonFeaturesModuleParam,
                                final CommentListFragment commentListFragmentParam) {
            // Unscoped, so each get() builds a new mapper. The overlay mapper on the next line
            // depends on it and is also handed displayMetricsProvider directly.
            this.commentReactionOverlayViewModelMapperProvider = CommentReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider);
            reactionOverlayViewModelMapperProvider = ReactionOverlayViewModelMapper_Factory.create(DaggerApplicationComponent.this.displayMetricsProvider,
                this.commentReactionOverlayViewModelMapperProvider);
            // Shared input to the report, sort and delete view model factories below. Being
            // unscoped, each of them still receives its own instance.
            this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            reportCommentViewModelFactoryProvider = ReportCommentViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                this.cancelSelectionViewModelFactoryProvider);
            this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(),
                DaggerApplicationComponent.this.dictionaryProvider);
            warningDialogWithButtonFactoryProvider = WarningDialogWithButtonFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            // This concrete presenter provider is not memoized, so each get() on it would build a
            // new CommonFeaturesPresenter. The coordinator receives the memoized contract-typed
            // provider from the next step instead.
            this.commonFeaturesPresenterProvider = CommonFeaturesPresenter_Factory.create(reactionOverlayViewModelMapperProvider,
                reportCommentViewModelFactoryProvider,
                this.errorMessageViewModelMapperProvider,
                AppMessageViewModelMapper_Factory.create(),
                warningDialogWithButtonFactoryProvider,
                DaggerApplicationComponent.this.dictionaryProvider);
            // The module maps the concrete presenter to CommonFeaturesContract.Presenter, and
            // DoubleCheck caches the first result. Every holder of this provider therefore sees
            // one presenter per subcomponent. DoubleCheck locks on first creation, so concurrent
            // first calls still yield a single instance.
            this.commonFeaturesPresenterProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesPresenterFactory.create(commonFeaturesModuleParam,
                this.commonFeaturesPresenterProvider));
            // Passed both to the common features repository and to ArticleMapper further down. It
            // is unscoped, so each of them gets its own ReactionCounterMapper.
            this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
            this.commonFeaturesRepositoryImplProvider = CommonFeaturesRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                ReactionsMapper_Factory.create(),
                this.reactionCounterMapperProvider);
            // Memoized, so the report use case and the three add-reaction use cases all work
            // against one repository instance.
            this.commonFeaturesRepositoryProvider = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesRepositoryFactory.create(commonFeaturesModuleParam,
                this.commonFeaturesRepositoryImplProvider));
            // Must follow the repository step above; it captures commonFeaturesRepositoryProvider
            // by reference.
            reportCommentProvider = ReportComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                this.commonFeaturesRepositoryProvider);
            this.addReactionToCommentProvider = AddReactionToComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                ReactionErrorMapper_Factory.create(),
                this.commonFeaturesRepositoryProvider);
            // ArticleContentMapper and ContentObjectMapper depend on each other, so the former is bound through a delegate
            this.articleContentMapperProvider = new DelegateFactory<>();
            // Receives the delegate before it has a target. That only works as long as nothing
            // calls get() on it until setDelegate below has run, because a get() on an unset
            // DelegateFactory throws IllegalStateException.
            this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(this.articleContentMapperProvider,
                FormatMapper_Factory.create());
            // setDelegate may be called only once per DelegateFactory; a second call throws. It
            // has to come after contentObjectMapperProvider is assigned, or ArticleContentMapper
            // would be built around a null provider.
            DelegateFactory.setDelegate(this.articleContentMapperProvider,
                ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), this.contentObjectMapperProvider));
            this.commentMapperProvider = CommentMapper_Factory.create(DaggerApplicationComponent.this.userMapperProvider,
                DateMapper_Factory.create());
            videoMapperProvider = VideoMapper_Factory.create(DaggerApplicationComponent.this.authorMapperProvider,
                DaggerApplicationComponent.this.imageVariantsMapperProvider,
                JwPlayerUrlMapper_Factory.create());
            // Takes the delegate rather than a concrete factory, the same as ArticleMapper below,
            // so both resolve ArticleContentMapper through the cycle-breaking path.
            this.liveEventMapperProvider = LiveEventMapper_Factory.create(this.articleContentMapperProvider,
                DaggerApplicationComponent.this.imageVariantsMapperProvider,
                videoMapperProvider);
            this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(),
                this.liveEventMapperProvider,
                DateMapper_Factory.create());
            this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider);
            this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                videoMapperProvider);
            this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(),
                DaggerApplicationComponent.this.dictionaryProvider,
                CardClassMapper_Factory.create());
            this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(this.labelTextMapperProvider);
            this.galleryMapperProvider = GalleryMapper_Factory.create(DaggerApplicationComponent.this.imageVariantsMapperProvider,
                this.galleryItemMapperProvider,
                this.galleryContentMapperProvider);
            shareLinkMapperProvider = ShareLinkMapper_Factory.create(DaggerApplicationComponent.this.provideApiConfigurationProvider);
            // ArticleMapper is used by both the fragment helper and the comment list repository.
            // As an unscoped factory, each of them gets its own ArticleMapper with its own
            // sub-mappers. Arguments are positional and follow the create signature.
            this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(),
                DaggerApplicationComponent.this.imageVariantsMapperProvider,
                this.articleContentMapperProvider,
                this.reactionCounterMapperProvider,
                ReactionMapper_Factory.create(),
                this.commentMapperProvider,
                DaggerApplicationComponent.this.authorMapperProvider,
                this.liveCastMapperProvider,
                this.nativeArticlesMapperProvider,
                this.galleryMapperProvider,
                CardClassMapper_Factory.create(),
                videoMapperProvider,
                KeywordsMapper_Factory.create(),
                DaggerApplicationComponent.this.dictionaryProvider,
                shareLinkMapperProvider,
                this.labelTextMapperProvider);
            // AddReactionToArticle depends on this helper, so this step must stay above that use
            // case.
            this.commentListFragmentHelperProvider = CommentListFragmentHelper_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                DaggerApplicationComponent.this.provideServiceProvider,
                this.articleMapperProvider);
            this.addReactionToArticleProvider = AddReactionToArticle_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                ReactionErrorMapper_Factory.create(),
                this.commonFeaturesRepositoryProvider,
                DaggerApplicationComponent.this.trackerProvider,
                this.commentListFragmentHelperProvider);
            this.addReactionToPieceProvider = AddReactionToPiece_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                ReactionErrorMapper_Factory.create(),
                this.commonFeaturesRepositoryProvider);
            // Takes the memoized presenter (commonFeaturesPresenterProvider2), not the concrete
            // one, so the coordinator talks to the same presenter as every other holder of that
            // provider.
            this.commonFeaturesCoordinatorProvider = CommonFeaturesCoordinator_Factory.create(this.commonFeaturesPresenterProvider2,
                reportCommentProvider,
                this.addReactionToCommentProvider,
                this.addReactionToArticleProvider,
                this.addReactionToPieceProvider,
                DaggerApplicationComponent.this.trackerProvider,
                DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            // This memoized, contract-typed coordinator is what CommentListCoordinator receives
            // below. The unscoped provider above is only the module's input.
            this.commonFeaturesCoordinatorProvider2 = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesCoordinatorFactory.create(commonFeaturesModuleParam,
                this.commonFeaturesCoordinatorProvider));
            // These dictionary-backed factories are unscoped, so the comment list presenter gets
            // fresh instances apart from those used by the common features presenter.
            this.commentInputFieldViewModelMapperProvider = CommentInputFieldViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            sortCommentViewModelFactoryProvider = SortCommentViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                this.cancelSelectionViewModelFactoryProvider);
            this.commentListToolbarTitleLabelFactoryProvider = CommentListToolbarTitleLabelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.deleteCommentViewModelFactoryProvider = DeleteCommentViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                this.cancelSelectionViewModelFactoryProvider);
            this.mentionStringMapperProvider = MentionStringMapper_Factory.create(DaggerApplicationComponent.this.provideUserSessionManagerProvider);
            this.commentTextViewModelMapperProvider = CommentTextViewModelMapper_Factory.create(this.mentionStringMapperProvider, DaggerApplicationComponent.this.dictionaryProvider);
            this.commentEngagementViewModelMapperProvider = CommentEngagementViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.commentCardViewModelMapperProvider = CommentCardViewModelMapper_Factory.create(this.commentTextViewModelMapperProvider,
                this.commentEngagementViewModelMapperProvider,
                CommentHeaderViewModelMapper_Factory.create(),
                DaggerApplicationComponent.this.formatDateProvider,
                DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
            // One CommentService per subcomponent. The presenter, the repository and most show and
            // add use cases all read it through this provider, so they share a single instance.
            this.commentServiceProvider = DoubleCheck.provider(CommentService_Factory.create());
            // Combines ad view models with comment cards, which is why it depends on both the card
            // mapper and the DFP targeting factory.
            this.commentScreenPositionMapperProvider = CommentScreenPositionMapper_Factory.create(AdViewModelMapper_Factory.create(),
                this.commentCardViewModelMapperProvider,
                DaggerApplicationComponent.this.dfpTargetingFactoryProvider);
            this.quoteBlockViewModelMapperProvider = QuoteBlockViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            suggestionOverlayViewDataMapperProvider = SuggestionOverlayViewDataMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
            this.commentAddedMessageViewModelMapperProvider = CommentAddedMessageViewModelMapper_Factory.create(DaggerApplicationComponent.this.dictionaryProvider,
                AppMessageViewModelMapper_Factory.create());
            // Twenty positional arguments in the order of CommentListPresenter_Factory.create.
            // warningDialogWithButtonFactoryProvider and errorMessageViewModelMapperProvider are
            // shared with the common features graph, but they are unscoped, so this presenter
            // still builds its own instances.
            this.commentListPresenterProvider = CommentListPresenter_Factory.create(this.commentInputFieldViewModelMapperProvider,
                sortCommentViewModelFactoryProvider,
                CommentListToolbarFilterLabelFactory_Factory.create(),
                this.commentListToolbarTitleLabelFactoryProvider,
                this.deleteCommentViewModelFactoryProvider,
                warningDialogWithButtonFactoryProvider,
                this.commentCardViewModelMapperProvider,
                this.commentEngagementViewModelMapperProvider,
                this.errorMessageViewModelMapperProvider,
                AppMessageViewModelMapper_Factory.create(),
                this.commentServiceProvider,
                this.commentScreenPositionMapperProvider,
                DaggerApplicationComponent.this.profileServiceProvider,
                this.quoteBlockViewModelMapperProvider,
                CommentFocusAnimationFactory_Factory.create(),
                UserProfileMentionableMapper_Factory.create(),
                suggestionOverlayViewDataMapperProvider,
                this.commentAddedMessageViewModelMapperProvider,
                this.mentionStringMapperProvider,
                DaggerApplicationComponent.this.dictionaryProvider);
            // Memoized contract-typed presenter; the coordinator receives this one, so one
            // CommentListPresenter exists per subcomponent.
            this.presenterProvider = DoubleCheck.provider(CommentListModule_PresenterFactory.create(commentListModuleParam,
                this.commentListPresenterProvider));
            this.commentListRepositoryImplProvider = CommentListRepositoryImpl_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                this.articleMapperProvider,
                DaggerApplicationComponent.this.provideServiceProvider,
                this.commentMapperProvider,
                ZeroCommentMapper_Factory.create(),
                this.commentServiceProvider,
                CommentsMetaMapper_Factory.create(),
                MentionUserProfileMapper_Factory.create());
            repositoryProvider = DoubleCheck.provider(CommentListModule_RepositoryFactory.create(commentListModuleParam,
                this.commentListRepositoryImplProvider));
            this.adRepositoryImplProvider = AdRepositoryImpl_Factory.create(DaggerApplicationComponent.this.provideServiceProvider,
                ScreenAdMapper_Factory.create());
            // Memoized ad repository. FetchAdZones wraps it, and the article comment list use
            // cases receive FetchAdZones, so they share one ad repository.
            this.adsRepositoryProvider = DoubleCheck.provider(CommentListModule_AdsRepositoryFactory.create(commentListModuleParam,
                this.adRepositoryImplProvider));
            this.fetchAdZonesProvider = FetchAdZones_Factory.create(this.adsRepositoryProvider, DaggerApplicationComponent.this.pianoUserServiceProvider);
            // The show, add and delete use cases below are unscoped, so each get() builds a new
            // use case object. All of them still reach the one memoized comment service.
            showArticleCommentListProvider = ShowArticleCommentList_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                SortCommentTypeMapper_Factory.create(),
                this.fetchAdZonesProvider,
                this.commentServiceProvider);
            showMoreArticleCommentsProvider = ShowMoreArticleComments_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                this.fetchAdZonesProvider,
                this.commentServiceProvider);
            showCommentReplyListProvider = ShowCommentReplyList_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                this.commentServiceProvider);
            showPieceCommentsProvider = ShowPieceComments_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                SortCommentTypeMapper_Factory.create(),
                this.commentServiceProvider);
            showMorePieceCommentsProvider = ShowMorePieceComments_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                this.commentServiceProvider);
            this.addArticleCommentProvider = AddArticleComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider);
            this.addReplyProvider = AddReply_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                this.commentServiceProvider);
            this.addPieceCommentProvider = AddPieceComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider);
            this.deleteCommentProvider = DeleteComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider);
            this.fetchZeroCommentProvider = FetchZeroComment_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider);
            showMoreCommentRepliesProvider = ShowMoreCommentReplies_Factory.create(DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider,
                repositoryProvider,
                this.commentServiceProvider);
            // Unlike the other use cases, this one is memoized, so every get() on this provider
            // returns the same StreamSuggestedUsers.
            streamSuggestedUsersProvider = DoubleCheck.provider(StreamSuggestedUsers_Factory.create(repositoryProvider));
            // Seventeen positional arguments. The coordinator takes the memoized presenter and the
            // memoized common features coordinator, so the comment list and common features logic
            // each run through single instances.
            this.commentListCoordinatorProvider = CommentListCoordinator_Factory.create(this.presenterProvider,
                this.commonFeaturesCoordinatorProvider2,
                showArticleCommentListProvider,
                showMoreArticleCommentsProvider,
                showCommentReplyListProvider,
                showPieceCommentsProvider,
                showMorePieceCommentsProvider,
                this.addArticleCommentProvider,
                this.addReplyProvider,
                this.addPieceCommentProvider,
                this.deleteCommentProvider,
                this.fetchZeroCommentProvider,
                DaggerApplicationComponent.this.profileServiceProvider,
                showMoreCommentRepliesProvider,
                streamSuggestedUsersProvider,
                DaggerApplicationComponent.this.trackerProvider,
                DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
            // Memoized through the module. Repeated injection within one subcomponent receives the
            // same CommentListCoordinator.
            this.coordinatorProvider = DoubleCheck.provider(CommentListModule_CoordinatorFactory.create(commentListModuleParam,
                this.commentListCoordinatorProvider));
        }
    }

}

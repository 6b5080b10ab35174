package com.welvenor.base.core.di;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.base.core.preferences.PreferenceProvider;
import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentTypeMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.FormatMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.authorization.confirmation.di.ConfirmationModule;
import com.welvenor.reinvent24sata.authorization.confirmation.di.ConfirmationModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.authorization.confirmation.di.ConfirmationModule_PresenterFactory;
import com.welvenor.reinvent24sata.authorization.confirmation.mappers.ConfirmationViewModelFactory;
import com.welvenor.reinvent24sata.authorization.confirmation.mappers.ConfirmationViewModelFactory_Factory;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationCoordinator;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationCoordinator_Factory;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment_MembersInjector;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationPresenter;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationPresenter_Factory;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentAddedMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarTitleLabelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentScreenPositionMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.QuoteBlockViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.SuggestionOverlayViewDataMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.tracking.ScreenViewTrackingMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentInputFieldViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.DeleteCommentViewModelFactory;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentViewModelFactory;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepositoryImpl;
import com.welvenor.reinvent24sata.commentlist.usecase.AddArticleComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddPieceComment;
import com.welvenor.reinvent24sata.commentlist.usecase.AddReply;
import com.welvenor.reinvent24sata.commentlist.usecase.DeleteComment;
import com.welvenor.reinvent24sata.commentlist.usecase.FetchZeroComment;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowArticleCommentList;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowCommentReplyList;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreArticleComments;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreCommentReplies;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMorePieceComments;
import com.welvenor.reinvent24sata.commentlist.usecase.ShowPieceComments;
import com.welvenor.reinvent24sata.commentlist.usecase.StreamSuggestedUsers;
import com.welvenor.reinvent24sata.commentlist.view.CommentListContract;
import com.welvenor.reinvent24sata.commentlist.view.CommentListCoordinator;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListPresenter;
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment_MembersInjector;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter;
import com.welvenor.reinvent24sata.feed.di.FeedModule;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService;
import com.welvenor.reinvent24sata.feed.service.RatingService;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.feed.usecase.WarmUpRecycler;
import com.welvenor.reinvent24sata.feed.view.FeedContract;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.feed.view.FeedFragment_MembersInjector;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.video.ScreenVideosController;
import com.welvenor.reinvent24sata.video.VideoPlayer;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. It holds the providers shared by every screen, and each fragment
 * subcomponent below reaches them through DaggerApplicationComponent.this, so one instance of
 * these is seen by all fragments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<VideoPlayer> videoPlayerProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<InterstitialAdService> interstitialAdServiceProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<PreferenceProvider> preferencesProvider;

  private Provider<RatingService> provideRatingServiceProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  /**
   * Per-fragment graph for the comment list. A new instance is built for each injected
   * CommentListFragment, so anything cached here lives only as long as that subcomponent.
   */
  private final class CommentListFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent {
    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<VideoMapper> videoMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

    private Provider<ShareLinkMapper> shareLinkMapperProvider;

    private Provider<CommentScreenPositionMapper> commentScreenPositionMapperProvider;

    private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private Provider<CommentListCoordinator> commentListCoordinatorProvider;

    private Provider<CommentAddedMessageViewModelMapper>
        commentAddedMessageViewModelMapperProvider;

    private Provider<SuggestionOverlayViewDataMapper> suggestionOverlayViewDataMapperProvider;

    private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

    private Provider<CommentReactionOverlayViewModelMapper>
        commentReactionOverlayViewModelMapperProvider;

    private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

    private Provider<CommentInputFieldViewModelMapper> commentInputFieldViewModelMapperProvider;

    private Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

    private Provider<DeleteCommentViewModelFactory> deleteCommentViewModelFactoryProvider;

    private Provider<SortCommentViewModelFactory> sortCommentViewModelFactoryProvider;

    private Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

    private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

    private Provider<StreamSuggestedUsers> streamSuggestedUsersProvider;

    private Provider<CommentListPresenter> commentListPresenterProvider;

    private Provider<CommentListContract.Presenter> presenterProvider;

    private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

    private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

    private Provider<MentionStringMapper> mentionStringMapperProvider;

    private Provider<ReactionOverlayViewModelMapper> reactionOverlayViewModelMapperProvider;

    private Provider<QuoteBlockViewModelMapper> quoteBlockViewModelMapperProvider;

    private Provider<CommentListContract.Coordinator> coordinatorProvider;

    private Provider<CommentListToolbarTitleLabelFactory>
        commentListToolbarTitleLabelFactoryProvider;

    private Provider<AdRepositoryImpl> adRepositoryImplProvider;

    private Provider<AdRepository> adsRepositoryProvider;

    private Provider<FetchAdZones> fetchAdZonesProvider;

    private Provider<CommentListRepositoryImpl> commentListRepositoryImplProvider;

    private Provider<FetchZeroComment> fetchZeroCommentProvider;

    private Provider<ShowArticleCommentList> showArticleCommentListProvider;

    private Provider<ShowPieceComments> showPieceCommentsProvider;

    private Provider<AddArticleComment> addArticleCommentProvider;

    private Provider<AddPieceComment> addPieceCommentProvider;

    private Provider<ShowMoreArticleComments> showMoreArticleCommentsProvider;

    private Provider<ShowMorePieceComments> showMorePieceCommentsProvider;

    private Provider<ShowCommentReplyList> showCommentReplyListProvider;

    private Provider<ShowMoreCommentReplies> showMoreCommentRepliesProvider;

    private Provider<AddReply> addReplyProvider;

    private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;

    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;

    private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;

    private Provider<AddReactionToArticle> addReactionToArticleProvider;

    private Provider<AddReactionToPiece> addReactionToPieceProvider;

    private Provider<AddReactionToComment> addReactionToCommentProvider;

    private Provider<ReportComment> reportCommentProvider;

    private Provider<DeleteComment> deleteCommentProvider;

    private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

    private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

    private Provider<CommentService> commentServiceProvider;

    private Provider<CommentListRepository> repositoryProvider;

    /**
     * All provider fields are assigned during construction. inject must not run before this, or it
     * would read null providers.
     */
    private CommentListFragmentSubcomponentImpl(
        CommentListModule commentListModuleParam,
        CommonFeaturesModule commonFeaturesModuleParam,
        CommentListFragment commentListFragmentParam) {

      initialize(commentListModuleParam, commonFeaturesModuleParam, commentListFragmentParam);
    }

    /**
     * Returns a new mapper on every call, not a cached one. Each consumer gets its own
     * ScreenViewTrackingMapper around the shared date formatter.
     */
    private ScreenViewTrackingMapper getScreenViewTrackingMapper() {
      return new ScreenViewTrackingMapper(DaggerApplicationComponent.this.getFormatDate());
    }

    /**
     * DoubleCheck.lazy defers the first get until the mapper is used and then keeps returning that
     * same ArticleContentMapper. Building a ContentObjectMapper therefore never recurses into
     * getArticleContentMapper.
     */
    private ContentObjectMapper getContentObjectMapper() {
      // Lazy breaks the cycle with the article content mapper, which depends on this mapper.
      return new ContentObjectMapper(DoubleCheck.lazy(articleContentMapperProvider), new FormatMapper());
    }

    /**
     * Each call builds a fresh ContentObjectMapper as well. The pair is created once per call,
     * with the back-reference resolved lazily.
     */
    private ArticleContentMapper getArticleContentMapper() {
      return new ArticleContentMapper(new ContentTypeMapper(), getContentObjectMapper());
    }

    private ReactionCounterMapper getReactionCounterMapper() {
      return new ReactionCounterMapper(new ReactionMapper());
    }

    private CommentMapper getCommentMapper() {
      return new CommentMapper(DaggerApplicationComponent.this.getUserMapper(), new DateMapper());
    }

    /**
     * Not shared. getLiveEventMapper and getGalleryItemMapper each call this and get separate
     * VideoMapper instances with separate JwPlayerUrlMapper instances.
     */
    private VideoMapper getVideoMapper() {
      return new VideoMapper(DaggerApplicationComponent.this.getAuthorMapper(), DaggerApplicationComponent.this.getImageVariantsMapper(), new JwPlayerUrlMapper());
    }

    /**
     * The chain fans out on every call. One LiveEventMapper creates its own ArticleContentMapper,
     * ContentObjectMapper and VideoMapper.
     */
    private LiveEventMapper getLiveEventMapper() {
      return new LiveEventMapper(getArticleContentMapper(), DaggerApplicationComponent.this.getImageVariantsMapper(), getVideoMapper());
    }

    /**
     * Building a LiveCastMapper therefore builds a whole LiveEventMapper chain, so callers that
     * need both get two independent chains.
     */
    private LiveCastMapper getLiveCastMapper() {
      return new LiveCastMapper(new SportCastMapper(), getLiveEventMapper(), new DateMapper());
    }

    private NativeArticlesMapper getNativeArticlesMapper() {
      return new NativeArticlesMapper(DaggerApplicationComponent.this.getImageVariantsMapper());
    }

    private GalleryItemMapper getGalleryItemMapper() {
      return new GalleryItemMapper(DaggerApplicationComponent.this.getImageVariantsMapper(), getVideoMapper());
    }
  }

  /**
   * Per-fragment graph for the confirmation screen. Its presenter and coordinator are cached per
   * subcomponent instance, not per application.
   */
  private final class ConfirmationFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent {
    private Provider<ConfirmationViewModelFactory> confirmationViewModelFactoryProvider;

    private Provider<ConfirmationPresenter> confirmationPresenterProvider;

    private Provider<ConfirmationContract.Presenter> presenterProvider;

    private Provider<ConfirmationCoordinator> confirmationCoordinatorProvider;

    private Provider<ConfirmationContract.Coordinator> coordinatorProvider;

    /**
     * The fragment is passed along with the module. Wiring happens here, before any inject call.
     */
    private ConfirmationFragmentSubcomponentImpl(
        ConfirmationModule confirmationModuleParam, ConfirmationFragment confirmationFragmentParam) {

      initialize(confirmationModuleParam, confirmationFragmentParam);
    }

    /**
     * Order matters. Each create call captures the provider field as it is at that moment, so a
     * provider has to be assigned before anything that takes it. If the presenter step were moved
     * after the coordinator step, the coordinator factory would hold a null presenter provider.
     */
    private void initialize(
        final ConfirmationModule confirmationModuleParam,
        final ConfirmationFragment confirmationFragmentParam) {
      // Reads the dictionary provider from the enclosing component, so the view-model factory sees
      // the same dictionary the fragment gets injected with.
      this.confirmationViewModelFactoryProvider =
          ConfirmationViewModelFactory_Factory.create(DaggerApplicationComponent.this.dictionaryProvider);
      this.confirmationPresenterProvider =
          ConfirmationPresenter_Factory.create(confirmationViewModelFactoryProvider);
      // DoubleCheck.provider caches the first presenter. The coordinator factory and any later get
      // then share one presenter for this subcomponent rather than creating a new one per request.
      this.presenterProvider =
          DoubleCheck.provider(
              ConfirmationModule_PresenterFactory.create(
                  confirmationModuleParam, confirmationPresenterProvider));
      // Built on the cached presenterProvider, not on confirmationPresenterProvider. Using the
      // uncached one would give the coordinator a different presenter from the one the module
      // provides.
      this.confirmationCoordinatorProvider =
          ConfirmationCoordinator_Factory.create(
              presenterProvider,
              DaggerApplicationComponent.this.trackerProvider,
              DaggerApplicationComponent.this.providesCoroutineUiContextProvider);
      // Cached the same way. Repeated inject calls on one subcomponent hand the same coordinator
      // to the fragment.
      this.coordinatorProvider =
          DoubleCheck.provider(
              ConfirmationModule_CoordinatorFactory.create(
                  confirmationModuleParam, confirmationCoordinatorProvider));
    }

    @Override
    public void inject(ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    /**
     * The coordinator get happens first, which builds the presenter chain before the dictionary is
     * set. Returns the same instance it was given, with fields filled in.
     */
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      ConfirmationFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      ConfirmationFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point that creates one confirmation subcomponent per fragment. It always builds a fresh
   * ConfirmationModule, so no module state is carried over between fragments.
   */
  private final class ConfirmationFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent create(ConfirmationFragment confirmationFragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // created.
      Preconditions.checkNotNull(confirmationFragment);
      return new ConfirmationFragmentSubcomponentImpl(new ConfirmationModule(), confirmationFragment);
    }
  }

  /**
   * Per-fragment graph for the feed. It combines its own cached providers with many
   * application-wide ones from the enclosing component.
   */
  private final class FeedFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent {
    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<FeedPaginationService> feedPaginationServiceProvider;

    private Provider<FeedContract.Coordinator> coordinatorProvider;

    private Provider<ScreenVideosController> videosControllerProvider;

    private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

    @Override
    public void inject(FeedFragment fragment) {
      injectFeedFragment(fragment);
    }

    /**
     * The CommonFeatures coordinator is injected through the base-fragment injector before the
     * feed-specific fields. Both injectors write into the same instance, which is returned
     * unchanged.
     */
    private FeedFragment injectFeedFragment(FeedFragment instance) {
      CommonFeaturesFragment_MembersInjector.injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider2.get());
      FeedFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
      // Dictionary, player, ad service, tracker, session manager, profile service, preferences and
      // rating service come from the enclosing component. They are shared with other screens
      // rather than owned by this fragment.
      FeedFragment_MembersInjector.injectDictionary(instance, DaggerApplicationComponent.this.dictionaryProvider.get());
      FeedFragment_MembersInjector.injectPlayer(instance, DaggerApplicationComponent.this.videoPlayerProvider.get());
      FeedFragment_MembersInjector.injectScreenVideosController(instance, videosControllerProvider.get());
      FeedFragment_MembersInjector.injectEngagementViewModelMapper(instance, engagementViewModelMapperProvider.get());
      FeedFragment_MembersInjector.injectFeedPaginationService(instance, feedPaginationServiceProvider.get());
      // A new WarmUpRecycler is created on every injection and is never shared between fragments
      // or across repeated inject calls.
      FeedFragment_MembersInjector.injectWarmUpRecycler(instance, new WarmUpRecycler());
      FeedFragment_MembersInjector.injectInterstitialAdService(instance, DaggerApplicationComponent.this.interstitialAdServiceProvider.get());
      FeedFragment_MembersInjector.injectTracker(instance, DaggerApplicationComponent.this.trackerProvider.get());
      FeedFragment_MembersInjector.injectUserSessionManager(instance, DaggerApplicationComponent.this.provideUserSessionManagerProvider.get());
      FeedFragment_MembersInjector.injectProfileService(instance, DaggerApplicationComponent.this.profileServiceProvider.get());
      FeedFragment_MembersInjector.injectPreferenceProvider(instance, DaggerApplicationComponent.this.preferencesProvider.get());
      // getFormatDate is called directly rather than through a provider, so the value is whatever
      // that method returns at injection time.
      FeedFragment_MembersInjector.injectFormatDate(instance, DaggerApplicationComponent.this.getFormatDate());
      FeedFragment_MembersInjector.injectRatingService(instance, DaggerApplicationComponent.this.provideRatingServiceProvider.get());
      return instance;
    }
  }

  /**
   * Entry point that creates one feed subcomponent per fragment.
   */
  private final class FeedFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent create(FeedFragment feedFragment) {
      // Rejects a null fragment with a NullPointerException before any module is built.
      Preconditions.checkNotNull(feedFragment);
      // Fresh FeedModule and CommonFeaturesModule for each fragment, so module-level state is
      // never reused between feed screens.
      return new FeedFragmentSubcomponentImpl(new FeedModule(), new CommonFeaturesModule(), feedFragment);
    }
  }
}

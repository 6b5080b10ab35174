package com.welvenor.base.core.di;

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
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule_CoordinatorFactory;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule_ViewModelFactory;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks_Factory;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikCoordinator;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel_Factory;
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
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate_Factory;
import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper_Factory;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The Nik Titanik subcomponent reads these application-wide providers directly. They must all be
 * set before any subcomponent's initialize runs, or the factories built there capture nulls.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The background context provider is passed to every use case and repository built in the
   * subcomponent.
   */
  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  /**
   * Most text-producing mappers in the subcomponent take this provider.
   */
  private Provider<Dictionary> dictionaryProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<AuthorMapper> authorMapperProvider;

  private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  /**
   * Shared by ShowLandingPageDates and ShowInitNikTitaniks in the subcomponent.
   */
  private Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private Provider<LandingPageDatesParamService> landingPageParamServiceProvider;

  /**
   * Used by both reaction overlay mappers.
   */
  private Provider<AppDisplayMetrics> displayMetricsProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<ApiConfiguration> provideApiConfigurationProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<FormatDate> formatDateProvider;

  /**
   * Used by every repository built in the subcomponent.
   */
  private Provider<NetworkService> provideServiceProvider;

  /**
   * One instance of this class serves one NikTitanikFragment. Every provider below is built again
   * for each instance, so a DoubleCheck here yields one object per fragment subcomponent, not one
   * per application.
   */
  private final class NikTitanikFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent {
    private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

    private Provider<MentionStringMapper> mentionStringMapperProvider;

    private Provider<CommentEngagementViewModelMapper>
        commentEngagementViewModelMapperProvider;

    private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

    private Provider<PiecePopularCommentViewModelMapper>
        piecePopularCommentViewModelMapperProvider;

    private Provider<PopularReactionsViewModelMapper>
        popularReactionsViewModelMapperProvider;

    private Provider<ReactionViewModelMapper> reactionViewModelMapperProvider;

    private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

    private Provider<LandingPageDateSwitcherMapper>
        landingPageDateSwitcherMapperProvider;

    private Provider<ImagePieceCardMapper> imagePieceCardMapperProvider;

    private Provider<QuotePieceCardMapper> quotePieceCardMapperProvider;

    private Provider<JokePieceCardMapper> jokePieceCardMapperProvider;

    private Provider<PieceViewDataMapper> pieceViewDataMapperProvider;

    private Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider;

    private Provider<CommentReactionOverlayViewModelMapper>
        commentReactionOverlayViewModelMapperProvider;

    private Provider<ReactionOverlayViewModelMapper>
        reactionOverlayViewModelMapperProvider;

    private Provider<CancelSelectionViewModelFactory>
        cancelSelectionViewModelFactoryProvider;

    private Provider<ReportCommentViewModelFactory>
        reportCommentViewModelFactoryProvider;

    private Provider<ErrorMessageViewModelMapper>
        errorMessageViewModelMapperProvider;

    /**
     * Not memoized; every request builds a new view model.
     */
    private Provider<NikTitanikViewModel> nikTitanikViewModelProvider;

    private Provider<DateResultMapper> dateResultMapperProvider;

    private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

    private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

    private Provider<ShowLandingPageDates> showLandingPageDatesProvider;

    private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<ShareLinkMapper> shareLinkMapperProvider;

    private Provider<PieceMapper> pieceMapperProvider;

    private Provider<FeedPieceMapper> feedPieceMapperProvider;

    private Provider<PiecesRepository> piecesRepositoryProvider;

    private Provider<ShowInitNikTitaniks> showInitNikTitaniksProvider;

    private Provider<ShowPieceAtDate> showPieceAtDateProvider;

    private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

    /**
     * Holds the memoized view of commonFeaturesRepositoryImplProvider, and the use cases depend on
     * this one rather than on the Impl.
     */
    private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

    private Provider<ReportComment> reportCommentProvider;

    private Provider<AddReactionToComment> addReactionToCommentProvider;

    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    /**
     * Holds a DelegateFactory, not a plain factory, because of the cycle with ContentObjectMapper.
     */
    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;

    private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

    private Provider<AddReactionToArticle> addReactionToArticleProvider;

    private Provider<AddReactionToPiece> addReactionToPieceProvider;

    /**
     * Memoized per subcomponent.
     */
    private Provider<NikTitanikCoordinator> coordinatorProvider;

    // Builds the provider graph of the Nik Titanik fragment on top of the application-wide providers.
    private void initialize(final NikTitanikModule nikTitanikModuleParam,
        final CommonFeaturesModule commonFeaturesModuleParam,
        final NikTitanikFragment nikTitanikFragmentParam) {
      // Order matters throughout this method. Each create call keeps the Provider reference it is
      // given, so every provider must be assigned before the first line that passes it on. Moving
      // an assignment below its first use hands a null to that factory, and the failure only shows
      // when get() is called.
      this.mentionStringMapperProvider = MentionStringMapper_Factory.create(provideUserSessionManagerProvider);
      // The mention mapper is unscoped, so each comment text mapper gets its own instance. It is
      // built on the outer user session manager provider.
      this.commentTextViewModelMapperProvider = CommentTextViewModelMapper_Factory.create(mentionStringMapperProvider, dictionaryProvider);
      this.commentEngagementViewModelMapperProvider = CommentEngagementViewModelMapper_Factory.create(dictionaryProvider);
      // Bare names such as dictionaryProvider resolve to the outer component's fields because this
      // class declares none with those names. They are the same fields as the ones reached through
      // DaggerApplicationComponent.this. A same-named field added here would shadow them without
      // any error.
      this.commentCardViewModelMapperProvider = CommentCardViewModelMapper_Factory.create(commentTextViewModelMapperProvider, commentEngagementViewModelMapperProvider, CommentHeaderViewModelMapper_Factory.create(), DaggerApplicationComponent.this.formatDateProvider, DaggerApplicationComponent.this.providesCoroutineBackgroundContextProvider);
      // The popular comment mapper reuses the comment card chain above. It must therefore come
      // after commentCardViewModelMapperProvider is assigned.
      this.piecePopularCommentViewModelMapperProvider = PiecePopularCommentViewModelMapper_Factory.create(commentCardViewModelMapperProvider, DaggerApplicationComponent.this.profileServiceProvider, dictionaryProvider);
      // DoubleCheck memoizes the wrapped factory, giving thread-safe lazy creation of one
      // instance. The chain on these three lines is memoized, so one EngagementViewModelMapper is
      // shared by the image, quote and joke card mappers and the view model.
      this.reactionViewModelMapperProvider = DoubleCheck.provider(ReactionViewModelMapper_Factory.create());
      this.popularReactionsViewModelMapperProvider = DoubleCheck.provider(PopularReactionsViewModelMapper_Factory.create(reactionViewModelMapperProvider));
      this.engagementViewModelMapperProvider = DoubleCheck.provider(EngagementViewModelMapper_Factory.create(popularReactionsViewModelMapperProvider));
      this.landingPageDateSwitcherMapperProvider = LandingPageDateSwitcherMapper_Factory.create(DaggerApplicationComponent.this.formatDateProvider);
      // The date switcher mapper is unscoped, so the image, quote and joke card mappers each
      // receive their own instance. The engagement mapper is the single shared one.
      this.imagePieceCardMapperProvider = ImagePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider);
      this.quotePieceCardMapperProvider = QuotePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, dictionaryProvider);
      this.jokePieceCardMapperProvider = JokePieceCardMapper_Factory.create(engagementViewModelMapperProvider, landingPageDateSwitcherMapperProvider, dictionaryProvider);
      youtubeApiKeyFactoryProvider = YoutubeApiKeyFactory_Factory.create(dictionaryProvider);
      videoPlayButtonTextMapperProvider = VideoPlayButtonTextMapper_Factory.create(dictionaryProvider);
      this.pieceViewDataMapperProvider = PieceViewDataMapper_Factory.create(piecePopularCommentViewModelMapperProvider, imagePieceCardMapperProvider, quotePieceCardMapperProvider, jokePieceCardMapperProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider);
      this.pieceToolbarViewDataMapperProvider = PieceToolbarViewDataMapper_Factory.create(dictionaryProvider);
      this.commentReactionOverlayViewModelMapperProvider = CommentReactionOverlayViewModelMapper_Factory.create(displayMetricsProvider);
      // The overlay mapper takes display metrics directly and also through the comment overlay
      // mapper, so both see the metrics supplied by the outer component.
      this.reactionOverlayViewModelMapperProvider = ReactionOverlayViewModelMapper_Factory.create(displayMetricsProvider, commentReactionOverlayViewModelMapperProvider);
      this.cancelSelectionViewModelFactoryProvider = CancelSelectionViewModelFactory_Factory.create(dictionaryProvider);
      // The cancel selection factory must be assigned before this line because the report comment
      // factory captures it.
      this.reportCommentViewModelFactoryProvider = ReportCommentViewModelFactory_Factory.create(dictionaryProvider, cancelSelectionViewModelFactoryProvider);
      // This AppMessageViewModelMapper factory and the one created again for the view model are
      // separate unscoped factories. The error mapper and the view model therefore never share an
      // instance.
      this.errorMessageViewModelMapperProvider = ErrorMessageViewModelMapper_Factory.create(AppMessageViewModelMapper_Factory.create(), dictionaryProvider);
      warningDialogWithButtonFactoryProvider = WarningDialogWithButtonFactory_Factory.create(dictionaryProvider);
      // This provider is not memoized. Each get() builds a new NikTitanikViewModel along with new
      // instances of every unscoped mapper it takes. Only the engagement chain is shared with
      // earlier view models.
      this.nikTitanikViewModelProvider = NikTitanikViewModel_Factory.create(pieceViewDataMapperProvider, engagementViewModelMapperProvider, commentCardViewModelMapperProvider, commentEngagementViewModelMapperProvider, pieceToolbarViewDataMapperProvider, reactionOverlayViewModelMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, AppMessageViewModelMapper_Factory.create(), warningDialogWithButtonFactoryProvider, dictionaryProvider);
      viewModelProvider = NikTitanikModule_ViewModelFactory.create(nikTitanikModuleParam, nikTitanikViewModelProvider);
      // UrlToDateMapper is created from a new unscoped factory here and again for PieceMapper and
      // PiecesRepository. Each consumer gets its own instance.
      this.landingPageDatesMapperProvider = LandingPageDatesMapper_Factory.create(UrlToDateMapper_Factory.create());
      this.dateResultMapperProvider = DateResultMapper_Factory.create(landingPageDatesMapperProvider);
      // The landing page dates repository, pieces repository, common features repository and
      // comment list helper all take the same outer provideServiceProvider.
      this.landingPageDatesRepositoryProvider = LandingPageDatesRepository_Factory.create(provideServiceProvider, dateResultMapperProvider);
      // ShowLandingPageDates and ShowInitNikTitaniks both take the outer
      // landingPageDatesStoreProvider. They see the same store only if that outer provider is
      // scoped.
      this.showLandingPageDatesProvider = ShowLandingPageDates_Factory.create(landingPageDatesRepositoryProvider, providesCoroutineBackgroundContextProvider, landingPageParamServiceProvider, landingPageDatesStoreProvider);
      // ReactionCounterMapper wraps its own ReactionMapper instance. PieceMapper and
      // FeedPieceMapper additionally receive a separate ReactionMapper directly.
      this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
      this.commentMapperProvider = CommentMapper_Factory.create(userMapperProvider, DateMapper_Factory.create());
      this.shareLinkMapperProvider = ShareLinkMapper_Factory.create(provideApiConfigurationProvider);
      this.pieceMapperProvider = PieceMapper_Factory.create(imageVariantsMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, formatDateProvider, UrlToDateMapper_Factory.create(), shareLinkMapperProvider, PieceCategoryToTypeMapper_Factory.create());
      this.feedPieceMapperProvider = FeedPieceMapper_Factory.create(imageVariantsMapperProvider, ReactionMapper_Factory.create(), reactionCounterMapperProvider);
      // PiecesRepository receives both PieceMapper and FeedPieceMapper. Both are unscoped, so each
      // repository instance gets new mappers.
      this.piecesRepositoryProvider = PiecesRepository_Factory.create(provideServiceProvider, pieceMapperProvider, feedPieceMapperProvider, providesCoroutineBackgroundContextProvider, RandomJokeService_Factory.create(), PaginationMetaMapper_Factory.create(), UrlToDateMapper_Factory.create());
      this.showInitNikTitaniksProvider = ShowInitNikTitaniks_Factory.create(piecesRepositoryProvider, landingPageDatesStoreProvider, providesCoroutineBackgroundContextProvider);
      this.showPieceAtDateProvider = ShowPieceAtDate_Factory.create(piecesRepositoryProvider, providesCoroutineBackgroundContextProvider);
      this.commonFeaturesRepositoryImplProvider = CommonFeaturesRepositoryImpl_Factory.create(provideServiceProvider, ReactionsMapper_Factory.create(), reactionCounterMapperProvider);
      // Memoized, so ReportComment, AddReactionToComment, AddReactionToArticle and
      // AddReactionToPiece all get the same repository. The Impl provider is used only here, so at
      // most one CommonFeaturesRepositoryImpl exists per subcomponent. The module instance passed
      // to initialize decides how the implementation is exposed.
      this.commonFeaturesRepositoryProvider = DoubleCheck.provider(CommonFeaturesModule_CommonFeaturesRepositoryFactory.create(commonFeaturesModuleParam, commonFeaturesRepositoryImplProvider));
      this.reportCommentProvider = ReportComment_Factory.create(providesCoroutineBackgroundContextProvider, commonFeaturesRepositoryProvider);
      this.addReactionToCommentProvider = AddReactionToComment_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
      // ArticleContentMapper and ContentObjectMapper depend on each other, so the cycle is closed through a delegate.
      this.articleContentMapperProvider = new DelegateFactory<>();
      // This receives the delegate while it is still empty. That only works because the factory
      // keeps the provider and does not call get() until a ContentObjectMapper is requested.
      this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(articleContentMapperProvider, FormatMapper_Factory.create());
      // From here on the delegate forwards to the real ArticleContentMapper factory.
      // DelegateFactory accepts only one delegate, and a second setDelegate call throws. Calling
      // get() on the delegate before this line throws as well, so nothing may resolve
      // contentObjectMapperProvider between the two statements.
      DelegateFactory.setDelegate(articleContentMapperProvider, ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), contentObjectMapperProvider));
      videoMapperProvider = VideoMapper_Factory.create(authorMapperProvider, imageVariantsMapperProvider, JwPlayerUrlMapper_Factory.create());
      // The delegate is used here rather than the concrete factory, so live events and articles
      // reach ArticleContentMapper through the same cyclic path.
      this.liveEventMapperProvider = LiveEventMapper_Factory.create(articleContentMapperProvider, imageVariantsMapperProvider, videoMapperProvider);
      this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(), liveEventMapperProvider, DateMapper_Factory.create());
      this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(imageVariantsMapperProvider);
      this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(imageVariantsMapperProvider, videoMapperProvider);
      this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(), dictionaryProvider, CardClassMapper_Factory.create());
      this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(labelTextMapperProvider);
      this.galleryMapperProvider = GalleryMapper_Factory.create(imageVariantsMapperProvider, galleryItemMapperProvider, galleryContentMapperProvider);
      // The arguments are positional and many share a type family, so swapping two mapper
      // providers of compatible types would still compile and map wrongly. DateMapper and
      // ReactionMapper come from fresh unscoped factories here, separate from those used by other
      // mappers.
      this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(), imageVariantsMapperProvider, articleContentMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, authorMapperProvider, liveCastMapperProvider, nativeArticlesMapperProvider, galleryMapperProvider, CardClassMapper_Factory.create(), videoMapperProvider, KeywordsMapper_Factory.create(), dictionaryProvider, shareLinkMapperProvider, labelTextMapperProvider);
      this.commentListFragmentHelperProvider = CommentListFragmentHelper_Factory.create(providesCoroutineBackgroundContextProvider, provideServiceProvider, articleMapperProvider);
      // This needs commentListFragmentHelperProvider, which needs articleMapperProvider. The
      // article mapping chain therefore has to be fully set up before this line.
      this.addReactionToArticleProvider = AddReactionToArticle_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider, trackerProvider, commentListFragmentHelperProvider);
      this.addReactionToPieceProvider = AddReactionToPiece_Factory.create(providesCoroutineBackgroundContextProvider, ReactionErrorMapper_Factory.create(), commonFeaturesRepositoryProvider);
      // Memoized, so at most one coordinator is created per subcomponent however often it is
      // requested. Every use case it depends on must already be assigned above this line.
      this.coordinatorProvider = DoubleCheck.provider(NikTitanikModule_CoordinatorFactory.create(nikTitanikModuleParam, showLandingPageDatesProvider, showInitNikTitaniksProvider, showPieceAtDateProvider, reportCommentProvider, addReactionToCommentProvider, addReactionToArticleProvider, addReactionToPieceProvider, trackerProvider));
    }
  }
}

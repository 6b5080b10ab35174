package com.welvenor.base.core.di;

import androidx.recyclerview.widget.RecyclerView;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.base.inapppurchase.InAppPurchaseService;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl;
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.KeywordDialogViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.SortLiveEventViewModelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ChapterViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ColumnHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.InlineArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ListContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LiveArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LongFormArticleHeaderMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.MostReadViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PopularCommentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ColumnArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.FlashArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.GalleryArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.LiveArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.LongFormArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.NativeArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.PrArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId;
import com.welvenor.reinvent24sata.articledetails.usecase.InitComposerExperience;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleDetails;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleFeed;
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleGalleryDetails;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter;
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeMapper;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.MidasResourceMapper;
import com.welvenor.reinvent24sata.feed.mappers.PieceCategoryMapper;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.SearchResultFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.SectionMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.FlashCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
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
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.ImagePieceViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.JokeOfDayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.OfferItemViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.PiecesViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.QuoteOfDayViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.feed.view.FeedType;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper;

import javax.inject.Provider;

/**
 * Generated application component. Its article details fragment subcomponent keeps providers
 * for the mappers, repositories, services and use cases that the article details screen needs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Reachable from every subcomponent instance through its enclosing reference. Inside
   * ArticleDetailsFragmentSubcomponentImpl the same name is taken by an ArticleDetailsRepository
   * provider, which hides this one there.
   */
  private Provider<NotificationSettingsRepository> repositoryProvider;

  /**
   * Non-static inner class, so every instance holds a reference to the enclosing
   * DaggerApplicationComponent and can only be created from one. Through that reference it reaches
   * application-level fields such as the notification settings repositoryProvider. While an
   * instance of this class is reachable, the enclosing component stays reachable too.
   */
  private final class ArticleDetailsFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
    /**
     * These fields are not final and start out null. Each must be assigned before anything calls
     * get() on it, or that call throws a NullPointerException. Whether get() hands back a new
     * object or a shared one depends on the binding's scope, not on the field. Fields are kept in
     * name order, so a numbered twin sits right after the field it shadows in name.
     */
    private Provider<ChapterViewModelMapper> chapterViewModelMapperProvider;

    private Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;

    /**
     * Same simple name as the a_card ClusterCardViewModelMapper imported above. The b_card type is
     * therefore written fully qualified, and its field gets the 2 suffix. The two Provider types
     * differ, so assigning one field's value to the other does not compile.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper> clusterCardViewModelMapperProvider2;

    private Provider<ClusterItemViewModelMapper> clusterItemViewModelMapperProvider;

    private Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

    private Provider<ColumnArticleViewModelMapper> columnArticleViewModelMapperProvider;

    private Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider;

    private Provider<ColumnHeaderViewModelMapper> columnHeaderViewModelMapperProvider;

    private Provider<ColumnParamsFactory> columnParamsFactoryProvider;

    private Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

    private Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

    private Provider<CommentListFragmentHelper> commentListFragmentHelperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

    private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

    /**
     * The concrete CommonFeaturesCoordinator and the CommonFeaturesContract.Coordinator type each
     * get their own field. Code that needs only the contract should draw from the contract-typed
     * one below.
     */
    private Provider<CommonFeaturesCoordinator> commonFeaturesCoordinatorProvider;

    private Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider2;

    private Provider<CommonFeaturesPresenter> commonFeaturesPresenterProvider;

    /**
     * Contract-typed twin of the concrete presenter provider above; the 2 suffix only keeps the
     * names apart.
     */
    private Provider<CommonFeaturesContract.Presenter> commonFeaturesPresenterProvider2;

    /**
     * Implementation-typed and interface-typed providers come in pairs here, as they do for the
     * feed repository, the horoscope repository, the horoscope service and the Piano purchase sync
     * service. Each pair is two separate fields, so assigning one never fills the other.
     */
    private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

    private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    /**
     * A bare coordinatorProvider or presenterProvider holds an ArticleDetailsContract type. The
     * common features ones always carry the commonFeatures prefix.
     */
    private Provider<ArticleDetailsContract.Coordinator> coordinatorProvider;

    private Provider<CoverImageViewModelMapper> coverImageViewModelMapperProvider;

    private Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

    private Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

    /**
     * Supplies the DfpTargetingWrapper for the screen; the field name is spelled as it stands and
     * is referred to by that spelling.
     */
    private Provider<DfpTargetingWrapper> dfpTargettingProvider;

    private Provider<EmbedVideoViewModelMapper> embedVideoViewModelMapperProvider;

    private Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

    private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

    private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

    private Provider<ExpandableTextViewModelMapper> expandableTextViewModelMapperProvider;

    private Provider<FeedArticleFeedCardMapper> feedArticleFeedCardMapperProvider;

    private Provider<FeedCardMapper> feedCardMapperProvider;

    private Provider<FeedCardViewModelMapper> feedCardViewModelMapperProvider;

    /**
     * Feed services for card offsets, fixed items and template pagination each have one field,
     * typed by class with no interface twin.
     */
    private Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider;

    private Provider<FeedFixedItemsService> feedFixedItemsServiceProvider;

    private Provider<FeedPageMapper> feedPageMapperProvider;

    private Provider<FeedPieceMapper> feedPieceMapperProvider;

    private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<FeedTemplateMapper> feedTemplateMapperProvider;

    private Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

    private Provider<FeedTemplateParamsFactory> feedTemplateParamsFactoryProvider;

    private Provider<FeedType> feedTypeProvider;

    private Provider<FetchAdZones> fetchAdZonesProvider;

    private Provider<FlashArticleViewModelMapper> flashArticleViewModelMapperProvider;

    private Provider<FlashCardViewModelMapper> flashCardViewModelMapperProvider;

    private Provider<FlashLinkViewModelMapper> flashLinkViewModelMapperProvider;

    private Provider<GalleryArticleViewModelMapper> galleryArticleViewModelMapperProvider;

    private Provider<GalleryCardViewModelMapper> galleryCardViewModelMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    /**
     * The articledetails GalleryViewModelMapper, written fully qualified because the imported
     * simple name refers to the feed moleculemappers type. That type is held by
     * galleryViewModelMapperProvider2.
     */
    private Provider<com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper> galleryViewModelMapperProvider;

    private Provider<GalleryViewModelMapper> galleryViewModelMapperProvider2;

    private Provider<GetKeywordsUserId> getKeywordsUserIdProvider;

    private Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

    private Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

    private Provider<HoroscopeMapper> horoscopeMapperProvider;

    /**
     * The horoscope repository and horoscope service pairs sit next to each other because their
     * field names start the same.
     */
    private Provider<HoroscopeRepositoryImpl> horoscopeRepositoryImplProvider;

    private Provider<HoroscopeRepository> horoscopeRepositoryProvider;

    private Provider<HoroscopeServiceImpl> horoscopeServiceImplProvider;

    private Provider<HoroscopeService> horoscopeServiceProvider;

    private Provider<HoroscopeSignMapper> horoscopeSignMapperProvider;

    private Provider<HoroscopeViewModelMapper> horoscopeViewModelMapperProvider;

    private Provider<ImagePieceViewModelMapper> imagePieceViewModelMapperProvider;

    private Provider<ImageViewModelMapper> imageViewModelMapperProvider;

    /**
     * The provider for the InAppPurchaseService type, named without the usual type-derived form.
     * Search for it by this name rather than by the type.
     */
    private Provider<InAppPurchaseService> inAppPurchaseProvider;

    private Provider<InitComposerExperience> initComposerExperienceProvider;

    private Provider<InlineArticleViewModelMapper> inlineArticleViewModelMapperProvider;

    private Provider<JokeOfDayViewModelMapper> jokeOfDayViewModelMapperProvider;

    private Provider<KeywordDialogViewModelMapper> keywordDialogViewModelMapperProvider;

    private Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

    private Provider<LabelSettingsMapper> labelSettingsMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<LabelViewModelMapper> labelViewModelMapperProvider;

    private Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

    private Provider<ListContentViewModelMapper> listContentViewModelMapperProvider;

    private Provider<LiveArticleContentViewModelMapper> liveArticleContentViewModelMapperProvider;

    private Provider<LiveArticleViewModelMapper> liveArticleViewModelMapperProvider;

    private Provider<LiveCardViewModelMapper> liveCardViewModelMapperProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<LongFormArticleHeaderMapper> longFormArticleHeaderMapperProvider;

    private Provider<LongFormArticleViewModelMapper> longFormArticleViewModelMapperProvider;

    private Provider<MentionStringMapper> mentionStringMapperProvider;

    private Provider<MidasResourceMapper> midasResourceMapperProvider;

    private Provider<MostReadViewModelMapper> mostReadViewModelMapperProvider;

    private Provider<NativeArticleViewModelMapper> nativeArticleViewModelMapperProvider;

    private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

    private Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider;

    /**
     * Same split as the cluster card mappers: the unsuffixed field holds the a_card
     * NativeCardViewModelMapper, and this one holds the b_card type of the same simple name.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper> nativeCardViewModelMapperProvider2;

    private Provider<OfferItemViewModelMapper> offerItemViewModelMapperProvider;

    /**
     * Java erases the type argument of Provider at runtime. Only this declared type keeps a
     * pagination service for some other params type from being stored here.
     */
    private Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider;

    private Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

    /**
     * Interface-typed field, named without the Service suffix used by its implementation-typed
     * partner pianoPurchaseSyncServiceImplProvider.
     */
    private Provider<PianoPurchaseSyncService> pianoPurchaseSyncProvider;

    private Provider<PianoPurchaseSyncServiceImpl> pianoPurchaseSyncServiceImplProvider;

    private Provider<PieceCategoryMapper> pieceCategoryMapperProvider;

    private Provider<PiecesViewModelMapper> piecesViewModelMapperProvider;

    private Provider<PopularCommentViewModelMapper> popularCommentViewModelMapperProvider;

    private Provider<PopularCommentsViewModelMapper> popularCommentsViewModelMapperProvider;

    private Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider;

    private Provider<PrArticleViewModelMapper> prArticleViewModelMapperProvider;

    private Provider<PrerollTagMapper> prerollTagMapperProvider;

    private Provider<ArticleDetailsContract.Presenter> presenterProvider;

    private Provider<QuoteOfDayViewModelMapper> quoteOfDayViewModelMapperProvider;

    private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

    private Provider<ReactionOverlayViewModelMapper> reactionOverlayViewModelMapperProvider;

    private Provider<ReactionViewModelMapper> reactionViewModelMapperProvider;

    /**
     * A RecycledViewPool saves view inflation only when the same pool instance is set on several
     * RecyclerViews. Holders are then reused across those lists by view type. A pool that only one
     * RecyclerView ever gets behaves like that RecyclerView's own default pool.
     */
    private Provider<RecyclerView.RecycledViewPool> recyclerPoolProvider;

    private Provider<ReportComment> reportCommentProvider;

    private Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

    /**
     * This name hides the outer repositoryProvider. Inside this class, a bare repositoryProvider
     * always means the ArticleDetailsRepository provider. The NotificationSettingsRepository one
     * has to be written as DaggerApplicationComponent.this.repositoryProvider.
     */
    private Provider<ArticleDetailsRepository> repositoryProvider;

    /**
     * Written fully qualified, unlike its imported neighbours; the type lives in
     * articledetails.mappers.tracking.
     */
    private Provider<com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper> screenViewTrackingMapperProvider;

    private Provider<SearchResultFeedCardMapper> searchResultFeedCardMapperProvider;

    private Provider<SectionMapper> sectionMapperProvider;

    private Provider<ShareLinkMapper> shareLinkMapperProvider;

    private Provider<ShowArticleDetails> showArticleDetailsProvider;

    private Provider<ShowArticleFeed> showArticleFeedProvider;

    private Provider<ShowArticleGalleryDetails> showArticleGalleryDetailsProvider;

    private Provider<SortLiveEventViewModelFactory> sortLiveEventViewModelFactoryProvider;
  }
}

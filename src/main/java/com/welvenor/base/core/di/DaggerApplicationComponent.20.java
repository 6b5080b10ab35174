package com.welvenor.base.core.di;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.android.common.pagination.PaginationService_Factory;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.utils.mappers.DateMapper_Factory;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedParamsFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedTypeMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentTypeMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.FormatMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleFeedMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticlePopularCommentsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper_Factory;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleDateMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleEngagementViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleVideoViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.BasicArticleViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.pager.di.ArticlePagerModule;
import com.welvenor.reinvent24sata.articledetails.pager.di.ArticlePagerModule_PresenterFactory;
import com.welvenor.reinvent24sata.articledetails.pager.di.ArticlePagerModule_RepositoryFactory;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerContract;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerCoordinator;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerCoordinator_Factory;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerPresenter_Factory;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment_MembersInjector;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl_Factory;
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIds;
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIdsNextPage;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsCoordinator;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsPresenter;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper_Factory;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.feed.mappers.AGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.ArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.AuthorMapper;
import com.welvenor.reinvent24sata.feed.mappers.BGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CGradeCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper;
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.GradeResourceMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelSettingsMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper;
import com.welvenor.reinvent24sata.feed.mappers.SpecialSectionMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.SportCastMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.TesTypeMapper_Factory;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.BrainTeaserViewModelMapper;
import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository;
import com.welvenor.reinvent24sata.video.mappers.JwPlayerUrlMapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/*
 * Dagger component that wires up the application's dependency graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<Dictionary> dictionaryProvider;

  private Provider<ApiConfiguration> provideApiConfigurationProvider;

  private Provider<NotificationSettingsRepository> repositoryProvider;

  private Provider<BackgroundContext> providesCoroutineBackgroundContextProvider;

  private Provider<UiContext> providesCoroutineUiContextProvider;

  private Provider<AuthorMapper> authorMapperProvider;

  private Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<NetworkService> provideServiceProvider;

  private final class ArticlesPagerFragmentSubcomponentFactory
      implements ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.Factory {
    @Override
    public ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent create(
        ArticlesPagerFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      // Each pager fragment gets its own ArticlePagerModule and subcomponent, so scoped objects
      // below are never shared between two pager fragments.
      return new ArticlesPagerFragmentSubcomponentImpl(new ArticlePagerModule(), fragment);
    }
  }

  /**
   * Holds the object graph for one ArticlesPagerFragment. Scoped providers (DoubleCheck) give one
   * instance per subcomponent, and unscoped ones build a new object on every get(). Mappers,
   * tracker, dictionary, API configuration, network service and coroutine contexts come from the
   * enclosing component's fields.
   */
  private final class ArticlesPagerFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent {
    private Provider<ArticlePagerContract.Presenter> presenterProvider;

    private Provider<ContentObjectMapper> contentObjectMapperProvider;

    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

    private Provider<CommentMapper> commentMapperProvider;

    private Provider<VideoMapper> videoMapperProvider;

    private Provider<LiveEventMapper> liveEventMapperProvider;

    private Provider<LiveCastMapper> liveCastMapperProvider;

    private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

    private Provider<GalleryItemMapper> galleryItemMapperProvider;

    private Provider<LabelTextMapper> labelTextMapperProvider;

    private Provider<GalleryContentMapper> galleryContentMapperProvider;

    private Provider<GalleryMapper> galleryMapperProvider;

    private Provider<ShareLinkMapper> shareLinkMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<LabelSettingsMapper> labelSettingsMapperProvider;

    private Provider<SpecialSectionMapper> specialSectionMapperProvider;

    private Provider<FeedArticleFeedCardMapper> feedArticleFeedCardMapperProvider;

    private Provider<ArticleFeedMapper> articleFeedMapperProvider;

    private Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider;

    private Provider<ArticleDetailsRepositoryImpl> articleDetailsRepositoryImplProvider;

    private Provider<ArticleDetailsRepository> repositoryProvider;

    private Provider<PaginationService<Unit>> paginationServiceProvider;

    private ArticlesPagerFragmentSubcomponentImpl(ArticlePagerModule articlePagerModuleParam,
        ArticlesPagerFragment articlesPagerFragmentParam) {
      // All providers are assigned here in the constructor, so they are ready before inject() can
      // run.
      initialize(articlePagerModuleParam, articlesPagerFragmentParam);
    }

    private GetArticleFeedIds getGetArticleFeedIds() {
      // This and getGetArticleFeedIdsNextPage() read the same scoped repository and pagination
      // service. The first-page and next-page use cases therefore share one pagination state.
      return new GetArticleFeedIds(providesCoroutineBackgroundContextProvider.get(), repositoryProvider.get(), paginationServiceProvider.get());
    }

    private GetArticleFeedIdsNextPage getGetArticleFeedIdsNextPage() {
      return new GetArticleFeedIdsNextPage(providesCoroutineBackgroundContextProvider.get(), repositoryProvider.get(), paginationServiceProvider.get());
    }

    private ArticlePagerCoordinator getArticlePagerCoordinator() {
      // A new coordinator and new use cases are built on every injection. The presenter,
      // repository and pagination service passed in are still the scoped instances of this
      // subcomponent.
      return injectArticlePagerCoordinator(ArticlePagerCoordinator_Factory.newInstance(presenterProvider.get(), getGetArticleFeedIds(), getGetArticleFeedIdsNextPage(), trackerProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArticlePagerModule articlePagerModuleParam,
        final ArticlesPagerFragment articlesPagerFragmentParam) {
      // Fields are assigned in dependency order. A factory created before a provider field it uses
      // has been assigned would capture null. Reordering these lines must keep every provider
      // assigned before it is passed on. The presenter is scoped, so repeated injections within
      // this subcomponent reuse it.
      this.presenterProvider = DoubleCheck.provider(ArticlePagerModule_PresenterFactory.create(articlePagerModuleParam, ArticlePagerPresenter_Factory.create())) ;
      // ArticleContentMapper and ContentObjectMapper depend on each other; the delegate breaks the cycle.
      this.articleContentMapperProvider = new DelegateFactory<>();
      // This factory captures the delegate while it is still empty. That is fine only because
      // nothing calls get() before setDelegate on the next line.
      this.contentObjectMapperProvider = ContentObjectMapper_Factory.create(articleContentMapperProvider, FormatMapper_Factory.create());
      // setDelegate must run before the first get() on articleContentMapperProvider, and only
      // once. After this line both mappers resolve through each other lazily.
      DelegateFactory.setDelegate(articleContentMapperProvider, ArticleContentMapper_Factory.create(ContentTypeMapper_Factory.create(), contentObjectMapperProvider));
      this.reactionCounterMapperProvider = ReactionCounterMapper_Factory.create(ReactionMapper_Factory.create());
      this.commentMapperProvider = CommentMapper_Factory.create(userMapperProvider, DateMapper_Factory.create());
      this.videoMapperProvider = VideoMapper_Factory.create(authorMapperProvider, imageVariantsMapperProvider, JwPlayerUrlMapper_Factory.create());
      // This reuses the cyclic articleContentMapperProvider, so it has to come after the delegate
      // is set.
      this.liveEventMapperProvider = LiveEventMapper_Factory.create(articleContentMapperProvider, imageVariantsMapperProvider, videoMapperProvider);
      this.liveCastMapperProvider = LiveCastMapper_Factory.create(SportCastMapper_Factory.create(), liveEventMapperProvider, DateMapper_Factory.create());
      this.nativeArticlesMapperProvider = NativeArticlesMapper_Factory.create(imageVariantsMapperProvider);
      this.galleryItemMapperProvider = GalleryItemMapper_Factory.create(imageVariantsMapperProvider, videoMapperProvider);
      this.labelTextMapperProvider = LabelTextMapper_Factory.create(TesTypeMapper_Factory.create(), dictionaryProvider, CardClassMapper_Factory.create());
      this.galleryContentMapperProvider = GalleryContentMapper_Factory.create(labelTextMapperProvider);
      this.galleryMapperProvider = GalleryMapper_Factory.create(imageVariantsMapperProvider, galleryItemMapperProvider, galleryContentMapperProvider);
      this.shareLinkMapperProvider = ShareLinkMapper_Factory.create(provideApiConfigurationProvider);
      // ArticleMapper is unscoped. Each get() builds a fresh mapper, and its many mapper
      // dependencies are fresh as well unless they are enclosing-component providers.
      this.articleMapperProvider = ArticleMapper_Factory.create(DateMapper_Factory.create(), imageVariantsMapperProvider, articleContentMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, authorMapperProvider, liveCastMapperProvider, nativeArticlesMapperProvider, galleryMapperProvider, CardClassMapper_Factory.create(), videoMapperProvider, KeywordsMapper_Factory.create(), dictionaryProvider, shareLinkMapperProvider, labelTextMapperProvider);
      this.labelSettingsMapperProvider = LabelSettingsMapper_Factory.create(CardColorMapper_Factory.create(), CardClassMapper_Factory.create(), GradeResourceMapper_Factory.create());
      this.specialSectionMapperProvider = SpecialSectionMapper_Factory.create(imageVariantsMapperProvider);
      // This needs articleMapperProvider and the other mapper providers already assigned above, so
      // it cannot move earlier.
      this.feedArticleFeedCardMapperProvider = FeedArticleFeedCardMapper_Factory.create(imageVariantsMapperProvider, labelSettingsMapperProvider, authorMapperProvider, CardClassMapper_Factory.create(), liveCastMapperProvider, reactionCounterMapperProvider, ReactionMapper_Factory.create(), commentMapperProvider, articleMapperProvider, specialSectionMapperProvider, galleryItemMapperProvider, nativeArticlesMapperProvider, shareLinkMapperProvider, GradeResourceMapper_Factory.create(), labelTextMapperProvider, KeywordsMapper_Factory.create());
      this.articleFeedMapperProvider = ArticleFeedMapper_Factory.create(feedArticleFeedCardMapperProvider);
      this.articlePopularCommentsMapperProvider = ArticlePopularCommentsMapper_Factory.create(commentMapperProvider);
      // The implementation provider itself is unscoped. Only the binding on the next line makes
      // the repository single per subcomponent.
      this.articleDetailsRepositoryImplProvider = ArticleDetailsRepositoryImpl_Factory.create(provideServiceProvider, articleMapperProvider, articleFeedMapperProvider, reactionCounterMapperProvider, galleryMapperProvider, KeywordsMapper_Factory.create(), liveEventMapperProvider, articlePopularCommentsMapperProvider);
      // The module decides how the implementation is exposed as ArticleDetailsRepository. Wrapping
      // it in DoubleCheck gives one repository per pager subcomponent.
      this.repositoryProvider = DoubleCheck.provider(ArticlePagerModule_RepositoryFactory.create(articlePagerModuleParam, articleDetailsRepositoryImplProvider)) ;
      // The raw Provider cast fits the untyped factory to Provider<PaginationService<Unit>>. The
      // resulting unchecked conversion is what the @SuppressWarnings on initialize covers. The
      // service is scoped so both feed-id use cases see the same paging position.
      this.paginationServiceProvider = DoubleCheck.provider((Provider) PaginationService_Factory.create()) ;
    }

    @Override
    public void inject(ArticlesPagerFragment articlesPagerFragmentParam) {
      // Each call injects a newly built coordinator. Injecting the same fragment twice replaces
      // its coordinator rather than reusing it.
      injectArticlesPagerFragment(articlesPagerFragmentParam);
    }

    private ArticlePagerCoordinator injectArticlePagerCoordinator(
        ArticlePagerCoordinator instance) {
      // The UI context is set after construction through member injection, and it must be in place
      // before the returned coordinator is used. It is read from the enclosing component, so every
      // coordinator shares that provider.
      AbsCoordinator_MembersInjector.injectUiContext(instance, DaggerApplicationComponent.this.providesCoroutineUiContextProvider.get());
      return instance;
    }

    private ArticlesPagerFragment injectArticlesPagerFragment(ArticlesPagerFragment instance) {
      // The coordinator is fully built, including its UI context, before it is handed to the
      // fragment.
      ArticlesPagerFragment_MembersInjector.injectCoordinator(instance, getArticlePagerCoordinator());
      return instance;
    }
  }

  /**
   * Provider fields for one ArticleDetailsFragment's object graph. They cover view-model mappers,
   * feed card mappers, reaction use cases, ad repository and presenter. The fragment itself is
   * exposed through arg0Provider.
   */
  private final class ArticleDetailsFragmentSubcomponentImpl
      implements ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent {
    private Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

    private Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;

    private Provider<ArticleEngagementViewModelMapper> articleEngagementViewModelMapperProvider;

    private Provider<ArticleVideoViewModelMapperHelper> articleVideoViewModelMapperHelperProvider;

    private Provider<ArticleVideoViewModelMapper> articleVideoViewModelMapperProvider;

    private Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

    private Provider<BasicArticleViewModelMapper> basicArticleViewModelMapperProvider;

    private Provider<ArticleDateMapper> articleDateMapperProvider;

    private Provider<BGradeCardMapper> bGradeCardMapperProvider;

    private Provider<CGradeCardMapper> cGradeCardMapperProvider;

    private Provider<AGradeCardMapper> aGradeCardMapperProvider;

    /**
     * This is a separate ArticleContentMapper provider from the pager subcomponent's. The two
     * subcomponents do not share mapper instances.
     */
    private Provider<ArticleContentMapper> articleContentMapperProvider;

    private Provider<ArticleDetailsViewModelMapper> articleDetailsViewModelMapperProvider;

    private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

    private Provider<ArticleDetailsRepositoryImpl> articleDetailsRepositoryImplProvider;

    private Provider<BrainTeaserViewModelMapper> brainTeaserViewModelMapperProvider;

    private Provider<ArticleMapper> articleMapperProvider;

    private Provider<ArticleFeedMapper> articleFeedMapperProvider;

    private Provider<ArticlePopularCommentsMapper> articlePopularCommentsMapperProvider;

    private Provider<AddReactionToArticle> addReactionToArticleProvider;

    private Provider<AddReactionToComment> addReactionToCommentProvider;

    private Provider<AddReactionToPiece> addReactionToPieceProvider;

    private Provider<ArticleDetailsCommentCountLabelFactory> articleDetailsCommentCountLabelFactoryProvider;

    private Provider<ArticleFeedTypeMapper> articleFeedTypeMapperProvider;

    private Provider<ArticleFeedParamsFactory> articleFeedParamsFactoryProvider;

    /**
     * The page object is supplied through its own provider, so consumers in this subcomponent
     * receive it by injection rather than from the fragment.
     */
    private Provider<ArticlePage> articlePageProvider;

    private Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

    private Provider<ArticleDetailsCoordinator> articleDetailsCoordinatorProvider;

    private Provider<ArticleDetailsToolbarTitleFactory> articleDetailsToolbarTitleFactoryProvider;

    private Provider<ArticleFeedCardMapper> articleFeedCardMapperProvider;

    /**
     * Three BasicCardViewModelMapper types share a simple name across the c_card, a_card and
     * b_card packages. That is why these two are fully qualified and carry numeric suffixes. Keep
     * the suffixes matched to their packages when wiring them.
     */
    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider2;

    private Provider<com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper> basicCardViewModelMapperProvider3;

    private Provider<AdRepositoryImpl> adRepositoryImplProvider;

    /**
     * The ad repository is exposed as the AdRepository interface, backed by
     * adRepositoryImplProvider.
     */
    private Provider<AdRepository> adsRepositoryProvider;

    private Provider<ArticleDetailsFragment> arg0Provider;
  }
}

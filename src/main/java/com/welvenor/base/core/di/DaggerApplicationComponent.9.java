package com.welvenor.base.core.di;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.welvenor.android.common.di.DaggerViewModelFactory;
import com.welvenor.reinvent24sata.articledetails.mappers.ContentObjectMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryItemMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.NativeArticlesMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.LandingPageDatesMapper;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentTextViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper;
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveCastMapper;
import com.welvenor.reinvent24sata.feed.mappers.LiveEventMapper;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.PopularReactionsViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ReactionViewModelMapper;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikCoordinator;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.ImagePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.JokePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.LandingPageDateSwitcherMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PiecePopularCommentViewModelMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.QuotePieceCardMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Subcomponent for the NikTitanik fragment; keeps its providers and builds its view model factory.
     */
    private final class NikTitanikFragmentSubcomponentImpl
            implements ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent {
        private Provider<ReportComment> reportCommentProvider;

        private Provider<CommentMapper> commentMapperProvider;

        private Provider<MentionStringMapper> mentionStringMapperProvider;


        private Provider<ShowInitNikTitaniks> showInitNikTitaniksProvider;

        private Provider<PieceMapper> pieceMapperProvider;

        private Provider<PiecesRepository> piecesRepositoryProvider;

        private Provider<NikTitanikCoordinator> coordinatorProvider;

        private Provider<NativeArticlesMapper> nativeArticlesMapperProvider;

        private Provider<ContentObjectMapper> contentObjectMapperProvider;

        private Provider<JokePieceCardMapper> jokePieceCardMapperProvider;

        private Provider<ImagePieceCardMapper> imagePieceCardMapperProvider;

        private Provider<QuotePieceCardMapper> quotePieceCardMapperProvider;

        private Provider<PieceViewDataMapper> pieceViewDataMapperProvider;

        private Provider<LandingPageDateSwitcherMapper> landingPageDateSwitcherMapperProvider;

        private Provider<DateResultMapper> dateResultMapperProvider;

        private Provider<ShowLandingPageDates> showLandingPageDatesProvider;

        private Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider;

        /**
         * This is held as Provider<ViewModel> because the factory map needs values of exactly that
         * type. Java generics are invariant, so nikTitanikViewModelProvider, a
         * Provider<NikTitanikViewModel>, cannot be stored in the map directly.
         */
        private Provider<ViewModel> viewModelProvider;

        private Provider<CommentReactionOverlayViewModelMapper> commentReactionOverlayViewModelMapperProvider;

        private Provider<CommentTextViewModelMapper> commentTextViewModelMapperProvider;

        /**
         * Both the implementation and the interface provider are held. Code that asks for
         * CommonFeaturesRepository and code that asks for CommonFeaturesRepositoryImpl resolve
         * through separate fields.
         */
        private Provider<CommonFeaturesRepositoryImpl> commonFeaturesRepositoryImplProvider;

        private Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

        private Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

        private Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

        private Provider<FeedPieceMapper> feedPieceMapperProvider;

        private Provider<GalleryContentMapper> galleryContentMapperProvider;

        private Provider<GalleryItemMapper> galleryItemMapperProvider;

        private Provider<GalleryMapper> galleryMapperProvider;

        private Provider<LabelTextMapper> labelTextMapperProvider;

        private Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

        private Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

        private Provider<LiveCastMapper> liveCastMapperProvider;

        private Provider<LiveEventMapper> liveEventMapperProvider;

        private Provider<NikTitanikViewModel> nikTitanikViewModelProvider;

        private Provider<PiecePopularCommentViewModelMapper> piecePopularCommentViewModelMapperProvider;

        private Provider<PopularReactionsViewModelMapper> popularReactionsViewModelMapperProvider;

        private Provider<ReactionCounterMapper> reactionCounterMapperProvider;

        private Provider<ReactionOverlayViewModelMapper> reactionOverlayViewModelMapperProvider;

        private Provider<ReactionViewModelMapper> reactionViewModelMapperProvider;

        private Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

        private Provider<ShareLinkMapper> shareLinkMapperProvider;

        private Provider<ShowPieceAtDate> showPieceAtDateProvider;

        private Provider<VideoMapper> videoMapperProvider;

        private Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

        private Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

        private Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

        /**
         * The two module arguments and the fragment instance are passed on to initialize. This
         * subcomponent therefore lives for one NikTitanikFragment and is built per fragment
         * injection.
         */
        private NikTitanikFragmentSubcomponentImpl(NikTitanikModule nikTitanikModuleParam, CommonFeaturesModule commonFeaturesModuleParam, NikTitanikFragment nikTitanikFragmentParam) {

            // Every provider field is non-final and starts as null. The constructor calls
            // initialize before returning so that no getter below sees an unset provider.
            initialize(nikTitanikModuleParam, commonFeaturesModuleParam, nikTitanikFragmentParam);

        }

        /**
         * Keys are the concrete ViewModel classes, and values are the providers that create them
         * on demand. No view model is built until the factory calls get on a provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Only NikTitanikViewModel is a key here, so asking the factory for any other
            // ViewModel class finds no entry in this map. ImmutableMap rejects later puts, so
            // adding a view model means adding an entry in this call, not mutating the result.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(NikTitanikViewModel.class,viewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            // Each call builds a new map and a new factory. Callers holding an earlier factory
            // keep their own copy, and no instance is shared between calls.
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }
}

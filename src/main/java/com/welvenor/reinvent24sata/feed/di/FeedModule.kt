/*
 * Dagger module for the feed screen: it binds interfaces to implementations and builds the objects
 * that depend on the fragment's FeedType. FeedType is read from FeedFragment and passed to
 * FeedParamsFactory to get the initial FeedParams, which then seed ShowInitialData. The same
 * FeedType also drives DfpTargetingWrapper. Most providers are @PerFragment, so a fragment
 * component keeps one instance of each, while feedType and feedParams are unscoped and rebuilt on
 * every request. Bindings from CommonFeaturesModule are pulled into the same graph.
 */
package com.welvenor.reinvent24sata.feed.di

import android.net.ConnectivityManager

import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule
import com.welvenor.reinvent24sata.feed.FeedParamsFactory
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingFactory
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.mappers.FeedPaginationServiceFactory
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper
import com.welvenor.reinvent24sata.feed.repository.AdRepository
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl
import com.welvenor.reinvent24sata.feed.usecase.FetchBreakingNewsTicker
import com.welvenor.reinvent24sata.feed.usecase.FetchEmbedVideo
import com.welvenor.reinvent24sata.feed.usecase.GetFeed
import com.welvenor.reinvent24sata.feed.usecase.GetFeedFromTemplate
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialData
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialFeedData
import com.welvenor.reinvent24sata.feed.usecase.ShowMoreFeed
import com.welvenor.reinvent24sata.feed.usecase.ShowNextFeedPage
import com.welvenor.reinvent24sata.feed.view.FeedContract
import com.welvenor.reinvent24sata.feed.view.FeedCoordinator
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.feed.view.FeedPresenter
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.options.mappers.SectionCodeMapper
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.video.ScreenVideosController
import com.welvenor.reinvent24sata.video.VideoPlayer

import dagger.Module
import dagger.Provides

@Module(includes = [CommonFeaturesModule::class])
class FeedModule {

    /**
     * These bind-style providers return the injected implementation unchanged, exposing it only
     * through its interface; the scope keeps one shared instance per fragment.
     */
    @PerFragment
    @Provides
    fun coordinator(coordinator: FeedCoordinator): FeedContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: FeedPresenter): FeedContract.Presenter = presenter

    @PerFragment
    @Provides
    fun feedRepository(repository: FeedRepositoryImpl): FeedRepository = repository

    @PerFragment
    @Provides
    fun horoscopeRepository(repository: HoroscopeRepositoryImpl): HoroscopeRepository = repository

    @PerFragment
    @Provides
    fun adsRepository(repository: AdRepositoryImpl): AdRepository = repository

    @PerFragment
    @Provides
    fun horoscopeService(service: HoroscopeServiceImpl): HoroscopeService = service

    /**
     * One RecycledViewPool per fragment, so every RecyclerView injected with it shares the same
     * pool of view holders.
     */
    @PerFragment
    @Provides
    fun recyclerPool() = RecyclerView.RecycledViewPool()

    /**
     * Built by hand rather than bound, combining the player with ConnectivityManager; scoped, so
     * all feed items in one fragment share this controller.
     */
    @PerFragment
    @Provides
    fun videosController(
        videoPlayer: VideoPlayer,
        connectivityManager: ConnectivityManager
    ): ScreenVideosController {
        return ScreenVideosController(videoPlayer, connectivityManager)
    }

    /**
     * Unscoped, so each request calls feedFragment.feedType() again; scoped consumers keep
     * whichever value they received first, so that method must return the same type for the
     * fragment's life.
     */
    @Provides
    fun feedType(feedFragment: FeedFragment): FeedType = feedFragment.feedType()

    /**
     * The factory decides which pagination service this fragment uses; create() runs once per
     * fragment because of the scope.
     */
    @PerFragment
    @Provides
    fun feedPaginationService(serviceFactory: FeedPaginationServiceFactory): FeedPaginationService =
        serviceFactory.create()

    /**
     * Exposes ShowNextFeedPage as the ShowMoreFeed implementation.
     */
    @PerFragment
    @Provides
    fun showMoreFeed(showNextFeedPage: ShowNextFeedPage): ShowMoreFeed = showNextFeedPage

    @PerFragment
    @Provides
    fun feedParamsFactory(
        sectionCodeMapper: SectionCodeMapper,
        midasParamsMapper: MidasParamsMapper
    ): FeedParamsFactory =
        FeedParamsFactory(
            sectionCodeMapper,
            midasParamsMapper
        )

    /**
     * Unscoped, so each injection builds fresh FeedParams; for an ArticleDetails fragment this
     * throws IllegalStateException through createInitialFeedParams.
     */
    @Provides
    fun feedParams(
        feedType: FeedType,
        feedParamsFactory: FeedParamsFactory
    ): FeedParams = feedParamsFactory.createInitialFeedParams(feedType)

    /**
     * GetFeed and GetFeedFromTemplate arrive as dagger.Lazy, so neither is constructed until
     * ShowInitialData first calls get(). Because this provider is scoped, the FeedParams it
     * receives are built once and kept for the fragment.
     */
    @PerFragment
    @Provides
    fun showInitialFeedData(
        feedParams: FeedParams,
        getFeed: dagger.Lazy<GetFeed>,
        fetchBreakingNewsTicker: FetchBreakingNewsTicker,
        fetchEmbedVideo: FetchEmbedVideo,
        feedNextParamsService: FeedNextPageParamsService,
        backgroundContext: BackgroundContext,
        profileService: ProfileService,
        userSessionManager: UserSessionManager,
        getFeedFromTemplate: dagger.Lazy<GetFeedFromTemplate>
    ): ShowInitialFeedData = ShowInitialData(
        initialParams = feedParams,
        getFeed = getFeed,
        fetchBreakingNewsTicker = fetchBreakingNewsTicker,
        fetchEmbedVideo = fetchEmbedVideo,
        backgroundContext = backgroundContext,
        profileService = profileService,
        userSessionManager = userSessionManager,
        feedParamService = feedNextParamsService,
        getFeedFromTemplate = getFeedFromTemplate
    )

    /**
     * The targeting lambda is stored rather than run, so factory.dfpTargeting(feedType) is
     * evaluated only when the wrapper invokes it, using the FeedType captured when this was
     * provided.
     */
    @PerFragment
    @Provides
    fun dfpTargetting(
        feedType: FeedType,
        factory: DfpTargetingFactory
    ): DfpTargetingWrapper = DfpTargetingWrapper(targeting = {
        factory.dfpTargeting(feedType)
    })
}

/*
 * Wires the article details screen for Dagger, binding implementations to the contract and
 * repository interfaces its consumers ask for. Most bindings are scoped per fragment, so one
 * instance is shared for the life of the fragment's component. The page shown by the fragment is
 * the single input that drives both the feed type and the ad targeting. A null page falls back to
 * defaults rather than failing.
 */
package com.welvenor.reinvent24sata.articledetails.di

import android.net.ConnectivityManager

import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.inapppurchase.InAppPurchaseService
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDfpTargetingMapper
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedTypeMapper
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsCoordinator
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsPresenter
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule
import com.welvenor.reinvent24sata.feed.entities.DfpTargeting
import com.welvenor.reinvent24sata.feed.entities.DfpTargetingWrapper
import com.welvenor.reinvent24sata.feed.repository.AdRepository
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.video.ScreenVideosController
import com.welvenor.reinvent24sata.video.VideoPlayer

import dagger.Module
import dagger.Provides

/**
 * Including the common features module lets shared bindings resolve in this graph alongside the
 * screen-specific ones.
 */
@Module(includes = [CommonFeaturesModule::class])
class ArticleDetailsModule {

    /**
     * Each interface binding simply returns the injected implementation, so Dagger builds that
     * class through its injectable constructor and exposes it under the interface type.
     */
    @PerFragment
    @Provides
    fun coordinator(coordinator: ArticleDetailsCoordinator): ArticleDetailsContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: ArticleDetailsPresenter): ArticleDetailsContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(repository: ArticleDetailsRepositoryImpl): ArticleDetailsRepository =
        repository

    @PerFragment
    @Provides
    fun adsRepository(repository: AdRepositoryImpl): AdRepository = repository

    /**
     * This binding is unscoped and nullable, so every injection reads the fragment's current page
     * again and can receive null.
     */
    @Provides
    fun articlePage(fragment: ArticleDetailsFragment): ArticlePage? = fragment.currentPage

    /**
     * With a page, the mapper chooses the feed type; with no page, a new default article details
     * type is used.
     */
    @Provides
    fun feedType(articlePage: ArticlePage?, articleFeedTypeMapper: ArticleFeedTypeMapper): FeedType =
        articlePage?.let { articleFeedTypeMapper.map(it) } ?: FeedType.ArticleDetails()

    @PerFragment
    @Provides
    fun feedRepository(repository: FeedRepositoryImpl): FeedRepository = repository

    @PerFragment
    @Provides
    fun horoscopeRepository(repository: HoroscopeRepositoryImpl): HoroscopeRepository = repository

    @PerFragment
    @Provides
    fun horoscopeService(service: HoroscopeServiceImpl): HoroscopeService = service

    /**
     * The page is resolved once when this scoped wrapper is built, and the lambda captures that
     * value. A page set on the fragment afterwards is not seen by this wrapper.
     */
    @PerFragment
    @Provides
    fun dfpTargetting(
        articlePage: ArticlePage?,
        articleDfpTargetingMapper: ArticleDfpTargetingMapper
    ): DfpTargetingWrapper = DfpTargetingWrapper {
        // With no page, or no article to map, the targeting is the empty value rather than null.
        articlePage?.let { articleDfpTargetingMapper.map(it.article) } ?: DfpTargeting.Empty
    }

    /**
     * A single pool per fragment scope lets every list that injects it reuse the same recycled
     * views.
     */
    @PerFragment
    @Provides
    fun recyclerPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The controller is built directly from the player and the connectivity manager, and its type
     * is inferred from the constructor.
     */
    @PerFragment
    @Provides
    fun videosController(videoPlayer: VideoPlayer, connectivityManager: ConnectivityManager) =
        ScreenVideosController(videoPlayer, connectivityManager)

    @PerFragment
    @Provides
    fun inAppPurchase(service: InAppPurchaseServiceImpl): InAppPurchaseService = service

    @PerFragment
    @Provides
    fun pianoPurchaseSync(service: PianoPurchaseSyncServiceImpl): PianoPurchaseSyncService = service
}

/*
 * Loads one gallery by id together with the "app_android" ad zone and hands a finished ArticlePage
 * to a presenter. invoke shows loading, then fetches the gallery and the ad zone through
 * runInBackground, reading the gallery result as result1 and the ad result as result2. A failed
 * gallery fetch ends in showError. A successful one goes to validateResult, which builds a
 * stand-alone ArticlePage from the gallery and the ad. Any exception thrown inside the launched
 * block is logged and also ends in showError.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.GalleryContent
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.GalleryContentMapper
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones
import timber.log.Timber
import javax.inject.Inject

/**
 * CoroutineRunner is implemented by delegating to a BackgroundRunner built from the injected
 * context, so the runInBackground calls in invoke go through that runner.
 */
class ShowArticleGalleryDetails @Inject constructor(
    backgroundContext: BackgroundContext,
    private val articleDetails: ArticleDetailsRepository,
    private val fetchAdZones: FetchAdZones,
    private val articleMapper: ArticleMapper,
    private val galleryContentMapper: GalleryContentMapper,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Callbacks for one load: showLoading comes first, then showGallery or showError depending on
     * the outcome.
     */
    interface Presenter {
        fun showGallery(articlePage: ArticlePage)

        fun showError()
        fun showLoading()
    }

    /**
     * isPianoLocked only chooses between the regular and premium gallery calls; the ad zone
     * request is the same in both branches.
     */
    suspend fun invoke(galleryId: String, presenter: Presenter, isPianoLocked: Boolean) {
        launch(
            block = {
                presenter.showLoading()

                // Locked galleries are loaded through the premium endpoint
                val results = if (isPianoLocked.not()) {
                    runInBackground(
                        { articleDetails.gallery(galleryId = galleryId) },
                        { fetchAdZones.forCode(code = "app_android") },
                    )
                } else {
                    runInBackground(
                        { articleDetails.galleryPremium(galleryId = galleryId) },
                        { fetchAdZones.forCode(code = "app_android") },
                    )
                }
                val articleResult = results.result1
                val adsResult = results.result2

                when (articleResult) {
                    is Result.Success -> validateResult(articleResult.data, adsResult, presenter)
                    is Result.Failure -> {
                        // The ad result is not checked here, so only a failed gallery fetch leads
                        // to the error state.
                        presenter.showError()
                    }
                }
            },
            onError = {
                Timber.e(it)
                presenter.showError()
            },
        )
    }

    private fun validateResult(
        gallery: Gallery,
        adsResult: Result<ScreenAd>,
        presenter: Presenter,
    ) {
        // With no content, the mapper receives a GalleryContent with every text field empty, the
        // GALLERY card type, an empty resource link and isForComment false, so the page is still
        // built from the gallery alone.
        if (gallery.content == null) {
            val ad = if (adsResult is Result.Success) {
                adsResult.data
            } else {
                // A failed ad fetch does not block the gallery; a default ScreenAd is used
                // instead.
                ScreenAd()
            }

            presenter.showGallery(
                articlePage =
                    ArticlePage(
                        articleMapper.map(
                            GalleryContent("", "", "", "", "", "", CardType.GALLERY),
                            resourceLink = "",
                            isForComment = false,
                        ),
                        gallery,
                        ad,
                        isStandAloneGallery = true,
                    ),
            )
        } else {
            val ad = if (adsResult is Result.Success) {
                adsResult.data
            } else {
                ScreenAd()
            }

            // Here the mapper gets the gallery's own content and link and leaves isForComment at
            // its default.
            presenter.showGallery(
                articlePage =
                    ArticlePage(
                        articleMapper.map(
                            galleryContent = gallery.content,
                            resourceLink = gallery.link,
                        ),
                        gallery,
                        ad,
                        isStandAloneGallery = true,
                    ),
            )
        }
    }
}

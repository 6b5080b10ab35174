/*
 * Builds a NewsTickerCard view model from a BreakingNewsTicker, passing its raw HTML through and
 * choosing a text size by screen width. The screen-size bucket is computed once at construction,
 * so every card from one mapper instance shares it. A tap interaction is attached only when the
 * ticker has a URL. The tap callback logs a tracking event when that URL ends in "/plus".
 */
package com.welvenor.reinvent24sata.feed.mappers

import android.os.Bundle
import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.utils.domain
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.base.core.view.supportedScreenSizeByWidth
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.uicomponents.cards.NewsTickerCard
import com.welvenor.uicomponents.cards.buildingblocks.NewsTicker
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class NewsTickerViewModelMapper @Inject constructor(
    displayMetrics: AppDisplayMetrics,
    private val tracker: Tracker
) {
    /**
     * The display width in px is converted to density pixels before bucketing. Because this runs
     * only at construction, this instance does not see later display changes.
     */
    private val supportedSize: SupportedScreenSize = supportedScreenSizeByWidth(
        screenWidth = displayMetrics.displayWidth.px.toDensityPixelFloat()
    )

    /**
     * The interaction is null when the URL is null; otherwise it pairs the URL with the domain
     * taken from it.
     */
    fun map(breakingNewsTicker: BreakingNewsTicker): NewsTickerCard {
        val url = breakingNewsTicker.url

        return NewsTickerCard(
            newsTicker = NewsTicker.ViewModel(
                rawHtml = breakingNewsTicker.htmlContent,
                textSize = tickerSize(),
                interaction = url?.let { UrlInteraction(it, it.domain()) },
                interactionCallback = {
                    if (breakingNewsTicker.url?.endsWith("/plus") == true) {
                        // The bundle carries the ticker URL under canonicalUrl for the click event
                        // logged next. Other URLs log nothing.
                        val bundle = Bundle()
                        bundle.putString("canonicalUrl", breakingNewsTicker.url)
                        tracker.log24PlusClickToWeb(bundle)
                    }
                }
            )
        )
    }

    /**
     * The when has no else branch, so these four buckets cover every SupportedScreenSize value.
     * The size grows with width; for example, the 360 bucket gets 17.85 dp.
     */
    private fun tickerSize(): DensityPixel = when (supportedSize) {
        SupportedScreenSize.WIDTH_320 -> 15.51f.dp
        SupportedScreenSize.WIDTH_360 -> 17.85f.dp
        SupportedScreenSize.WIDTH_375 -> 18.95f.dp
        SupportedScreenSize.WIDTH_411 -> 21.59f.dp
    }
}

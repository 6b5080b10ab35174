package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.uicomponents.cards.buildingblocks.ClusterItem
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ClusterItemInteraction
import java.util.Locale
import javax.inject.Inject

@PerFragment
class ClusterItemViewModelMapper @Inject constructor() {

    /**
     * Builds a cluster item from an article, with its label above its title and its cover
     * thumbnail. Tapping the item passes article.id to ClusterItemInteraction.
     */
    fun map(article: Article): ClusterItem.ViewModel =
        ClusterItem.ViewModel(
            content = PreFormattedText(
                text = article.label,
                configuration = conf(
                    fontFamily = taz,
                    textSizeSp = 9.getDp(),
                    fontWeight = 1,
                    colorRes = colors.black52,
                    lineHeightSp = 10.getDp(),
                    letterSpacingPx = 0.22F.getDp()
                )
            ),
            title = PreFormattedText(
                text = article.title,
                configuration = conf(
                    fontFamily = taz,
                    textSizeSp = 13.getDp(),
                    fontWeight = 1,
                    colorRes = colors.black100,
                    lineHeightSp = 14.getDp(),
                    letterSpacingPx = 0.22F.getDp()
                )
            ),
            image = Image.Remote(
                imageUrl = article.extractImageUrl(),
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            clickInteraction = ClusterItemInteraction(article.id)
        )

    /**
     * Gives an empty string, never null, when the article has no cover image or the cover has no
     * thumbnail.
     */
    private fun Article.extractImageUrl(): String = coverImage?.thumbnail ?: ""

    /**
     * Builds one entry of a live-event cluster. It has no image and shows the live marker, and
     * tapping it passes articleId, so every event of one parent gives the same click target.
     */
    fun map(
        articleId: String,
        event: LiveEvent
    ): ClusterItem.ViewModel = ClusterItem.ViewModel(
        content = PreFormattedText(
            text = event.timeSlice.uppercase(Locale.getDefault()),
            configuration = conf(
                fontFamily = taz,
                textSizeSp = 9.getDp(),
                fontWeight = 1,
                colorRes = colors.black52,
                lineHeightSp = 10.getDp(),
                letterSpacingPx = 0.22F.getDp()
            )
        ),
        title = PreFormattedText(
            text = event.content.first().text,
            configuration = conf(
                fontFamily = taz,
                textSizeSp = 13.getDp(),
                colorRes = colors.black100,
                lineHeightSp = 14.getDp()
            )
        ),
        image = null,
        showLive = true,
        clickInteraction = ClusterItemInteraction(articleId)
    )
}

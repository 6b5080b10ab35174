/*
 * Turns either an Article or a LiveEvent into a ClusterItem.ViewModel with a small grey
 * description above a larger black title, both in the taz font. The article overload adds a remote
 * thumbnail with a placeholder and binds the tap interaction to the article's own id. The
 * live-event overload shows no image, sets isAlternative, and binds the interaction to an id
 * supplied by the caller. The mapper keeps no state, so the two overloads can be called in any
 * order.
 */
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
     * The article's label becomes the small description line and its title the larger line. Both
     * use textStyle 1 and 0.22dp letter spacing.
     */
    fun map(article: Article): ClusterItem.ViewModel =
        ClusterItem.ViewModel(
            description = PreFormattedText(
                text = article.label,
                styleConfig = conf(
                    font = taz,
                    textSize = 9.getDp(),
                    textStyle = 1,
                    textColor = colors.black52,
                    lineHeight = 10.getDp(),
                    letterSpacing = 0.22F.getDp()
                )
            ),
            title = PreFormattedText(
                text = article.title,
                styleConfig = conf(
                    font = taz,
                    textSize = 13.getDp(),
                    textStyle = 1,
                    textColor = colors.black100,
                    lineHeight = 14.getDp(),
                    letterSpacing = 0.22F.getDp()
                )
            ),
            image = Image.Remote(
                imageUrl = article.extractImageUrl(),
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            interaction = ClusterItemInteraction(article.id)
        )

    /**
     * A missing cover image or a null thumbnail gives an empty string, because Image.Remote is
     * given a non-null String here.
     */
    private fun Article.extractImageUrl(): String = coverImage?.thumbnail ?: ""

    /**
     * event.content must not be empty, since first() throws NoSuchElementException on an empty
     * list. timeSlice is uppercased with the device's default locale, so the result can differ
     * between locales. The title omits textStyle and letterSpacing, so conf's defaults apply to
     * them. Every item built here gets articleId as its interaction, not an id of its own.
     */
    fun map(
        articleId: String,
        event: LiveEvent
    ): ClusterItem.ViewModel = ClusterItem.ViewModel(
        description = PreFormattedText(
            text = event.timeSlice.uppercase(Locale.getDefault()),
            styleConfig = conf(
                font = taz,
                textSize = 9.getDp(),
                textStyle = 1,
                textColor = colors.black52,
                lineHeight = 10.getDp(),
                letterSpacing = 0.22F.getDp()
            )
        ),
        title = PreFormattedText(
            text = event.content.first().text,
            styleConfig = conf(
                font = taz,
                textSize = 13.getDp(),
                textColor = colors.black100,
                lineHeight = 14.getDp()
            )
        ),
        image = null,
        isAlternative = true,
        interaction = ClusterItemInteraction(articleId)
    )
}

/*
 * Builds the sponsor header for native articles and special sections. Each public overload reduces
 * its source to a logo image, sponsor name, client label and logo URL. Both then call one private
 * builder, which returns null when there is nothing to show. A blank client label is replaced by a
 * localised prefix from the dictionary.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.SpecialSection
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

@PerFragment
class SponsorHeaderViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * A null article passes a null logo and empty strings, so the builder returns null and no
     * header is shown.
     */
    fun map(article: NativeArticle?): NativeHeader.ViewModel? = map(
        logoImage = article?.logoImage,
        sponsorName = article?.clientName ?: "",
        clientLabel = article?.clientLabel ?: "",
        logoUrl = article?.logoUrl ?: "",
    )

    /**
     * Unlike the article overload, a null section throws through !!. The client label and logo URL
     * are always empty here, so a header appears only when the logo has a non-blank original-ratio
     * URL.
     */
    fun map(specialSection: SpecialSection?): NativeHeader.ViewModel? = map(
        logoImage = specialSection!!.logoImage,
        sponsorName = specialSection.sponsorName,
        clientLabel = "",
        logoUrl = "",
    )

    // No header when there is neither a logo nor a client label
    private fun map(
        logoImage: ImageVariants?,
        sponsorName: String,
        clientLabel: String,
        logoUrl: String,
    ): NativeHeader.ViewModel? = if (logoImage?.ratioOriginal.isNullOrBlank() && clientLabel.isBlank()) {
        null
    } else {
        // Reaching this branch means a logo URL or a client label exists, but possibly not both. A
        // missing logo falls back to an empty image URL and a 3:1 ratio. An empty logoUrl still
        // builds a UrlInteraction from the empty string.
        NativeHeader.ViewModel(
            image = Image.Remote(
                imageUrl = logoImage?.ratioOriginal ?: "",
                placeHolderId = R.drawable.ic_default_placeholder,
            ),
            logoRatio = logoImage?.resourceRatio ?: Ratio.RATIO_3_1,
            actionText = PreFormattedText(
                text = clientLabel(clientLabel),
                styleConfig = taz.conf(
                    textColor = colors.black100,
                    textSize = 13.getDp(),
                    lineHeight = 14.getDp(),
                ),
            ),
            sponsorName = PreFormattedText(
                text = sponsorName,
                styleConfig = taz.conf(
                    textStyle = 1,
                    textColor = colors.black100,
                    textSize = 13.getDp(),
                    lineHeight = 14.getDp(),
                    letterSpacing = 0.22f.getDp(),
                ),
            ),
            imageInteraction = UrlInteraction(url = logoUrl, host = logoUrl.domain()),
        )
    }

    /**
     * Returns the label unchanged unless it is blank; a blank label is replaced by the dictionary
     * prefix. Special sections always pass an empty label, so their action text is always that
     * prefix.
     */
    private fun clientLabel(
        clientLabel: String,
    ) = if (clientLabel.isBlank()) {
        dictionary.getString(R.string.feed_screen_native_header_prefix)
    } else {
        clientLabel
    }
}

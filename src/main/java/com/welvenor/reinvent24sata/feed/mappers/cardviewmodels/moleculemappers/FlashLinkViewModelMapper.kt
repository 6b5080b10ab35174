/*
 * Builds a one-line, centred, bold link row for a flash article's external source. The label is a
 * dictionary prefix, a space and the link's domain, and a tap opens the full link. The row draws
 * its background with flashSeeMoreBackground.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import android.graphics.Typeface
import android.view.Gravity

import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.flashSeeMoreBackground
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction

import javax.inject.Inject

class FlashLinkViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * domain() is called twice, once for the label and once as the interaction's host, so both get
     * the same value, while url receives the full link. For example, a prefix "Source" and a link
     * on example.com give the label "Source example.com".
     */
    fun map(flashExternalLink: String): TextRow.ViewModel {
        // The 40dp line height is far larger than the 14dp text size, so the single line sits in a
        // tall band. Setting maxLineCount to 1 keeps a long domain from wrapping onto a second
        // line.
        return TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                dictionary.getString(
                    R.string.article_details_screen_flash_resource_prefix
                ) + " ${flashExternalLink.domain()}",
                conf(
                    font = labGrotesque,
                    textStyle = Typeface.BOLD,
                    textColor = colors.userActionBlue,
                    textSize = 14.dp,
                    lineHeight = 40.dp
                )
            ),
            maxLineCount = 1,
            interaction = UrlInteraction(
                url = flashExternalLink,
                host = flashExternalLink.domain()
            ),
            backgroundDrawable = flashSeeMoreBackground()
        )
    }
}

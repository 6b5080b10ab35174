/*
 * Chooses the extra click parameters for a feed card. A non-null snakeUrl wins and yields
 * ExternalParams. Otherwise a non-null tesInfo yields TesParams, whose three fields each branch on
 * the tes card type. A card with neither gives null.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.TesInfo
import com.welvenor.uicomponents.interactions.ExtraCardParams
import com.welvenor.uicomponents.trackables.feed.MidasCardInteraction
import javax.inject.Inject

class ExtraCardParamsMapper @Inject constructor() {
    fun mapTesParams(card: FeedCard) =
        when {
            card.snakeUrl != null -> ExtraCardParams.ExternalParams(card.snakeUrl)
            // Inside this block, clickUrl and articleId are read from tesInfo, while shareLink is
            // read from the card itself.
            card.tesInfo != null -> with(card.tesInfo) {
                val tesCardType = this.tesCardType
                ExtraCardParams.TesParams(
                    // Deep link
                    contentUrl = when (tesCardType) {
                        TesInfo.TesCardType.EXTERNAL_CARD_CONTENT -> card.shareLink
                        else -> clickUrl
                    },
                    // Open with external app
                    showAsExternal = when (tesCardType) {
                        // An external-content card opens externally only when its articleId is
                        // empty: "" gives true and "123" gives false. Every other type always
                        // opens externally.
                        TesInfo.TesCardType.EXTERNAL_CARD_CONTENT -> articleId.isEmpty()
                        else -> true
                    },
                    trackInteraction = when (tesCardType) {
                        // Only external-content cards get interaction tracking, keyed by clickUrl;
                        // other types get null.
                        TesInfo.TesCardType.EXTERNAL_CARD_CONTENT -> {
                            MidasCardInteraction(
                                clickUrl
                            )
                        }
                        else -> null
                    }
                )
            }
            else -> null
        }
}

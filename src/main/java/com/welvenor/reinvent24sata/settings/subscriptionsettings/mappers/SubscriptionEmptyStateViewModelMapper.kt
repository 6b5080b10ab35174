/*
 * Builds an EmptyState block from an icon, a title and a message, both texts taken from the
 * translation dictionary. The block sits on a white100 colour read from AppUi's configuration. The
 * title and message are styled separately so the title stands out above the body text.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.EmptyStateRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.emptystate.EmptyState
import javax.inject.Inject

class SubscriptionEmptyStateViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * Strings are looked up on each map call, so every returned model carries the dictionary's
     * current values.
     */
    fun map() = EmptyState(
        item = EmptyStateRow.ViewModel(
            iconResource = R.drawable.ic_no_subscriptions_to_topics,
            title = emptyStateTitle(),
            message = emptyStateMessage(),
        ),
        color = AppUi.configuration.colors.white100,
    )

    /**
     * Title style: tazBlack at 24dp size, 25dp line height and 0.44dp letter spacing, in black100.
     */
    private fun emptyStateTitle() =
        PreFormattedText(
            text = dictionary.getString(R.string.notification_subscription_screen_empty_state_title),
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = getDp(24),
                lineHeight = getDp(25),
                letterSpacing = getDp(0.44F),
            ),
        )

    /**
     * Message style: labGrotesque at 16dp size and 22dp line height, with no letter spacing set.
     */
    private fun emptyStateMessage() =
        PreFormattedText(
            text = dictionary.getString(R.string.notification_subscription_screen_empty_state_message),
            styleConfig = conf(
                font = labGrotesque,
                textColor = colors.black100,
                textSize = getDp(16),
                lineHeight = getDp(22),
            ),
        )
}

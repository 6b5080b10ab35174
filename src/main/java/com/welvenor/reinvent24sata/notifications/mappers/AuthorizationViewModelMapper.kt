/*
 * Builds the sign-in prompt for the notifications screen as a
 * NotificationsViewModel.Authorization. Each text is read from the dictionary and styled through
 * PreFormattedText. Its formattedValue is read only once the text is complete. The title uses a
 * tazBlack style with an extra fifth size value. The subtitle and the three feature bullets share
 * the same labGrotesque style. The register button text is passed on without styling.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class AuthorizationViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {
    fun map(): NotificationsViewModel.Authorization {
        val title = PreFormattedText(
            text = dictionary.getString(R.string.notifications_screen_auth_state_title),
            styleConfig = conf(
                tazBlack,
                colors.black100,
                24.dp,
                25.dp,
                .44f.dp,
            ),
        )
            .formattedValue

        val subtitle = PreFormattedText(
            text = dictionary.getString(R.string.notifications_screen_auth_state_subtitle),
            styleConfig = conf(
                labGrotesque,
                colors.black100,
                17.dp,
                26.dp,
            ),
        ).formattedValue

        // The three bullets are joined with plus and a newline divider, so they form one text with
        // each feature on its own line; formattedValue is read only after the last plus.
        val features = createBullet(R.string.notifications_screen_auth_state_feature1)
            .plus(createBullet(R.string.notifications_screen_auth_state_feature2), divider = "\n")
            .plus(createBullet(R.string.notifications_screen_auth_state_feature3), divider = "\n")
            .formattedValue

        val registerButtonText = dictionary.getString(R.string.notifications_screen_auth_state_register)

        // Arguments are positional, so their order must match the Authorization constructor:
        // title, subtitle, features, button text.
        return NotificationsViewModel.Authorization(
            title,
            subtitle,
            features,
            registerButtonText,
        )
    }

    /**
     * Returns the PreFormattedText itself rather than its formatted value, so the caller can still
     * join bullets with plus before formatting.
     */
    private fun createBullet(stringResId: Int): PreFormattedText {
        return PreFormattedText(
            text = dictionary.getString(stringResId),
            styleConfig = conf(
                labGrotesque,
                colors.black100,
                17.dp,
                26.dp,
            ),
        ).bulletPoint(true)
    }
}

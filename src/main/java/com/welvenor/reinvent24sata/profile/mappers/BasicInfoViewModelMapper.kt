/*
 * Builds the basic-info profile card from a User: a centred title, a locked username field, a
 * locked email field and a change-password button that carries a ChangePasswordInteraction. The
 * username field is built only when the user has a display name, while the email field and the
 * button are always built. All labels come from the injected Dictionary through getString.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ChangePasswordInteraction
import com.welvenor.uicomponents.profile.BasicInfoCard
import javax.inject.Inject

class BasicInfoViewModelMapper @Inject constructor(private val dictionary: Dictionary) {
    fun map(
        user: User,
    ): LayoutComponent {
        // takeIf yields null for an empty displayName, so this value, despite its name, is null
        // and the card gets no username field; otherwise it holds the locked username field passed
        // as username below.
        val email =
            user
                .takeIf { it.displayName.isNotEmpty() }
                ?.let {
                        AppInputField.ViewModel(
                            hint = getString(R.string.profile_screen_basic_info_usename_label),
                            singleLine = true,
                            // The username is shown locked and cannot be changed here
                            text = it.displayName,
                            interactionState = AppInputField.InteractionState.Locked,
                        )
                    }
        // The email field is created unconditionally with user.email as its text, even when that
        // string is empty, unlike the username field above.
        return BasicInfoCard(
            title = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_basic_info_title),
                    tazBlack.conf(colors.black100, 18.dp, 19.dp, 0.33f.dp)
                )
            ),
            username = email,
            email = AppInputField.ViewModel(
                hint = getString(R.string.profile_screen_basic_info_email_label),
                singleLine = true,
                text = user.email,
                interactionState = AppInputField.InteractionState.Locked
            ),
            changePasswordButton = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text =
                    getString(R.string.profile_screen_basic_info_change_password_button),
                    labGrotesque.conf(colors.userActionBlue, 14.dp, 36.dp)
                ),
                interaction =
                ChangePasswordInteraction()
            ),
        )
    }

    /**
     * Resolves a string resource id through the Dictionary rather than through Android resources
     * directly.
     */
    private fun getString(@StringRes stringTextId: Int): String = dictionary.getString(stringTextId)
}

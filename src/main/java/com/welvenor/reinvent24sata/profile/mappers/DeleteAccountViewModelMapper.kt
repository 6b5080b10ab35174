/*
 * Builds the delete-account card for the profile screen: a centred bold title and a wrap-content
 * secondary-style button with horizontal padding. Tapping the button carries a
 * DeleteUserProfileInteraction, and both strings come from the injected Dictionary. map takes no
 * input, so each call builds the same structure from the current dictionary text.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.DeleteUserProfileInteraction
import com.welvenor.uicomponents.profile.DeleteAccountCard
import com.welvenor.uicomponents.secondaryButtonBackground
import javax.inject.Inject

class DeleteAccountViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    /**
     * The button uses a 14dp text size in a 38dp line height with bigPadding on both sides, so its
     * size follows the label length rather than the card width.
     */
    fun map(): DeleteAccountCard = DeleteAccountCard(
        title = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                text = getString(R.string.profile_screen_delete_account_title),
                tazBlack.conf(colors.black100, 18.dp, 19.dp, 0.33f.dp)
            )
        ),
        deleteAccount = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                text = getString(R.string.profile_screen_delete_account_button),
                labGrotesque.conf(colors.black64, 14.dp, 38.dp)
            ),
            width = Width.WrapContent(),
            backgroundDrawable = secondaryButtonBackground(),
            padding = LayoutPadding.Builder().setHorizontal(bigPadding).build(),
            interaction = DeleteUserProfileInteraction()
        )
    )

    /**
     * Resolves a string resource id through the injected Dictionary.
     */
    private fun getString(@StringRes stringTextId: Int): String = dictionary.getString(stringTextId)
}

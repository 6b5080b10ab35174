/*
 * Builds the ad targeting info card for a profile screen from a user's gender and date of birth.
 * map always builds a title and a description, then picks one of two layouts. When the gender is
 * non-empty and the birth date is present, it shows both values as preview fields that send the
 * update interaction, plus a delete link. Otherwise it shows only a filled edit button. Labels
 * come from the injected dictionary through getString, and the birth date is formatted by the
 * injected date formatter.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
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
import com.welvenor.uicomponents.interactions.DeleteAdTargetingInteraction
import com.welvenor.uicomponents.interactions.UpdateAdTargetingInfoInteraction
import com.welvenor.uicomponents.primaryButtonBackground
import com.welvenor.uicomponents.profile.AdTargetingInfoCard
import javax.inject.Inject

/**
 * Holds no state besides its two injected helpers, so each call to map depends only on the user
 * passed in.
 */
class AdTargetingViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val formatDate: FormatDate
) {
    fun map(user: User): LayoutComponent {
        // The title is centred and uses the tazBlack style at 18 dp on a 19 dp line, with slight
        // letter spacing.
        val title =
            TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text =
                PreFormattedText(
                    text = getString(R.string.profile_screen_ad_targeting_info_title),
                    styleConfig =
                    tazBlack.conf(
                        textColor = colors.black100,
                        lineHeight = 19.dp,
                        textSize = 18.dp,
                        letterSpacing = 0.33f.dp
                    )
                )
            )

        // The description sets no gravity, so it takes whatever TextRow.ViewModel uses by default,
        // at 14 dp on a 20 dp line.
        val description =
            TextRow.ViewModel(
                text =
                PreFormattedText(
                    text = getString(R.string.profile_screen_ad_targeting_description),
                    styleConfig =
                    labGrotesque.conf(
                        textColor = colors.black100,
                        lineHeight = 20.dp,
                        textSize = 14.dp
                    )
                )
            )

        // These are declared without values, so each branch below must assign all four exactly
        // once. The compiler rejects a branch that leaves one unset, which keeps the card's four
        // slots consistent.
        val dateOfInput: AppInputField.ViewModel?
        val genderInput: AppInputField.ViewModel?
        val editRow: TextRow.ViewModel?
        val deleteRow: TextRow.ViewModel?
        // Existing targeting data is shown with a delete action; otherwise only the edit button is offered
        if (
            user.gender.isNotEmpty() &&
            user.dateOfBirth != null
        ) {
            // Both preview fields use the Preview state with UpdateAdTargetingInfoInteraction, so
            // either field triggers the same update interaction.
            dateOfInput =
                AppInputField.ViewModel(
                    hint = getString(R.string.profile_screen_ad_targeting_date_of_birth_label),
                    singleLine = true,
                    text = formatDate.toDate(user.dateOfBirth),
                    interactionState =
                    AppInputField.InteractionState.Preview(
                        interaction = UpdateAdTargetingInfoInteraction()
                    )
                )

            // Differs from the date field only in its text and the down-chevron icon.
            genderInput =
                AppInputField.ViewModel(
                    hint = getString(R.string.profile_screen_ad_targeting_gender_label),
                    singleLine = true,
                    text = user.gender,
                    interactionState =
                    AppInputField.InteractionState.Preview(
                        interaction = UpdateAdTargetingInfoInteraction(),
                        interactionIconResource = R.drawable.ic_chevron_down
                    )
                )

            // Styled as a blue 14 dp text link on a 36 dp line rather than as a filled button.
            deleteRow =
                TextRow.ViewModel(
                    gravity = Gravity.CENTER,
                    text =
                    PreFormattedText(
                        text =
                        getString(R.string.profile_screen_ad_targeting_delete_data_button),
                        styleConfig =
                        labGrotesque.conf(
                            textColor = colors.userActionBlue,
                            lineHeight = 36.dp,
                            textSize = 14.dp
                        )
                    ),
                    interaction = DeleteAdTargetingInteraction()
                )

            // No edit button here, because the preview fields already carry the update
            // interaction.
            editRow = null
        } else {
            // Reached when the gender is empty or the birth date is null, for example gender
            // "female" with no birth date. The result is a bold white label on the primary button
            // background.
            editRow =
                TextRow.ViewModel(
                    gravity = Gravity.CENTER,
                    text =
                    PreFormattedText(
                        text = getString(R.string.profile_screen_ad_targeting_edit_button),
                        styleConfig =
                        labGrotesque.conf(
                            textStyle = Typeface.BOLD,
                            textColor = colors.white100,
                            lineHeight = 40.dp,
                            textSize = 14.dp
                        )
                    ),
                    backgroundDrawable = primaryButtonBackground(),
                    interaction = UpdateAdTargetingInfoInteraction()
                )
            dateOfInput = null
            genderInput = null
            deleteRow = null
        }

        // The same card type is returned in both branches. It receives either the two fields and
        // the delete row, or only the edit row, with the unused slots passed as null.
        return AdTargetingInfoCard(
            title = title,
            description = description,
            dateOfBirth = dateOfInput,
            gender = genderInput,
            editButton = editRow,
            deleteButton = deleteRow
        )
    }

    /**
     * Routes every label lookup in map through the injected Dictionary.
     */
    private fun getString(
        @StringRes id: Int
    ) = dictionary.getString(id)
}

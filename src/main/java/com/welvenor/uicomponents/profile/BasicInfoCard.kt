/*
 * Builds a profile card with a title, an optional username field, an email field and a change
 * password button in one Layout. Init pads each view model, with the email's top gap depending on
 * whether a username is present, and gives the email and the button their dividers. It then lists
 * them in display order. The first molecule, always the title, gets a whiteSmoke background and
 * the rest white100, and cardWithDivider returns that list unchanged.
 */
package com.welvenor.uicomponents.profile

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import java.util.UUID

/**
 * Basic info card with username, email and a change password button
 */
class BasicInfoCard(
    val title: TextRow.ViewModel,
    val username: AppInputField.ViewModel? = null,
    val email: AppInputField.ViewModel,
    val changePasswordButton: TextRow.ViewModel
) : LayoutComponent() {
    override var layout: Layout
    override val layoutInteraction: MoleculeInteraction? = null

    // Title settings
    private val titleVerticalPadding = 15.getDp()

    // Input fields Spacing
    private val usernameTopPadding = 25.getDp()
    private val emailVerticalPadding = 9.getDp()

    // TextRow button settings
    private val changePasswordTopPadding = 12.getDp()
    private val changePasswordBottomPadding = 20.getDp()

    init {
        title.setRootPadding(
            LayoutPadding.Builder()
                .setVertical(titleVerticalPadding)
                .build()
        )

        if (username != null) {
            username.setRootPadding(
                LayoutPadding.Builder()
                    .setTop(usernameTopPadding)
                    .build()
            )
        }

        // When email is the first field it takes the larger gap: with a username its top padding
        // is 9, and without one it is 25, the gap the username would have had.
        email.apply {
            setRootPadding(
                LayoutPadding.Builder()
                    .setTop(
                        if (username != null) emailVerticalPadding
                        else usernameTopPadding
                    )
                    .build()
            )

            // Email is always the last input field, so the fields end with this divider before the
            // button row.
            setBottomDivider(nanoSubDivider_8_0)
        }

        // TextRow Settings
        changePasswordButton.apply {
            setRootPadding(
                LayoutPadding.Builder()
                    .setTop(changePasswordTopPadding)
                    .setBottom(changePasswordBottomPadding)
                    .build()
            )

            setBottomDivider(defaultBottomDivider)
        }

        layout = Layout(layoutComponent = this, layoutId = UUID.randomUUID().toString()) {
            // listOfNotNull drops username when it is null, which leaves title, email and button.
            molecules = listOfNotNull(
                title,
                username,
                email,
                changePasswordButton
            )

            // Compares with == against the first entry, the title, so only the title row is shaded
            // whiteSmoke.
            backgroundRule = { viewModel ->
                if (this.molecules.first() == viewModel)
                    ColorDrawable(AppUi.configuration.colors.whiteSmoke)
                else
                    ColorDrawable(AppUi.configuration.colors.white100)
            }

            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}

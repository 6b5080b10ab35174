/*
 * Builds a profile card that stacks a title, a description and an optional edit button, date of
 * birth field, gender field and delete button into one Layout. Init first gives each view model
 * that is present its root padding, and the buttons and gender field a bottom divider. It then
 * lists them in display order for the Layout. cardWithDivider returns that same list.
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
 * Ad targeting info card
 */
class AdTargetingInfoCard(
    val title: TextRow.ViewModel,
    val description: TextRow.ViewModel,
    val dateOfBirth: AppInputField.ViewModel? = null,
    val gender: AppInputField.ViewModel? = null,
    val editButton: TextRow.ViewModel? = null,
    val deleteButton: TextRow.ViewModel? = null,
) : LayoutComponent() {
    override var layout: Layout
    override val layoutInteraction: MoleculeInteraction? = null

    // Title settings
    private val titleVerticalPadding = 15.getDp()

    // Description and Edition button settings
    private val padding20 = 20.getDp()
    /**
     * These values sit above init because Kotlin runs property initializers and init blocks in
     * declaration order, so init can read them only if they are declared first.
     */
    private val buttonBottomPadding = 24.getDp()

    // Delete button settings
    private val deleteButtonTopPadding = 12.getDp()

    // Input fields Spacing
    private val usernameTopPadding = 25.getDp()
    private val genderVerticalPadding = 9.getDp()

    init {
        title.setRootPadding(
            LayoutPadding.Builder()
                .setVertical(titleVerticalPadding)
                .build()
        )

        description.setRootPadding(
            LayoutPadding.Builder()
                .setTop(padding20)
                .build()
        )

        // Optional rows are styled only when passed; a null one is skipped here and dropped again
        // by listOfNotNull below.
        if (editButton != null) {
            editButton.apply {
                setRootPadding(
                    LayoutPadding.Builder()
                        .setTop(padding20)
                        .setBottom(buttonBottomPadding)
                        .build()
                )

                setBottomDivider(defaultBottomDivider)
            }
        }

        // Date of birth reuses usernameTopPadding (25) while gender uses 9, so the two fields sit
        // close together below a larger gap.
        if (dateOfBirth != null) {
            dateOfBirth.setRootPadding(
                LayoutPadding.Builder()
                    .setTop(usernameTopPadding)
                    .build()
            )
        }

        if (gender != null) {
            gender.apply {
                setRootPadding(
                    LayoutPadding.Builder()
                        .setTop(genderVerticalPadding)
                        .build()
                )

                setBottomDivider(nanoSubDivider_8_0)
            }
        }

        if (deleteButton != null) {
            deleteButton.apply {
                setRootPadding(
                    LayoutPadding.Builder()
                        .setTop(deleteButtonTopPadding)
                        .setBottom(padding20)
                        .build()
                )

                setBottomDivider(defaultBottomDivider)
            }
        }

        // Each instance gets a fresh random layout id, so two cards built from equal view models
        // still get different ids.
        layout = Layout(layoutComponent = this, layoutId = UUID.randomUUID().toString()) {
            // This is display order: the edit button comes before the date of birth and gender
            // fields, and delete comes last.
            molecules = listOfNotNull(
                title,
                description,
                editButton,
                dateOfBirth,
                gender,
                deleteButton
            )

            // title is non-null and listed first, so only it gets whiteSmoke and every later row,
            // such as description, gets white100; the check uses ==, so it depends on the view
            // models' equals.
            backgroundRule = { viewModel ->
                if (this.molecules.first() == viewModel)
                    ColorDrawable(AppUi.configuration.colors.whiteSmoke)
                else
                    ColorDrawable(AppUi.configuration.colors.white100)
            }

            globalInteraction = layoutInteraction
        }
    }

    /**
     * Returns the layout's list as is; each row's divider was already set in init.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}

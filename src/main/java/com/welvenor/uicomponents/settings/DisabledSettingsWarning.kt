/*
 * Builds a white card from a description row followed by a button row, spaced with large padding,
 * and adds a padded nanoDivider above it when dividers are requested. The padding is written onto
 * the passed-in view models themselves, so callers holding them see the change.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

data class DisabledSettingsWarning(

    private val description: TextRow.ViewModel,

    private val button: TextRow.ViewModel
) : LayoutComponent() {

    override val layoutInteraction: MoleculeInteraction? = null

    override var layout: Layout

    init {
        description.apply {
            // The description gets top padding only; the button below carries the bottom padding
            // for the card.
            rootPadding = LayoutPadding.Builder()
                .setTop(largePadding)
                .build()
        }

        button.apply {
            rootPadding = LayoutPadding.Builder()
                .setTop(largePadding)
                .setBottom(largePadding)
                .build()
        }

        // Order matters: description is given first, so it is the molecule that cardWithDivider
        // gives the top divider.
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            setMolecules(listOf(description, button))
            setGlobalInteraction(layoutInteraction)
            setBackgroundRule {
                ColorDrawable(AppUi.configuration.colors.white100)
            }
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules.apply {
            // Only the first molecule gets a padded top divider
            first().topDivider = nanoDivider.copy(
                dividerPadding = LayoutPadding.Builder()
                    .setTop(largePadding)
                    .build()
            )
        }
    }
}

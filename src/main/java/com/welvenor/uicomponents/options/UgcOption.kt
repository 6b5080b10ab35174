/*
 * Builds a card layout with a description row above a button row, padding each row's root and
 * attaching the optional interaction to the whole layout when the object is constructed.
 */
package com.welvenor.uicomponents.options

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import java.util.UUID

data class UgcOption(
    val description: TextRow.ViewModel,
    val button: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * These values must stay declared above the init block, because Kotlin runs initializers in
     * source order and the init block reads them.
     */
    private val topDescriptionPadding: DensityPixel = 20.getDp()
    private val bottomDescriptionPadding: DensityPixel = 12.getDp()
    private val bottomButtonPadding: DensityPixel = 52.getDp()

    override var layout: Layout

    init {
        description.setRootPadding(
            LayoutPadding.Builder()
                .setTop(topDescriptionPadding)
                .setBottom(bottomDescriptionPadding)
                .build()
        )
        button.setRootPadding(
            LayoutPadding.Builder().setBottom(bottomButtonPadding).build()
        )
        // Each instance gets a new random id. Since layout is declared in the class body, data
        // class equals ignores it, and copy builds a new layout.
        layout = Layout.Builder(UUID.randomUUID().toString(), this)
            .setMolecules(
                listOf(
                    description,
                    button
                )
            )
            .setGlobalInteraction(layoutInteraction)
            .build()
    }
}

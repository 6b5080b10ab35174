/*
 * Wraps a single TextRow view model as a button-style card. It adds extra-large top padding to
 * that row and attaches an optional interaction to the whole layout.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import java.util.UUID

class ButtonCard(
    buttonText: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    init {
        // Mutates the caller's view model, so a TextRow.ViewModel shared across cards gets this
        // padding everywhere it is used.
        buttonText.rootPadding = LayoutPadding.Builder().apply {
            top = extraLargePadding
        }.build()
    }

    /**
     * A random UUID is used for each instance, so two cards built from the same inputs get
     * different layout ids.
     */
    override var layout: Layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
        molecules = listOf(buttonText)
        globalInteraction = layoutInteraction
    }.build()

    /**
     * Returns the single molecule as it is, and no divider is inserted.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}

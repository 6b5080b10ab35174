/*
 * Wraps a single notice block in a card layout whose id is a fresh random UUID per instance.
 * Building the layout also sets the block's root padding and passes the optional interaction to
 * the layout.
 */
package com.welvenor.uicomponents.commentlist

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import java.util.UUID

data class LawNoticeCard(
    val lawNoticeBlock: LawNoticeBlock.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    private val verticalItemPadding = 0.getDp()
    /**
     * Not a constructor property, so data class equality ignores it, and two equal cards still
     * carry different layout ids.
     */
    override var layout = Layout.Builder(
        layoutId = UUID.randomUUID().toString(),
        layoutComponent = this
    ).apply {
        // Assigns to the passed view model itself, so the caller's block gets zero top and bottom
        // padding and -16dp start and end.
        lawNoticeBlock.rootPadding = LayoutPadding.Builder()
            .setTop(verticalItemPadding)
            .setBottom(verticalItemPadding)
            .setStart((-16).getDp())
            .setEnd((-16).getDp())
            .build()
        setMolecules(
            listOf(
                lawNoticeBlock
            )
        )
        setGlobalInteraction(layoutInteraction)
    }.build()

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val moleculeList = layout.molecules.toMutableList()
        val firstItem = moleculeList.first()
        return moleculeList.apply {
        }
    }
}

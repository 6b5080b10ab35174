/*
 * Combines a quote block and an optional text row into one Layout card. init writes paddings onto
 * the given view models, then builds the Layout from them. cardWithDivider returns the same
 * molecules with a top and bottom divider set on the first one.
 */
package com.welvenor.uicomponents.commentlist

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.quoteDivider
import java.util.UUID

data class QuoteBlockCard(
    val quoteBlock: QuoteBlock.ViewModel,
    val textRow: TextRow.ViewModel?,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * 32 dp above and below the quote block.
     */
    private val verticalItemPadding = 32.getDp()

    override lateinit var layout: Layout

    init {

        // This changes the passed-in view model, so every place sharing that instance sees the new
        // padding.
        quoteBlock.rootPadding = LayoutPadding.Builder()
            .setTop(verticalItemPadding)
            .setBottom(verticalItemPadding)
            .build()

        textRow?.rootPadding = LayoutPadding.Builder()
            .setTop(extraLargePadding)
            .build()

        // A random UUID gives each card its own layout id. Because layout is declared in the body,
        // it is left out of the data class equals, so equal cards can hold different ids.
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        )
            .setMolecules(listOfNotNull(quoteBlock, textRow))
            .setGlobalInteraction(layoutInteraction)
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {

        // The copied list is new, but its elements are the same view model objects, so the divider
        // changes below also change them in layout.
        val molecules = layout.molecules.toMutableList()

        // first() throws on an empty list. Both dividers go on this one molecule, not one on each
        // end.
        with(molecules.first()) {

            topDivider = quoteDivider.copy(
                dividerPadding = LayoutPadding.Builder()
                    .setTop(extraLargePadding)
                    .setHorizontal(largePadding)
                    .build()
            )

            bottomDivider = quoteDivider
        }

        return molecules
    }
}

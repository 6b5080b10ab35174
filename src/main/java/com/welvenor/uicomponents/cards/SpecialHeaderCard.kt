/*
 * Stacks an optional native header, a labelled cover image, a headline and an optional lead text,
 * in that order. The init block sets root padding on each passed-in view model before wrapping the
 * non-null ones in a Layout, so the spacing travels with the molecules. The layout never carries
 * an interaction.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import java.util.UUID

data class SpecialHeaderCard(
    private val header: NativeHeader.ViewModel?,
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val leadText: TextRow.ViewModel?
) : LayoutComponent() {
    /**
     * Always null here, so the layout's global interaction is null as well.
     */
    override val layoutInteraction: MoleculeInteraction? = null

    override var layout: Layout

    init {
        header?.setRootPadding(
            LayoutPadding.Builder().setTop(mediumPadding).setBottom(mediumPadding).build()
        )
        coverImage.setRootPadding(
            LayoutPadding.Builder().setBottom(largePadding).build()
        )
        // The headline keeps a larger gap only when a lead text follows it
        headline.setRootPadding(
            LayoutPadding.Builder().setBottom(if (leadText != null) largePadding else 7.dp).build()
        )
        leadText?.setRootPadding(
            LayoutPadding.Builder().setBottom(7.dp).build()
        )

        // The layout is declared in the body, so data-class equals, hashCode and copy ignore it,
        // and copy() reruns init and builds a layout with a new random id.
        layout = Layout(this, UUID.randomUUID().toString()) {
            molecules = listOfNotNull(header, coverImage, headline, leadText)
            globalInteraction = layoutInteraction
        }
    }

}

/*
 * Builds an article-details card of a gallery followed by an optional description and author. The
 * description and author each get a medium top gap below the item above them. cardWithDivider adds
 * an extra-large divider above the first molecule and a nano divider below the last.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.Gallery
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.extraLargeDivider
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import java.util.UUID

class ArticleDetailsGalleryCard(
    private val gallery: Gallery.ViewModel,
    private val description: TextRow.ViewModel?,
    private val author: TextRow.ViewModel?,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout
    init {
        description?.setRootPadding(
            LayoutPadding.Builder().setTop(
                mediumPadding
            ).build()
        )
        author?.setRootPadding(
            LayoutPadding.Builder().setTop(
                mediumPadding
            ).build()
        )

        layout = Layout(this, UUID.randomUUID().toString()) {
            molecules = listOfNotNull(
                gallery,
                description,
                author
            )
            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // The copy is shallow, so setting dividers changes the same molecules held in
        // layout.molecules.
        val molecules = layout.molecules.toMutableList()
        // The gallery is non-null, so the list always has at least one molecule. With no
        // description or author, the gallery is both first and last and gets both dividers.
        molecules.first().topDivider = extraLargeDivider
        molecules.last().bottomDivider = nanoSubDivider_8_0
        return molecules
    }
}

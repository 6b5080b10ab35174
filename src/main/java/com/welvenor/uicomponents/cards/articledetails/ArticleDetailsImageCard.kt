/*
 * Builds an article-details card from an optional cover image, description and author, keeping
 * only the present ones in that order. The text rows get a medium top gap. cardWithDivider adds an
 * extra-large divider on top and, only when a text row exists, a nano divider at the bottom.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.extraLargeDivider
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import java.util.UUID

class ArticleDetailsImageCard(
    private val image: CoverImage.ViewModel?,
    private val description: TextRow.ViewModel?,
    private val author: TextRow.ViewModel?,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    override var layout: Layout

    init {
        description?.setRootPadding(LayoutPadding.Builder().setTop(mediumPadding).build())
        author?.setRootPadding(LayoutPadding.Builder().setTop(mediumPadding).build())

        layout = Layout(this, UUID.randomUUID().toString()) {
            molecules = listOfNotNull(image, description, author)
            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val molecules = layout.molecules.toMutableList()
        // Whichever molecule comes first takes the top divider: the image if given, otherwise the
        // description or author. The list copy is shallow, so this write reaches the layout's own
        // molecules.
        molecules.first().topDivider = extraLargeDivider
        // An image-only card gets no bottom divider.
        if (description != null || author != null) {
            molecules.last().bottomDivider = nanoSubDivider_8_0
        }
        return molecules
    }
}

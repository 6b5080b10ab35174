/*
 * Builds a card from an optional title row and an optional most-read container. Each part that is
 * present gets a large top padding, and the parts are then put into a Layout whose id is a new
 * random UUID.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.MostReadContainer
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import java.util.UUID

class ArticleDetailsMostReadCard(
    private val title: TextRow.ViewModel?,
    private val content: MostReadContainer.ViewModel?,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        // The ?. assignment skips a null title; otherwise the padding is written into the caller's
        // view model object itself.
        title?.rootPadding = LayoutPadding.Builder()
            .apply { top = largePadding }
            .build()

        content?.rootPadding = LayoutPadding.Builder()
            .apply { top = largePadding }
            .build()

        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        )
            .apply {
                // listOfNotNull drops absent parts, so the card holds zero, one or two molecules,
                // with the title first when both are present.
                molecules = listOfNotNull(
                    title,
                    content
                )
            }
            .build()
    }
}

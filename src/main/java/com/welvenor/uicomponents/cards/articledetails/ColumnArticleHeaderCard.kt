/*
 * Builds a column article header card from a title row, an extra text row and an optional column
 * header. Each part's top padding is set in place on the given view models. The molecules are then
 * ordered with the column header ahead of the title and extra content when it is present.
 * cardWithDivider depends on that order, because it puts the divider under whichever molecule
 * comes first.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.ColumnHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import java.util.UUID

class ColumnArticleHeaderCard(
    private val title: TextRow.ViewModel,
    private val extraContent: TextRow.ViewModel,
    private val column: ColumnHeader.ViewModel? = null,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        title.rootPadding = LayoutPadding.Builder().apply {
            top = smallPadding
        }.build()
        extraContent.rootPadding = LayoutPadding.Builder().apply {
            top = bigPadding
        }.build()
        column?.rootPadding = LayoutPadding.Builder().apply {
            top = bigPadding
        }.build()
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        )
            .apply {
                molecules = mutableListOf<LayoutMoleculeViewModel>(
                    title,
                    extraContent
                ).apply {
                    // Inserting at index 0 gives column, title, extraContent; with no column the
                    // list stays title, extraContent.
                    column?.also {
                        add(0, it)
                    }
                }
                globalInteraction = layoutInteraction
            }
            .build()

    }

    /**
     * Returns layout.molecules itself rather than a copy. The divider goes on the column header
     * when there is one, and on the title otherwise.
     */
    override fun cardWithDivider() = layout.molecules.apply {
        first().bottomDivider = nanoSubDivider_8_0
    }
}

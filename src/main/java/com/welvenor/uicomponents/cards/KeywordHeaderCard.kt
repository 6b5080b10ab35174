/*
 * Builds a pale-yellow header card from a required title row and optional description and button
 * rows. The init block sets each row's padding first. The layout initializer runs after it, in
 * declaration order, and wraps the rows that are present in a Layout owned by this card.
 */
package com.welvenor.uicomponents.cards

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import java.util.UUID

class KeywordHeaderCard(
    val title: TextRow.ViewModel,
    val description: TextRow.ViewModel? = null,
    val button: TextRow.ViewModel? = null,
) : LayoutComponent() {

    init {
        title.rootPadding = LayoutPadding.Builder().apply {
            top = largePadding
            // A description directly below gets the smaller bottom gap; with no description, the
            // title's top and bottom gaps match.
            bottom = if (description != null) mediumPadding else largePadding
        }.build()

        button?.rootPadding = LayoutPadding.Builder().apply {
            top = bigPadding
            bottom = largePadding
        }.build()
    }

    override var layout: Layout = Layout(layoutComponent = this, layoutId = UUID.randomUUID().toString()) {
        // listOfNotNull drops absent rows, so a title-only card holds one molecule.
        molecules = listOfNotNull(title, description, button)
        backgroundRule = { ColorDrawable(AppUi.configuration.colors.accentPaleYellow) }
    }

    override val layoutInteraction: MoleculeInteraction?
        get() = null
}

/*
 * Shows one text row as a card with a caller-chosen background colour, outer padding and optional
 * dividers; the dividers are applied only when cardWithDivider is called.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import java.util.UUID

class TextRowCard(
    private val textRow: TextRow.ViewModel,
    private val backgroundColor: Int = Color.TRANSPARENT,
    private val cardMargin: LayoutPadding = LayoutPadding.NONE,
    private val topDivider: Divider? = null,
    private val bottomDivider: Divider? = null,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    override var layout: Layout

    init {
        // cardMargin becomes the row's rootPadding, overwriting any padding set on the passed view
        // model; the default LayoutPadding.NONE is applied too.
        textRow.rootPadding = cardMargin
        val layoutId: String = UUID.randomUUID().toString()
        val layoutBuilder = Layout.Builder(
            layoutId = layoutId,
            layoutComponent = this
        )
        layout = layoutBuilder
            .setMolecules(listOf(textRow))
            .setGlobalInteraction(layoutInteraction)
            .setBackgroundRule { ColorDrawable(backgroundColor) }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val list = layout.molecules
        // Both dividers are assigned even when null, so a null argument clears a divider the row
        // already had; setMolecules got only textRow, so first() is that row.
        list.first().topDivider = topDivider
        list.first().bottomDivider = bottomDivider
        return list
    }
}

/*
 * Builds a layout once in init from the primary item followed by the secondary items, and sets
 * dividers when cardWithDivider is called. Because the layout is fixed at construction, changing
 * expanded later only changes which molecules cardWithDivider returns. Each call writes divider
 * fields onto the molecule objects that the layout holds.
 */
package com.welvenor.uicomponents.options

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.options.buildingblocks.SectionOptionsItem
import java.util.UUID

/**
 * Section showing a primary item first and, when expanded, its secondary items after it.
 */
data class SectionOption(
    var expanded: Boolean = false,
    val primaryItem: SectionOptionsItem.ViewModel,
    val secondaryItems: List<SectionOptionsItem.ViewModel>,
    override val layoutInteraction: MoleculeInteraction? = null,
    private val primaryItemBottomDivider: Divider? = null,
    private val primaryItemTopDivider: Divider? = null,
    private val secondaryItemBottomDivider: Divider? = null,
    private val secondaryItemTopDivider: Divider? = null
) : LayoutComponent() {
    override var layout: Layout

    init {
        // The id is made in init, not in the constructor, so two equal SectionOptions still build
        // layouts with different ids.
        val id: String = UUID.randomUUID().toString()
        layout = Layout.Builder(id, this).apply {
            molecules = secondaryItems.toMutableList().apply {
                // Inserting into a copy leaves secondaryItems unchanged and places the primary
                // item at index 0, which cardWithDivider relies on.
                add(0, primaryItem)
            }
            globalInteraction = layoutInteraction
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return if (expanded) {
            layout.molecules.onEachIndexed { index, it ->
                if (index == 0) {
                    it.topDivider = primaryItemTopDivider
                    it.bottomDivider = primaryItemBottomDivider
                } else {
                    it.topDivider = secondaryItemTopDivider
                    it.bottomDivider = secondaryItemBottomDivider
                }
            }
        } else
            layout.molecules.first().let {
                it.topDivider = primaryItemTopDivider
                it.bottomDivider = primaryItemBottomDivider
                listOf(it)
            }
    }
}

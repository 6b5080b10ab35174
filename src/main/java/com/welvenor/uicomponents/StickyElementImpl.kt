/*
 * Answers the sticky lookups from a fixed list of layout view models, reading each flag from the
 * item itself. The header lookup walks backwards from a position to the nearest header. The footer
 * lookup scans from the start of the list for the first footer at or after the position. Both
 * return -1 when none exists.
 */
package com.welvenor.uicomponents

import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

open class StickyElementImpl(private val list: List<LayoutMoleculeViewModel>) :
    StickyElement<LayoutMoleculeViewModel> {

    override fun isStickyHeader(position: Int): Boolean {
        return list[position].isStickyHeader()
    }

    override fun isStickyFooter(position: Int): Boolean {
        return list[position].isStickyFooter()
    }

    override fun stickyHeaderLayout(position: Int): Int {
        return list[position].itemType
    }

    override fun item(position: Int): LayoutMoleculeViewModel {
        return list[position]
    }

    override fun stickyHeaderPositionForItem(position: Int): Int {
        var current = position
        while (!isStickyHeader(current)) {
            current--
            if (current < 0) {
                // Example: with a header only at 1, position 3 returns 1; with no header at or
                // before it, the result is -1.
                return -1
            }
        }
        return current
    }

    override fun stickyFooterPositionForItem(position: Int): Int {
        list.forEachIndexed { index, item ->
            if (item.isStickyFooter() && position <= list.indexOf(item)) {
                return index
            }
        }
        return -1
    }
}

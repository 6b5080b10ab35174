/*
 * Treats a child as sticky only when the adapter marks its position as a sticky header. A view
 * without an adapter position, such as one being removed, never counts as sticky.
 */
package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.uicomponents.CardMoleculesAdapter

internal fun View.isSticky(adapter: CardMoleculesAdapter, parent: RecyclerView): Boolean {
    val itemPosition = parent.getChildAdapterPosition(this)
    if (itemPosition == RecyclerView.NO_POSITION) return false
    return adapter.isStickyHeader(itemPosition)
}

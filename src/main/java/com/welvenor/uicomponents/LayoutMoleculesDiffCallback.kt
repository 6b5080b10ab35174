/*
 * Tells DiffUtil how two snapshots of card view models compare. Items count as the same when their
 * ids match, and their contents count as unchanged when equals holds. diffUpdate passes the
 * adapter's current list as the old list.
 */
package com.welvenor.uicomponents

import androidx.recyclerview.widget.DiffUtil
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

class LayoutMoleculesDiffCallback(
    private val oldList: List<LayoutMoleculeViewModel>,
    private val newList: List<LayoutMoleculeViewModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}

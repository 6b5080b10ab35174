/*
 * Compares an old and a new list of notification items for DiffUtil. Rows are matched by id, and a
 * matched row is redrawn only when the two items are not equal.
 */
package com.welvenor.reinvent24sata.notifications.utils

import androidx.recyclerview.widget.DiffUtil
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.Item

class NotificationItemDiffCallback(
    private val oldList: List<Item>,
    private val newList: List<Item>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses Item's equals, so an item with the same id but any changed field is rebound.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}

/*
 * Tells DiffUtil how two user lists relate. Rows with the same id count as one item, and such an
 * item counts as changed when the two objects are not equal.
 */
package com.welvenor.reinvent24sata.commentlist.view.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData

class UserSuggestionsDiffCallback(
    private val oldList: List<UserProfileViewData>,
    private val newList: List<UserProfileViewData>
) : DiffUtil.Callback() {
    /**
     * For example, old [id 1, id 2] and new [id 2] give one removal at position 0.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }
}

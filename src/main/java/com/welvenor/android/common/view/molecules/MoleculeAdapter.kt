/*
 * Shows a mutable list of MoleculeViewModel items in a RecyclerView, where each item supplies its
 * view type and builds its own molecule view. Every mutator changes the backing list and then
 * sends the matching notify call, so the list should only change through these methods. The
 * optional limit caps the visible count, and the interaction callback is handed to each view at
 * creation.
 */
package com.welvenor.android.common.view.molecules

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that works only with MoleculeViewModel items.
 */
open class MoleculeAdapter(
    private val list: MutableList<MoleculeViewModel> = mutableListOf(),
    private val orientation: Orientation = Orientation.Vertical,
    private val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : RecyclerView.Adapter<MoleculeAdapter.ViewHolder>() {

    private var limit: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        // Builds the view from the first item with this view type, and throws if no list item has
        // that type.
        val moleculeViewModel = list.first { it.itemType == itemViewType }
        val view = moleculeViewModel.createView(parent.context, onMoleculeInteraction)
        (view as View).layoutParams = ViewGroup.LayoutParams(
            when (orientation) {
                // Horizontal lists use the spec's fixed width or wrap content, and vertical rows
                // fill the parent; the height is the fixed height or wrap content.
                Orientation.Horizontal -> view.spec.fixedWidth?.toPixelInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                Orientation.Vertical -> ViewGroup.LayoutParams.MATCH_PARENT
            },
            view.spec.fixedHeight?.toPixelInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Releases the molecule each time its view leaves the window.
        holder.view.unBind()
    }

    override fun getItemViewType(position: Int): Int = list[position].itemType

    /**
     * A set limit caps list.size as the item count. setLimit issues no notify call.
     */
    override fun getItemCount(): Int = minOf(limit ?: list.size, list.size)

    override fun onBindViewHolder(parent: ViewHolder, position: Int) {
        parent.bind(list[position])
    }

    sealed class Orientation {
        object Horizontal : Orientation()
        object Vertical : Orientation()
    }

    fun update(newViewModels: List<MoleculeViewModel>) {
        list.clear()
        list.addAll(newViewModels)
        notifyDataSetChanged()
    }

    fun removeAll(predicate: (MoleculeViewModel) -> Boolean) {
        var indexToDelete: Int
        do {
            // Removes matches one at a time and sends the notify call before the next search, so
            // each reported index matches the list as it is at that moment.
            indexToDelete = list.indexOfFirst(predicate)
            if (indexToDelete >= 0) {
                list.removeAt(list.indexOfFirst(predicate))
                notifyItemRemoved(indexToDelete)
            }
        } while (indexToDelete >= 0)
    }

    /**
     * The index must lie in 0..size, otherwise addAll throws.
     */
    fun addAll(index: Int, items: List<MoleculeViewModel>) {
        list.addAll(index, items)
        notifyItemRangeInserted(index, items.size)
    }

    fun update(viewModel: MoleculeViewModel, predicate: (MoleculeViewModel) -> Boolean) {
        // Only the first match is replaced; when nothing matches, no change is made.
        val itemIndex = list.indexOfFirst(predicate)
        if (itemIndex >= 0) {
            list[itemIndex] = viewModel
            notifyItemChanged(itemIndex)
        }
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    class ViewHolder(view: Molecule<in MoleculeViewModel>) : RecyclerView.ViewHolder(view as View) {

        /**
         * Unchecked cast that lets bind accept any MoleculeViewModel, so each molecule must
         * receive the view model type it was built for.
         */
        val view: Molecule<MoleculeViewModel> = view as Molecule<MoleculeViewModel>

        fun bind(viewModel: MoleculeViewModel) {
            view.bind(viewModel)
        }
    }
}

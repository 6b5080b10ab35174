/*
 * Displays a single-choice list in a RecyclerView: the constructor orders the items once into
 * sortedBySelection, with selected items on top and the optional cancel item last. Each row click
 * moves the selected flag onto the tapped item, rebinds the rows and passes the whole reordered
 * model to selectedItemsClick. The items are changed in place, so the caller's list objects change
 * too.
 */
package com.welvenor.uicomponents.selectitemdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.R

class SelectableItemAdapter<T : SelectableViewModel>(
    private val viewModels: SingleSelectViewModels<T>,
    private val selectedItemsClick: (SingleSelectViewModels<T>) -> Unit = {}
) : RecyclerView.Adapter<SelectableItemAdapter.ViewHolder>() {

    // Built once in init and never reordered later, so a newly selected item keeps its row instead
    // of jumping to the top.
    val sortedBySelection: SingleSelectViewModels<T>

    init {
        // selected items first, the cancel item always last
        val sorted = viewModels.list.sortedBy {
            // False sorts before true and sortedBy is stable, so [A, B(selected), C] with cancel
            // item X becomes [B, A, C, X].
            !it.selected
        }
            .toMutableList()
        if (viewModels.cancelItem != null) {
            sorted.add(viewModels.cancelItem as T)
        }

        sortedBySelection = viewModels.copy(list = sorted)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sortedBySelection.list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.selectable_item, parent, false)
        return ViewHolder(view) {
            updateSelection(it)
            selectedItemsClick(sortedBySelection)
        }
    }

    // Clears the first selected item, then marks the first item whose id matches; with B selected,
    // tapping C leaves only C selected.
    private fun updateSelection(selectedItem: SelectableViewModel) {
        sortedBySelection.list.firstOrNull { it.selected }
            ?.selected = false

        sortedBySelection.list.firstOrNull { it.id == selectedItem.id }
            ?.selected = true
        notifyDataSetChanged()
    }

    override fun getItemCount() = sortedBySelection.list.size

    class ViewHolder(
        view: View,
        private val itemClick: (SelectableViewModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Captured once per holder, before any bind replaces it, so a recycled row that was shown
         * unselected can get its original background back.
         */
        private val defaultTitleBackground = view.findViewById<TextView>(R.id.title).background

        fun bind(viewModel: SelectableViewModel) {
            itemView.setOnEffectClickListener {
                itemClick(viewModel)
            }

            val title: TextView = itemView.findViewById(R.id.title)
            val divider: View = itemView.findViewById(R.id.divider)
            title.text = viewModel.text
            itemView.isSelected = viewModel.selected
            divider.setBackgroundColor(AppUi.configuration.colors.black12)
            title.typeface = AppUi.configuration.fonts.labGrotesque

            if (viewModel.selected) {
                title.background = defaultTitleBackground
                title.setTextColor(AppUi.configuration.colors.userActionBlue)
            } else {
                title.apply {
                    setBackgroundColor(AppUi.configuration.colors.white38)
                    setTextColor(AppUi.configuration.colors.black64)
                }
            }
        }
    }
}

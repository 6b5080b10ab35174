/*
 * Shows the choose-date rows in a RecyclerView and reports taps as list positions. The fragment
 * creates it with an empty mutable list and passes a callback that receives the tapped row's
 * index. It replaces the contents through addDates whenever the view model emits dates.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.base.databinding.DateListItemBinding
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.DateViewData

class ChooseDateAdapter(
    private val dateList: MutableList<DateViewData>,
    private val onDateClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ChooseDateAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * rows read their views through each holder's own itemBinding instead.
     */
    private var _binding: DateListItemBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = DateListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dateList[position])
    }

    /**
     * Replaces the rows with the delivered list, which holds every date shown; all rows are
     * rebound.
     */
    fun addDates(dates: List<DateViewData>) {
        dateList.clear()
        dateList.addAll(dates)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Each holder keeps the binding of its own item view, so rebinding updates the right row
        private val itemBinding = DateListItemBinding.bind(view)

        fun bind(date: DateViewData) = itemBinding.run {
            dateTextView.text = date.dateText.formattedValue
            dayTextView.text = date.dayText.formattedValue
            // Background and listener are set on every bind, replacing those left from the row's
            // previous item.
            itemView.setRippleEffectBackground()
            itemView.setOnClickListener {
                // The position is looked up at click time with indexOf on the current list, not
                // captured at bind time. With equal items, the first match's index is reported,
                // and an item no longer in the list gives -1.
                onDateClick(dateList.indexOf(date))
            }
        }
    }
}

/*
 * Shows attachment thumbnails in a grid, each with a remove button that passes its attachment to
 * the caller's callback. Callers push a list through update; onCreateViewHolder inflates a cell
 * and onBindViewHolder fills it from the attachment at that position. The adapter never removes
 * items itself, so the callback's owner must call update for the grid to change.
 */
package com.welvenor.reinvent24sata.ugc.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.databinding.UgcThumbnailGridItemBinding
import com.welvenor.reinvent24sata.ugc.models.Attachment

class ThumbnailGridAdapter(
    private var items: List<Attachment> = listOf(),
    private val onAttachmentRemoved: (Attachment) -> Unit,
) :
    RecyclerView.Adapter<ThumbnailGridAdapter.Holder>() {

    fun update(items: List<Attachment>) {
        this.items = items
        // Every cell is redrawn, since old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Reassigned on each inflation, so it only ever refers to the newest cell.
     */
    private var _binding: UgcThumbnailGridItemBinding? = null
    private val binding get() = _binding!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Holder {
        _binding = UgcThumbnailGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return Holder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: Holder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    inner class Holder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(attachment: Attachment) {
            // Bind against this holder's own view, not the most recently inflated one
            val itemBinding = UgcThumbnailGridItemBinding.bind(itemView)
            itemBinding.thumbnail.setImageBitmap(attachment.thumbnail())
            itemBinding.removeThumbnail.setOnClickListener {
                // Captures the attachment bound now; a later bind replaces the listener.
                onAttachmentRemoved(attachment)
            }
        }
    }
}

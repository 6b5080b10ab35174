/*
 * Shows a purposes screen as a RecyclerView list of mixed rows: headers, a bulk action, categories
 * and purposes, additional data processing, a button row and footer buttons. Each Labeled type is
 * mapped to a view type and a view holder. The caller owns the mutable items list, which the
 * adapter edits in place. Toggle updates change an item's state and send the item as a payload so
 * that purpose rows rebind partially, and replaceItems swaps loader rows for real items. User
 * actions go back out through PurposeListCallback, which is passed to most holders and used for
 * footer clicks.
 */
package io.didomi.sdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.view.mobile.DidomiToggle

internal class PurposeListAdapter2(
    private val items: MutableList<Labeled>,
    private val themeProvider: ThemeStyleProvider,
    private val callback: PurposeListCallback,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    // Index of the first purpose item, used to compute the position of each purpose
    private val headerCountLazy = lazy {
        items.indexOfFirst { it is PurposeDisplayItem }
    }

    /**
     * Read through the lazy delegate, so the index is found on the first bind and then kept; items
     * added later by replaceItems do not change it, and a list with no PurposeDisplayItem yields
     * -1.
     */
    private val headerCount: Int
        get() = headerCountLazy.value

    init {
        // Stable ids let RecyclerView match rows by Labeled.id across notifyDataSetChanged, so
        // each item's id must be unique; the call sits in init because it is only allowed before
        // observers are registered.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    /**
     * Category and Purpose share type 3 and both get a PurposeViewHolder; VendorButton and
     * SensitivePersonalInfoButton share type 6 and both get a FooterViewHolder. These numbers must
     * match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            Labeled.Type.Header -> 0
            Labeled.Type.CategoryHeader -> 1
            Labeled.Type.BulkAction -> 2
            Labeled.Type.Category -> 3
            Labeled.Type.Purpose -> 3
            Labeled.Type.AdditionalDataProcessing -> 4
            Labeled.Type.SdkStorageDisclosure -> 5
            Labeled.Type.VendorButton -> 6
            Labeled.Type.SensitivePersonalInfoButton -> 6
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Mutates the matching purpose in place and notifies its row with the item as payload, which
     * the payload overload of onBindViewHolder turns into a partial bind. An unknown purposeId
     * leaves the purpose rows untouched, but the bulk action is still updated.
     */
    fun updatePurpose(
        purposeId: String,
        state: DidomiToggle.State,
        bulkActionState: DidomiToggle.State,
        accessibilityAnnounceState: Boolean = false
    ) {
        val purposeItem = items.filterIsInstance<PurposeDisplayItem>().firstOrNull { item ->
            item.type == Labeled.Type.Purpose && item.dataId == purposeId
        }
        purposeItem?.let { item ->
            val purposeIndex = items.indexOf(item)
            item.state = state
            item.accessibilityAnnounceState = accessibilityAnnounceState
            notifyItemChanged(purposeIndex, item)
        }
        updateBulkAction(bulkActionState)
    }

    /**
     * Same flow as updatePurpose, but it matches rows of type Category with the given id.
     */
    fun updateCategory(
        purposeId: String,
        state: DidomiToggle.State,
        bulkActionState: DidomiToggle.State,
        accessibilityAnnounceState: Boolean = false
    ) {
        val categoryItem = items.filterIsInstance<PurposeDisplayItem>().firstOrNull { item ->
            item.type == Labeled.Type.Category && item.dataId == purposeId
        }
        categoryItem?.let { item ->
            val categoryIndex = items.indexOf(item)
            item.state = state
            item.accessibilityAnnounceState = accessibilityAnnounceState
            notifyItemChanged(categoryIndex, item)
        }
        updateBulkAction(bulkActionState)
    }

    /**
     * Only the first PurposeDisplayBulkAction is updated; without one the call does nothing.
     */
    private fun updateBulkAction(state: DidomiToggle.State) {
        val bulkActionItem = items.filterIsInstance<PurposeDisplayBulkAction>().firstOrNull()
        bulkActionItem?.let { bulkAction ->
            val bulkActionIndex = items.indexOf(bulkAction)
            bulkAction.state = state
            notifyItemChanged(bulkActionIndex, bulkAction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each type number from getItemViewType picks one holder; the header, category header and
        // footer holders are built without the callback, and any other number throws.
        val holder = when (viewType) {
            0 -> PurposeHeaderViewHolder(
                PurposeHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), themeProvider
            )

            1 -> CategoryHeaderViewHolder(
                CategoryHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), themeProvider
            )

            2 -> BulkActionViewHolder(
                BulkActionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), callback, themeProvider
            )

            3 -> PurposeViewHolder(
                PurposeItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), callback, themeProvider
            )

            4 -> AdditionalDataProcessingViewHolder(
                AdditionalDataProcessingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), callback, themeProvider
            )

            5 -> ButtonViewHolder(
                ButtonBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), callback, themeProvider
            )

            6 -> FooterViewHolder(
                FooterBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), themeProvider
            )

            else -> throw Throwable("Unknown viewType ($viewType)")
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is PurposeHeaderViewHolder -> {
                holder.bind(items[position] as PurposeDisplayHeader)
            }

            is CategoryHeaderViewHolder -> {
                holder.bind(items[position] as PurposeCategoryHeader)
            }

            is BulkActionViewHolder -> {
                holder.bind(items[position] as PurposeDisplayBulkAction)
            }

            is PurposeViewHolder -> {
                // The second argument is the row's offset from the first PurposeDisplayItem: with
                // a header at 0 and a bulk action at 1, headerCount is 2 and the row at position 4
                // is bound with 2.
                holder.bind(items[position] as PurposeDisplayItem, position - headerCount)
            }

            is AdditionalDataProcessingViewHolder -> {
                holder.bind(items[position] as PurposeDisplayAdditionalDataProcessing)
            }

            is ButtonViewHolder -> {
                // These rows come from SdkStorageDisclosure items, so such items must be
                // ButtonData or the cast fails.
                holder.bind(items[position] as ButtonData)
            }

            is FooterViewHolder -> {
                val osElement = items[position] as Labeled2
                holder.bind(osElement)
                // The listener is set again on each full bind, so a recycled holder reports clicks
                // for its current item.
                holder.itemView.setOnClickListener {
                    onFooterClick(holder, osElement, this, it)
                }
            }
        }
    }

    private fun onFooterClick(
        holder: BaseViewHolder2,
        displayFooter: Labeled2,
        adapter: PurposeListAdapter2,
        view: View
    ) {
        // Marks the row as important for accessibility before passing the click on; footer items
        // of other kinds only get this flag.
        holder.itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        when (displayFooter) {
            is VendorButtonItem -> {
                adapter.callback.onVendorsButtonClicked()
            }

            is SensitiveInfoButtonItem -> {
                adapter.callback.onPartnersButtonClicked()
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            // Without payloads the base implementation calls the two-argument onBindViewHolder for
            // a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is PurposeViewHolder -> {
                    // Only the first payload is used, and it is bound without the position
                    // argument; payloads for other holders, such as the bulk action, fall back to
                    // a full bind.
                    val item = payloads.first() as PurposeDisplayItem
                    holder.bind(item)
                }
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    interface PurposeListCallback {
        fun onShowMore()
        fun onItemClicked(type: Labeled.Type, id: String)
        fun onItemToggled(type: Labeled.Type, id: String, state: DidomiToggle.State)
        fun onDataProcessingClicked(dataProcessing: DataProcessing)
        fun onBulkActionToggled(state: DidomiToggle.State)
        fun onVendorsButtonClicked()
        fun onPartnersButtonClicked()
    }

    /**
     * Replace the loaders in the items list with the provided list
     */
    fun replaceItems(list: List<Labeled>) {
        // Remove all loaders.
        items.removeAll(items.filterIsInstance<PurposeDisplayLoader>().toSet())
        // Add the new items.
        items.addAll(1, list)
        // Rows were removed and inserted, so every position is bound again.
        notifyDataSetChanged()
        // Refresh all loaders.
        val loadingItems = items.filterIsInstance<PurposeDisplayLoader>()
        // Loaders were removed first, so those found here can only come from the inserted list.
        // The insertion at index 1 keeps the first row in place and needs at least one row left
        // after the loader removal.
        for (loader in loadingItems) {
            val index = items.indexOf(loader)
            notifyItemChanged(index, loader)
        }
    }
}

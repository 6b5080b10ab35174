/*
 * Shows a list of card view models in a RecyclerView, building on MoleculeAdapter and delegating
 * card decoration, sticky elements and ad handling to helpers, two of which work on the same list
 * instance. Items arrive either by a full replace through update or by a DiffUtil pass through
 * diffUpdate. When a view is attached, the adapter reports the card's impression each time the
 * visible layout id changes. On each bind it first asks the optional Paging listener whether to
 * load a page, then clears unused ads and binds. Paging also adds and removes a loading indicator
 * in that same list.
 */
package com.welvenor.uicomponents

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import kotlin.properties.Delegates

// The same list instance is shared with MoleculeAdapter; the cast only widens its element type.
class CardMoleculesAdapter(
    val list: MutableList<LayoutMoleculeViewModel> = mutableListOf(),
    orientation: Orientation = Orientation.Vertical,
    val onMoleculeInteraction: (MoleculeInteraction) -> Unit
) : MoleculeAdapter(list as MutableList<MoleculeViewModel>, orientation, onMoleculeInteraction),
    CardItemDecorator<LayoutMoleculeViewModel> by CardItemDecoratorImpl(list),
    StickyElement<LayoutMoleculeViewModel> by StickyElementImpl(list),
    AdsAdapterHelper by AdsAdapterHelperImpl() {

    /**
     * The layout id of the last card seen on attach. It is updated before the impression null
     * check, so a card with no impression still counts as the visible one.
     */
    private var visibleCardId = ""

    /**
     * Called with the card's impression when a view of a card with a new layout id is attached.
     * Not called if the card has no impression.
     */
    var onImpression: ((Trackable.Impression) -> Unit?)? = {}

    /**
     * Stays null until setPaging is called, and while it is null onBindViewHolder skips paging
     * entirely.
     */
    private var pagingListener: Paging? = null
    /**
     * Subclasses decide through rule and act through loadMore. attach must run before
     * isLoadingNext changes can touch the list; after detach those changes only flip the flag.
     */
    abstract class Paging {
        private var recyclerView: RecyclerView? = null
        private var adapter: CardMoleculesAdapter? = null

        fun attach(adapter: CardMoleculesAdapter, recyclerView: RecyclerView) {
            this.adapter = adapter
            this.recyclerView = recyclerView
        }

        fun detach() {
            this.adapter = null
            this.recyclerView = null
        }

        /**
         * Called from onBindViewHolder on every bind. adapterItemCount counts the paging indicator
         * too while it is shown.
         */
        open fun rule(
            bindingPosition: Int,
            adapterItemCount: Int
        ): PagingAction = PagingAction.NO_ACTION

        open fun loadMore(pagingAction: PagingAction) {}

        /**
         * If this is null, changing isLoadingNext changes only the flag and inserts or removes
         * nothing.
         */
        var pagingIndicator: LayoutMoleculeViewModel? = null

        /**
         * Only a real change acts, so setting true twice adds a single indicator. The work is
         * posted because loadMore can run inside a bind, and RecyclerView does not allow notify
         * calls while it computes layout.
         */
        var isLoadingNext: Boolean by Delegates.observable(
            false
        ) { _, old, new ->
            if (old != new) {
                if (pagingIndicator != null) {
                    if (new) {
                        recyclerView?.post {
                            adapter?.let {
                                // The indicator is appended at the end, so with 10 items it lands
                                // at index 10 and that index is the one notified.
                                it.list.add(pagingIndicator!!)
                                it.notifyItemInserted(it.list.size - 1)
                            }
                        }
                    } else {
                        recyclerView?.post {
                            adapter?.let {
                                // The indicator is looked up by index, since it may no longer be
                                // the last item or may already be gone.
                                val index = it.list.indexOf(pagingIndicator!!)
                                if (index >= 0) {
                                    it.list.removeAt(index)
                                    it.notifyItemRemoved(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    enum class PagingAction {
        LOAD_NEXT_PAGE,
        LOAD_PREVIOUS_PAGE,
        NO_ACTION
    }

    /**
     * This changes the caller's view model before the full update. getOrNull makes an index
     * outside the list, such as -1, change nothing.
     */
    fun update(newViewModels: List<LayoutMoleculeViewModel>, hideTopDividerForIndex: Int) {
        newViewModels.getOrNull(hideTopDividerForIndex)?.topDivider = null
        super.update(newViewModels)
    }

    fun diffUpdate(viewModels: List<LayoutMoleculeViewModel>) {
        // The diff must be computed before list is cleared, because the callback reads this same
        // list instance as its old list.
        val diffResult = DiffUtil.calculateDiff(LayoutMoleculesDiffCallback(list, viewModels))
        diffResult.dispatchUpdatesTo(this)
        list.clear()
        list.addAll(viewModels)
    }

    override fun getItemId(position: Int): Long {
        // Derived from the item's id, so the value follows the item when its position changes.
        return list[position].id.hashCode().toLong()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) while the view is not bound, which gives null
        // and no impression.
        val newVisibleItem = if (holder.adapterPosition in list.indices) {
            val parentLayout = list[holder.adapterPosition].parent.layout
            parentLayout.layoutId
        } else null
        if (newVisibleItem != null && newVisibleItem != visibleCardId) {
            visibleCardId = newVisibleItem
            // "?: return" leaves the method when the card has no impression.
            onImpression?.invoke(list[holder.adapterPosition].parent.impression ?: return)
        }
    }

    override fun onBindViewHolder(parent: ViewHolder, position: Int) {
        pagingListener?.let {
            when (it.rule(position, list.size)) {
                PagingAction.LOAD_NEXT_PAGE -> it.loadMore(PagingAction.LOAD_NEXT_PAGE)
                PagingAction.LOAD_PREVIOUS_PAGE -> it.loadMore(PagingAction.LOAD_PREVIOUS_PAGE)
                PagingAction.NO_ACTION -> Unit
            }
        }

        // Runs after the paging check and before binding, on the holder that is about to be
        // rebound.
        checkIfAdAndRemoveUnusedAds(parent)

        super.onBindViewHolder(parent, position)
    }

    fun setPaging(listener: Paging) {
        // This replaces any earlier listener. It does not call attach, so the caller must also
        // attach the listener.
        pagingListener = listener
    }
}

/*
 * Shows a horizontally paged set of card lists where each page is a nested RecyclerView carrying
 * its own adapter and layout manager, with page 0 holding regular cards and page 1 sport cards.
 * setItem supplies the pages, and the card setters and update then reach into those pages' inner
 * adapters by fixed index. So setItem must first provide at least two pages whose adapters are
 * CardMoleculesAdapter instances. The raw card lists are kept so find can look components up by
 * layout id later.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.base.R
import com.welvenor.base.databinding.RecycleViewLayoutBinding
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration

class NikTitanikAdapter : RecyclerView.Adapter<NikTitanikAdapter.NikTitanikViewHolder>() {
    var recycleViewPages: List<NikTitanikViewHolder.RecyclerViewPage> =
        emptyList()

    var regularNikTitanikCards: List<LayoutComponent>? =
        null
    var sportNikTitanikCards: List<LayoutComponent>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NikTitanikViewHolder {
        val binding =
            RecycleViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return NikTitanikViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: NikTitanikViewHolder,
        position: Int,
    ) {
        holder.bind(recycleViewPages[position])
    }

    fun setItem(list: List<NikTitanikViewHolder.RecyclerViewPage>) {
        recycleViewPages = list
        // Rebinds every page, because the whole page list may have been swapped.
        notifyDataSetChanged()
    }

    fun setRegularNikTitanik(items: List<LayoutComponent>) {
        regularNikTitanikCards = items
        val adapter = getRegularNikTitanikAdapter()
        
        // Each component expands into its card and divider items, which are flattened into one
        // list for the inner adapter.
        adapter.update(items.map { it.cardWithDivider() }.flatten())
    }

    fun setSportNikTitanik(items: List<LayoutComponent>) {
        sportNikTitanikCards = items
        val adapter = getSportNikTitanikAdapter()
        adapter.update(items.map { it.cardWithDivider() }.flatten())
    }

    /**
     * The regular list is searched first, so if a layoutId appears in both lists the regular card
     * is returned. The result is null when neither list has been set or nothing matches.
     */
    fun find(layoutId: String): LayoutComponent? {
        regularNikTitanikCards?.firstOrNull { it.layout.layoutId == layoutId }
            ?.let { return it }

        return sportNikTitanikCards?.firstOrNull { it.layout.layoutId == layoutId }
    }

    /**
     * The same view model and predicate go to both inner adapters, so a matching molecule is
     * updated on whichever page holds it.
     */
    fun update(
        viewModel: MoleculeViewModel,
        predicate: (MoleculeViewModel) -> Boolean,
    ) {
        getRegularNikTitanikAdapter().update(
            viewModel,
            predicate,
        )
        getSportNikTitanikAdapter().update(viewModel, predicate)
    }

    /**
     * Index 1 is the sport page; the cast fails unless that page's adapter is a
     * CardMoleculesAdapter.
     */
    private fun getSportNikTitanikAdapter() =
        recycleViewPages[1].adapter as CardMoleculesAdapter

    /**
     * Index 0 is the regular page, under the same cast requirement.
     */
    private fun getRegularNikTitanikAdapter() =
        recycleViewPages[0].adapter as CardMoleculesAdapter

    override fun getItemCount(): Int {
        return recycleViewPages.size
    }

    class NikTitanikViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(recyclerViewPage: RecyclerViewPage) {
            val view = itemView.findViewById<RecyclerView>(R.id.recyclerView)

            // A recycled holder is bound again, so this check keeps decorations from stacking up
            // on its inner list.
            if (view.itemDecorationCount == 0) {
                view.addItemDecoration(CardItemDecoration())
            }
            view.layoutManager = recyclerViewPage.layoutManager
            view.adapter = recyclerViewPage.adapter
        }

        data class RecyclerViewPage(
            val adapter: RecyclerView.Adapter<MoleculeAdapter.ViewHolder>,
            val layoutManager: RecyclerView.LayoutManager,
        )
    }
}

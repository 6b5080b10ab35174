/*
 * Pre-creates and binds view holders for a list of card layouts on a throwaway RecyclerView inside
 * heavyViewOperation's background task. The result is its RecycledViewPool, which is given to
 * returnPool as the uiTask. Cards are flattened together with their dividers and grouped by item
 * type. Each type supplies at most MAX_VIEW_HOLDERS_IN_POOL view models, and that same count
 * becomes the pool's limit for the type, so every bound holder fits into the pool.
 */
package com.welvenor.reinvent24sata.feed.usecase

import android.content.Context
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.extensions.heavyViewOperation
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

import javax.inject.Inject

class WarmUpRecycler @Inject constructor() {
    operator fun invoke(
        context: Context,
        cards: List<LayoutComponent>,
        interaction: (MoleculeInteraction) -> Unit,
        returnPool: (RecyclerView.RecycledViewPool) -> Unit
    ) {
        heavyViewOperation(
            backgroundTask = {
                val flatComponents =
                    cards.map { it.cardWithDivider() }.flatten()

                val tempRecycler = RecyclerView(context)
                val viewModelsByType = flatComponents.groupBy {
                    it.itemType
                }.toList()
                val viewModelEntriesSorted =
                    viewModelsByType.sortedBy { (_, viewModels) -> viewModels.size }.reversed().toMutableList()

                val wantedViewModels =
                    mutableListOf<LayoutMoleculeViewModel>()

                viewModelEntriesSorted.forEach { (viewType, viewModels) ->
                    val poolCount = viewModels.elementPoolCount()
                    // The limit for this type equals the number of holders added for it, so
                    // putRecycledView in fillPool drops none of them.
                    tempRecycler.recycledViewPool.setMaxRecycledViews(
                        viewType,
                        poolCount
                    )
                    val count = poolCount
                    // For example, if type A has 5 view models and type B has 1, A gets limit 2
                    // and its first two models, and B gets limit 1. The result is [A1, A2, B1].
                    // The sublist never goes out of range because count is at most the list's
                    // size.
                    val subList = viewModels.subList(0, count)
                    subList.forEach {
                        wantedViewModels.add(it)
                    }
                }

                val adapter = CardMoleculesAdapter(
                    list = wantedViewModels, onMoleculeInteraction = interaction
                )
                adapter.setHasStableIds(true)
                tempRecycler.adapter = adapter
                fillPool(wantedViewModels, adapter, tempRecycler)

                tempRecycler.recycledViewPool
            },
            uiTask = returnPool
        )
    }

    private fun fillPool(
        models: List<LayoutMoleculeViewModel>,
        adapter: CardMoleculesAdapter,
        recyclerView: RecyclerView
    ) {
        // Gives the current thread a Looper if it has none. The check is needed because
        // Looper.prepare throws on a thread that already has one.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        // The index into models is also the adapter position, because the adapter was built from
        // this same list.
        models.forEachIndexed { position, moleculeViewModel ->
            val viewHolder = adapter.createViewHolder(
                recyclerView, moleculeViewModel.itemType
            ) as MoleculeAdapter.ViewHolder

            adapter.onBindViewHolder(viewHolder, position)
            adapter.bindViewHolder(viewHolder, position)
            recyclerView.recycledViewPool.putRecycledView(viewHolder)
        }
    }

    /**
     * Returns the smaller of the list size and the cap, for example 5 gives 2 and 1 gives 1;
     * groupBy never yields an empty group.
     */
    private fun List<LayoutMoleculeViewModel>.elementPoolCount(): Int {
        return if (this.size <= MAX_VIEW_HOLDERS_IN_POOL) {
            this.size
        } else {
            MAX_VIEW_HOLDERS_IN_POOL
        }
    }
}

/**
 * Cap per view type, used both as the pool limit and as the number of holders warmed up.
 */
const val MAX_VIEW_HOLDERS_IN_POOL = 2

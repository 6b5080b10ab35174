/*
 * Shows a horizontal list of molecule items that snaps to items, built on a RecyclerView. The view
 * model supplies the item list, a RecycledViewPool and layout params. These are passed to the
 * constructor only through createView, so the pool, adapter and decoration are fixed when the view
 * is created. Each later bind only resets the scroll position and hands the new items to the
 * MoleculeAdapter.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.decoration.ClusterItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.ClusterParams
import com.welvenor.uicomponents.databinding.CardRowClusterBinding

/**
 * A row showing a horizontal, snapping list of mini items
 * that share a recycled view pool.
 */
class Cluster(
  context: Context,
  pool: RecycledViewPool,
  params: ClusterParams,
  override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<Cluster.ViewModel> {

  override val viewId: Int
    get() = R.layout.card_row_cluster
  override val spec: Molecule.Spec
    get() = Molecule.Spec()
  override var attachedViewModel: ViewModel? = null

  private lateinit var clusterAdapter: MoleculeAdapter

  /**
   * Declared above the init block so that property initialization inflates the layout before
   * initClusterAdapter reads binding.
   */
  private var _binding: CardRowClusterBinding? = CardRowClusterBinding.inflate(LayoutInflater.from(context), this)
  private val binding: CardRowClusterBinding
    get() = _binding!!

  init {
    initGlobalInteraction(onMoleculeInteraction)
    // Runs once per view, so params and pool from later view models bound to this view are not
    // applied.
    initClusterAdapter(context, pool, params)
  }

  private fun initClusterAdapter(
    context: Context,
    pool: RecycledViewPool,
    params: ClusterParams,
  ) {
    clusterAdapter = MoleculeAdapter(onMoleculeInteraction = onMoleculeInteraction)
      .also { it.hasStableIds() }

    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

      // Lets item views be recycled across every cluster given the same pool, rather than each
      // list keeping its own.
      setRecycledViewPool(pool)
      adapter = clusterAdapter
      // Declares that adapter updates do not change the RecyclerView's own size, so it can skip
      // relayout of itself on item changes.
      setHasFixedSize(true)

      addItemDecoration(ClusterItemDecoration(params))
    }

    // After a fling or drag, scrolling settles with one item snapped into place rather than
    // stopping between items.
    LinearSnapHelper().run {
      attachToRecyclerView(binding.recyclerView)
    }
  }

  override fun bind(viewModel: ViewModel) {
    super.bind(viewModel)

    // A recycled cluster would otherwise keep the scroll offset left by whatever row it showed
    // before.
    binding.recyclerView.scrollToPosition(0)

    clusterAdapter.update(viewModel.items)
  }

  data class ViewModel(
    val items: List<MoleculeViewModel>,
    val sharedPool: RecycledViewPool,
    val params: ClusterParams = ClusterParams(),
  ) : LayoutMoleculeViewModel() {

    override val itemType: Int
      get() = R.layout.card_row_cluster

    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
    ): Molecule<MoleculeViewModel> = Cluster(context, sharedPool, params, onMoleculeInteraction) as Molecule<MoleculeViewModel>

    override fun useDefaultHorizontalMargin(): Boolean = false
  }
}

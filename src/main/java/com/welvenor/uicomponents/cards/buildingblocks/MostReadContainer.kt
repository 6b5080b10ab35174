/*
 * Shows a two-column grid of most-read items that starts at four entries and grows by four per
 * button press. Construction inflates the layout and attaches a MoleculeAdapter that uses the
 * shared recycled view pool. Bind then loads the view model's items, resets the limit and styles
 * the button. The step counter is written by both bind and the click listener, so rebinding a
 * recycled container returns it to four items.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.background
import com.welvenor.uicomponents.cornerRadius
import com.welvenor.uicomponents.stroke
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.decoration.GridItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

private val generatedId = generateViewId()

class MostReadContainer(
    context: Context,
    pool: RecyclerView.RecycledViewPool,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<MostReadContainer.ViewModel> {

    // The same layout resource is inflated here and is also the view model's itemType.
    override val viewId: Int = R.layout.card_row_most_read_container

    override val spec: Molecule.Spec = Molecule.Spec()

    lateinit var recyclerView: RecyclerView
    lateinit var button: AppCompatButton
    private lateinit var anchorAdapter: MoleculeAdapter
    // step is reset in bind, and clicks raise the limit from 4 to 8, then 12.
    var step = 4

    override var attachedViewModel: ViewModel? = null

    init {
        View.inflate(context, viewId, this)
        initGlobalInteraction(onMoleculeInteraction)
        recyclerView = findViewById(R.id.recyclerView)
        button = findViewById(R.id.button)
        initMostReadAdapter(context, pool)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        // Rebinding jumps back to the first item, so a recycled container does not keep the scroll
        // offset of its earlier content.
        recyclerView.scrollToPosition(0)
        // Each click shows four more items; the button hides once twelve are shown
        button.setOnClickListener {
            step += 4
            // The guard keeps the adapter limit at twelve or below, even if a click arrives after
            // the button is hidden.
            if (step < 13) {
                anchorAdapter.setLimit(step)
                anchorAdapter.notifyDataSetChanged()
            }
            // Only exactly twelve hides the button; at eight it stays visible.
            button.visibility = if (step == 12) View.GONE else View.VISIBLE

        }
        // The listener is replaced on every bind and the counter is reset afterwards, so expansion
        // from an earlier view model never carries over.
        step = 4
        button.visibility = View.VISIBLE
        // Items are replaced first, then the limit is cut back to four for the new list.
        anchorAdapter.update(viewModel.items)
        anchorAdapter.setLimit(step)
        updateButton(viewModel)
    }

    class ViewModel(
        var items: List<MoleculeViewModel>,
        val sharedPool: RecyclerView.RecycledViewPool,
        var buttonText: String,
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int = R.layout.card_row_most_read_container

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The cast is needed because createView returns Molecule<MoleculeViewModel>, while
            // this container is typed on its own ViewModel.
            return MostReadContainer(
                context,
                sharedPool,
                onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }
    }

    // Styles the label through PreFormattedText with 14 dp size values and the blue user-action
    // colour. Gives the button a pale fill, 3 dp corners and a blue stroke.
    private fun updateButton(viewModel: ViewModel) {
        button.text = PreFormattedText(
            viewModel.buttonText,
            conf(
                tazBlack,
                colors.userActionBlue,
                getDp(14),
                getDp(14),
                0.33f.dp
            )
        ).formattedValue
        button.background = background(colors.userActionPale)
            .cornerRadius(getDp(3))
            .stroke(colors.userActionBlue)
    }

    private fun initMostReadAdapter(context: Context, pool: RecyclerView.RecycledViewPool) {
        anchorAdapter = MoleculeAdapter(
            onMoleculeInteraction = onMoleculeInteraction
        )
        anchorAdapter.hasStableIds()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // With a shared pool, item views can be reused across every container given the same pool.
        recyclerView.setRecycledViewPool(pool)
        recyclerView.adapter = anchorAdapter
        recyclerView.setHasFixedSize(true)

        // Matches the grid's two spans and spaces items 12 dp apart without outer edge spacing. A
        // further 4 dp value is passed positionally.
        val decoration = GridItemDecoration(
            spanCount = 2,
            spacing = getDp(12),
            includeEdge = false, getDp(4)
        )
        recyclerView.addItemDecoration(decoration)

        LinearSnapHelper().attachToRecyclerView(recyclerView)

    }
}

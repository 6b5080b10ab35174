/*
 * Builds a three-part card from an image with label, a description and an action title, on the
 * pieces yellow background. Before the layout is built, init changes the caller's view models: it
 * adds a top divider to the image and gives fresh root paddings to the two text rows, replacing
 * any padding they held. Only constructor properties take part in the data class's equals, so the
 * randomly keyed layout does not affect equality.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.mediumWhiteDivider
import java.util.UUID

data class BrainTeaserCard(
    private val imageWithLabel: CoverImageWithLabel.ViewModel,
    private val description: TextRow.ViewModel,
    private val actionTitle: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override lateinit var layout: Layout

    init {
        // These calls run before the Builder so the molecules already carry their divider and
        // padding when they are handed over.
        initDefaultTopDivider(imageWithLabel)
        initDescription(description)
        initActionTitle(actionTitle)

        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(imageWithLabel, description, actionTitle)
            globalInteraction = layoutInteraction
            // The color is read inside the lambda, so it comes from the configuration at the time
            // the rule runs, not at construction.
            backgroundRule = {
                ColorDrawable(AppUi.configuration.colors.piecesYellowBackground)
            }
        }.build()
    }

    private fun initDefaultTopDivider(viewModel: LayoutMoleculeViewModel) {
        viewModel.topDivider = mediumWhiteDivider
    }

    private fun initDescription(viewModel: LayoutMoleculeViewModel) {
        viewModel.rootPadding = LayoutPadding.Builder().apply {
            top = smallPadding
        }.build()
    }

    private fun initActionTitle(viewModel: LayoutMoleculeViewModel) {
        // Only top and bottom are set, giving the action title more space above it than the
        // description gets from smallPadding.
        viewModel.rootPadding = LayoutPadding.Builder().apply {
            top = bigPadding
            bottom = largePadding
        }.build()
    }


}

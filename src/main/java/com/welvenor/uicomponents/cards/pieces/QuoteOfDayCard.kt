/*
 * Builds a card layout for a quote piece from the given view models, setting bottom padding on the
 * quote and author rows and a divider on the optional date switcher. It then assembles them into a
 * Layout with a random id, using white backgrounds for the engagement and date switcher and yellow
 * for the rest. The engagement's divider is not set during construction and is applied only when
 * cardWithDivider is called.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.PieceLayout
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.LandingPageDateSwitcher
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

data class QuoteOfDayCard(
    private val label: PiecesLabelItem.ViewModel,
    private val quote: TextRow.ViewModel,
    private val author: TextRow.ViewModel,
    private val landingPageDateSwitcher: LandingPageDateSwitcher.ViewModel? = null,
    var engagement: Engagement.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent(), PieceLayout {
    override lateinit var layout: Layout

    init {
        /** Override default bottom padding of the text rows */
        quote.rootPadding = LayoutPadding.Builder().apply {
            bottom = mediumPadding
        }.build()
        author.rootPadding = LayoutPadding.Builder().apply {
            bottom = largePadding
        }.build()
        landingPageDateSwitcher?.bottomDivider = nanoDivider
        /** Engagement and date switcher get a white background, all other molecules yellow */
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            // A null date switcher is dropped, so the list has four or five entries and the
            // engagement is always last.
            molecules =
                listOfNotNull(label, quote, author, landingPageDateSwitcher, engagement)
            globalInteraction = layoutInteraction
            backgroundRule = { layoutMolecule ->
                when (layoutMolecule) {
                    is Engagement.ViewModel,
                    is LandingPageDateSwitcher.ViewModel ->
                        ColorDrawable(AppUi.configuration.colors.white100)
                    else -> ColorDrawable(AppUi.configuration.colors.piecesYellowBackground)
                }
            }
        }.build()
    }

    /**
     * Copies the list but not the molecules. Setting the divider on the last entry, always the
     * engagement, mutates the same object the layout holds, so the change outlasts the call.
     * last() cannot throw because the engagement is non-null.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules.toMutableList().apply {
        last().bottomDivider = defaultBottomDivider
    }

    /**
     * Returns the engagement field, which may since have been reassigned and then differ from the
     * one in layout.molecules.
     */
    override fun engagement() = engagement
}

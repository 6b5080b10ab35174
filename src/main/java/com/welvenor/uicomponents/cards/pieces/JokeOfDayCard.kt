/*
 * Builds a card layout for a joke piece from the given view models, and restyles several of them
 * in place before assembling them. The constructor sets bottom padding on the text rows and
 * dividers on the date switcher and the engagement. It then builds a Layout with a fresh random id
 * and a fixed molecule order. Its background rule paints the engagement and the date switcher
 * white and every other molecule yellow.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.PieceLayout
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.LandingPageDateSwitcher
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

data class JokeOfDayCard(
    private val label: PiecesLabelItem.ViewModel,
    private val title: TextRow.ViewModel,
    private val joke: TextRow.ViewModel,
    private val button: TextRow.ViewModel? = null,
    private val landingPageDateSwitcher: LandingPageDateSwitcher.ViewModel? = null,
    var engagement: Engagement.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent(), PieceLayout {
    /**
     * Bottom padding used only for the joke row.
     */
    private val customPadding = 12.dp
    override lateinit var layout: Layout

    /**
     * These assignments change the caller's view model objects themselves, so a view model shared
     * with another card carries this card's padding and dividers.
     */
    init {
        /** Override default bottom padding of the text rows */
        title.rootPadding = LayoutPadding.Builder().apply {
            bottom = smallPadding
        }.build()
        joke.rootPadding = LayoutPadding.Builder().apply {
            bottom = customPadding
        }.build()
        // The button is optional, and when it is null the safe call skips it and no padding is
        // set.
        button?.rootPadding = LayoutPadding.Builder().apply {
            bottom = largePadding
        }.build()

        landingPageDateSwitcher?.bottomDivider = nanoDivider
        engagement.bottomDivider = defaultBottomDivider
        /** Engagement and date switcher get a white background, all other molecules yellow */
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            // listOfNotNull drops a missing button or date switcher and keeps the rest in this
            // order; with both null the list is label, title, joke, engagement.
            molecules = listOfNotNull(
                label,
                title,
                joke,
                button,
                landingPageDateSwitcher,
                engagement
            )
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
     * Returns the current engagement field. The molecule list above holds the object passed at
     * construction, so reassigning the field later does not replace it there.
     */
    override fun engagement() = engagement
}

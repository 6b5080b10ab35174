/*
 * Lays out a horoscope card as five molecules in a fixed order, label, title, description, rating
 * and button, over the pieces yellow background. init first overwrites the root padding of the
 * description and button view models passed in. It then builds the layout with a random UUID and
 * the optional interaction.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope.HoroscopeRating
import com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope.HoroscopeTitle
import java.util.UUID

data class HoroscopeCard(
    private val piecesLabel: PiecesLabelItem.ViewModel,
    private val horoscopeTitle: HoroscopeTitle.ViewModel,
    private val description: TextRow.ViewModel,
    private val rating: HoroscopeRating.ViewModel,
    private val button: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    override lateinit var layout: Layout

    init {
        // 12 dp above and below; any padding the caller set on this view model is replaced.
        description.rootPadding = LayoutPadding.Builder().apply {
            top = 12.dp
            bottom = 12.dp
        }.build()
        // The button is the last molecule, so it takes largePadding at the bottom instead of 12
        // dp.
        button.rootPadding = LayoutPadding.Builder().apply {
            top = 12.dp
            bottom = largePadding
        }.build()

        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(piecesLabel, horoscopeTitle, description, rating, button)
            globalInteraction = layoutInteraction
            // The color is looked up each time the lambda runs, not when the card is created.
            backgroundRule = {
                ColorDrawable(AppUi.configuration.colors.piecesYellowBackground)
            }
        }.build()
    }
}

/*
 * Assembles a weather forecast card from five view models: init adjusts padding on two of them,
 * then wraps all five, in this order, in a Layout with a random id and a yellow background.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.pieces.weathercast.WeatherForecastDetails
import java.util.UUID

data class WeatherForecastCard(
    private val labelItem: PiecesLabelItem.ViewModel,
    private val title: TextRow.ViewModel,
    private val updateTime: TextRow.ViewModel,
    private val info: WeatherForecastDetails.ViewModel,
    private val button: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * Assigned once in init. Because it sits outside the constructor, the data class equals and
     * hashCode ignore it, so two cards with equal view models compare equal despite different
     * random ids.
     */
    override var layout: Layout

    init {
        // Padding is set on the passed-in view models themselves, so anyone else holding them sees
        // it too.
        info.rootPadding = LayoutPadding { top = bigPadding }
        button.rootPadding = LayoutPadding { top = 12.getDp(); bottom = largePadding }

        layout = Layout(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ) {
            molecules = listOf(labelItem, title, updateTime, info, button)
            globalInteraction = layoutInteraction
            backgroundRule = { ColorDrawable(AppUi.configuration.colors.piecesYellowBackground) }
        }
    }
}

/*
 * Builds a settings section header: one title row on a whiteSmoke background, padded 14dp above
 * and mediumPadding below, with nano dividers on both edges once the card is requested.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

data class SettingsSection(
    private val title: TextRow.ViewModel
) : LayoutComponent() {
    /**
     * Must stay declared above init, because Kotlin runs initializers in textual order and init
     * reads this value.
     */
    private val topPadding: DensityPixel = 14.dp

    override val layoutInteraction: MoleculeInteraction? = null

    /**
     * onEach sets the dividers on the layout's own molecule objects and returns that same list, so
     * the title model keeps them.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules.onEach {
        it.topDivider = nanoDivider
        it.bottomDivider = nanoDivider
    }

    override var layout: Layout

    init {
        title.rootPadding = LayoutPadding.Builder().apply {
            top = topPadding
            bottom = mediumPadding
        }.build()

        // A random UUID gives each instance its own layout id, although data-class equality
        // compares only the title.
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(title)
            globalInteraction = layoutInteraction
            backgroundRule = {
                ColorDrawable(AppUi.configuration.colors.whiteSmoke)
            }
        }.build()
    }
}

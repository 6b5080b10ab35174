/*
 * Places one DeletableSettingsItem view model in a white-background Layout with no interaction,
 * and puts the shared nanoDivider under it when dividers are requested.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.settings.buildingblocks.DeletableSettingsItem
import java.util.UUID

data class DeletableSetting(

    val item: DeletableSettingsItem.ViewModel
) : LayoutComponent() {

    /**
     * Kotlin runs initializers in the order they are written, so this is set before the init block
     * and the builder receives null.
     */
    override val layoutInteraction: MoleculeInteraction? = null

    override var layout: Layout

    init {
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            setMolecules(listOf(item))
            setGlobalInteraction(layoutInteraction)
            setBackgroundRule {
                ColorDrawable(AppUi.configuration.colors.white100)
            }
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // Only the bottom divider is assigned; any top divider already on the molecule is left as
        // it is.
        return layout.molecules.onEach {
            it.bottomDivider = nanoDivider
        }
    }
}

/*
 * Wraps one DefaultSettingsItem view model in a single-molecule Layout with a white background and
 * the optional interaction. On request, it applies the given top and bottom dividers to that
 * molecule.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.settings.buildingblocks.DefaultSettingsItem
import java.util.UUID

data class DefaultSetting(
    private val item: DefaultSettingsItem.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null,
    private val bottomDivider: Divider? = null,
    private val topDivider: Divider? = null
) : LayoutComponent() {

    /**
     * This is declared in the class body, so the data class's equals, hashCode and copy ignore it.
     * Each instance, copies included, runs init and builds a fresh layout with a new random id.
     */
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
        // onEach changes and returns the same list. A null divider argument clears any divider
        // already set on the molecule.
        return layout.molecules.onEach {
            it.topDivider = topDivider
            it.bottomDivider = bottomDivider
        }
    }

}

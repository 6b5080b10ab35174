/*
 * Wraps one switch settings item in a single-molecule layout on a white100 background, and puts
 * the caller's optional divider under the item when the card is requested.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.settings.buildingblocks.SwitchSettingsItem
import java.util.UUID

data class SwitchSetting(
    private val item: SwitchSettingsItem.ViewModel,
    private val bottomDivider: Divider? = null
) : LayoutComponent() {

    override val layoutInteraction: MoleculeInteraction? = null

    /**
     * Assigns bottomDivider on every call, so the null default clears any divider set earlier; the
     * top divider is left untouched.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> =
        layout.molecules.onEach {
            it.bottomDivider = bottomDivider
        }

    override var layout: Layout

    init {
        // Each instance gets a random id, so two equal settings still produce distinct layouts.
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOf(item)
            globalInteraction = layoutInteraction
            backgroundRule = {
                ColorDrawable(AppUi.configuration.colors.white100)
            }
        }.build()
    }
}

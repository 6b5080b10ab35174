/*
 * Wraps one InfoSettingsItem view model in a white-background Layout and, on request, applies the
 * optional top and bottom dividers to it, much like DefaultSetting.
 */
package com.welvenor.uicomponents.settings

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.settings.buildingblocks.InfoSettingsItem
import java.util.UUID

data class InfoSetting(
    private val item: InfoSettingsItem.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null,
    private val bottomDivider: Divider? = null,
    private val topDivider: Divider? = null
) : LayoutComponent() {

    /**
     * Each instance gets its own random layout id, and equals ignores this property because it is
     * not a constructor parameter.
     */
    override var layout: Layout

    init {
        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            // Unlike DefaultSetting, this does not call setGlobalInteraction, so layoutInteraction
            // is only exposed through the override and is not given to the builder.
            setMolecules(listOf(item))
            setBackgroundRule {
                ColorDrawable(AppUi.configuration.colors.white100)
            }
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules.onEach {
            it.topDivider = topDivider
            it.bottomDivider = bottomDivider
        }
    }

}

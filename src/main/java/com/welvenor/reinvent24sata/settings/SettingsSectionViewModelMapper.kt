/*
 * Turns a label into a SettingsSection whose title row shows the label upper-cased in a fixed
 * labGrotesque style. map is the only public entry, and sectionTitle builds the styled text for
 * it.
 */
package com.welvenor.reinvent24sata.settings

import com.welvenor.android.common.utils.getDp
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.settings.SettingsSection
import javax.inject.Inject

class SettingsSectionViewModelMapper @Inject constructor() {
    fun map(label: String) = SettingsSection(title = TextRow.ViewModel(text = sectionTitle(label)))

    private fun sectionTitle(value: String) =
        PreFormattedText(
            text = value.uppercase(),
            styleConfig = conf(
                font = labGrotesque,
                textColor = colors.black64,
                textSize = 11.getDp(),
                lineHeight = 14.getDp(),
            ),
        )
}

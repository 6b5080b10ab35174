/*
 * Turns the user's keywords into layout rows: one translated section header first, then one
 * deletable row per keyword in input order. Each row gets a KeywordInteraction built from that
 * keyword as its delete icon's interaction. The editingEnabled flag is copied onto every row
 * unchanged.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.settings.DeletableSetting
import com.welvenor.uicomponents.settings.buildingblocks.DeletableSettingsItem
import javax.inject.Inject

class KeywordSettingsViewModelMapper
@Inject constructor(
    private val dictionary: Dictionary,
    private val sectionViewModelMapper: SettingsSectionViewModelMapper,
) {

    // An empty keyword list still returns one element, the section header. Three keywords return
    // four rows.
    fun map(keywords: List<Keyword>, editingEnabled: Boolean): List<LayoutComponent> {
        val keywordsItems = keywords.map { keyword ->
            DeletableSetting(
                DeletableSettingsItem.ViewModel(
                    title = title(keyword.name),
                    actionIconResource = R.drawable.ic_delete,
                    actionIconInteraction = keywordInteraction(keyword),
                    editable = editingEnabled,
                ),
            )
        }.toMutableList<LayoutComponent>()
        // Section header goes above the keyword rows
        keywordsItems.add(0, settingsSection())

        // The list is mutable internally but returned as a read-only List.
        return keywordsItems
    }

    // subscribe is fixed to false for every row's interaction, and id, name and slug are copied
    // straight from the keyword.
    private fun keywordInteraction(keyword: Keyword) = KeywordInteraction(
        id = keyword.id,
        keywordName = keyword.name,
        slug = keyword.slug,
        subscribe = false,
    )

    private fun settingsSection() = sectionViewModelMapper.map(
        dictionary.getString(R.string.notification_subscription_screen_section_label),
    )

    // Every keyword title shares this fixed taz, black64, 16dp style, with the arguments passed
    // positionally to conf.
    private fun title(title: String) = PreFormattedText(
        text = title,
        styleConfig = conf(
            taz,
            1,
            colors.black64,
            getDp(16),
            getDp(24),
            getDp(0.29F),
        ),
    )
}

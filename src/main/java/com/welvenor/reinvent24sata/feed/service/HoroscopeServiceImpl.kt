/*
 * Keeps the sign list in memory and the chosen slug in preferences, and joins the two on slug
 * whenever signs are read. selectedSign returns the matching listed sign, or builds one from the
 * stored string when the list is empty or lacks it. availableSigns flags that sign as selected.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import javax.inject.Inject

class HoroscopeServiceImpl @Inject constructor(
    private val preferenceProvider: PreferenceProvider
) : HoroscopeService {

    private var availableSigns: List<HoroscopeSign> = emptyList()

    override fun availableSigns(): List<HoroscopeSign> {
        // Only the first sign flagged selected is cleared before the current choice is flagged.
        // The list is a new copy but holds the same sign objects, so the flags also change on the
        // stored signs.
        return availableSigns.toMutableList().apply {
            find { it.selected == true }?.selected = false
            find { it.slug == selectedSign().slug }?.selected = true
        }
    }

    override fun updateAvailableSimbols(signs: List<HoroscopeSign>) {
        availableSigns = signs
    }

    override fun selectedSign(): HoroscopeSign {
        val selectedHoroscopeSymbol = preferenceProvider.get(SelectedHoroscopeSymbols)!!
        if (availableSigns.isNotEmpty()) {
            availableSigns.find { it.slug == selectedHoroscopeSymbol }?.let { return it }
        }
        // This is the fallback when there is no list yet or the stored slug is not in it. The
        // stored string then serves as slug, title and id.
        return HoroscopeSign(
            slug = selectedHoroscopeSymbol,
            title = selectedHoroscopeSymbol,
            id = selectedHoroscopeSymbol,
            selected = true
        )
    }

    override fun updateSelectedSign(symbolId: String) {
        preferenceProvider.set(SelectedHoroscopeSymbols, symbolId)
    }
}

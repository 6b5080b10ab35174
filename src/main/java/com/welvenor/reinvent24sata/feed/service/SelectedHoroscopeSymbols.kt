/*
 * Preference entry that holds the chosen horoscope sign's slug and has a fixed default.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.preferences.Preference

object SelectedHoroscopeSymbols : Preference<String>(
    "selected_horoscope_symbol",
    "lav"
)

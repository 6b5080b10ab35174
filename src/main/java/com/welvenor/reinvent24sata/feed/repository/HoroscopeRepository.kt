/*
 * Declares access to horoscope signs: the list of available signs and the selected sign, each
 * readable and updatable.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign

interface HoroscopeRepository {
    fun availableSigns(): Result<List<HoroscopeSign>>
    fun updateAvailableSigns(signs: List<HoroscopeSign>)
    fun selectedSign(): HoroscopeSign
    fun updateSelectedSign(symbolId: String)
}

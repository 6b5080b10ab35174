/*
 * Contract for reading the horoscope signs on offer and the sign the user picked, and for storing
 * either one.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign

interface HoroscopeService {
    fun availableSigns(): List<HoroscopeSign>
    fun selectedSign(): HoroscopeSign
    fun updateSelectedSign(symbolId: String)
    fun updateAvailableSimbols(signs: List<HoroscopeSign>)
}

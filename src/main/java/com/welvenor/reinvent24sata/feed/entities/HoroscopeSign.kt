/*
 * Describes a horoscope sign with optional start and end dates, its Horoscope, and a mutable
 * selected flag.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.utils.models.Date

data class HoroscopeSign(
    val id: String = "",
    val title: String = "",
    val slug: String = "",
    var selected: Boolean = false,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val horoscope: Horoscope = Horoscope()
)

/*
 * Holds one horoscope entry; defaults let Horoscope() build a placeholder, and ratings can be
 * reassigned.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.feed.repository.models.Ratings

data class Horoscope(
    val id: String = "",
    val validFrom: Date = Date(""),
    val text: String = "",
    var ratings: Ratings = Ratings(0, 0, 0)
)

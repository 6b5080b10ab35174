package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.entities.BrainTeaser
import javax.inject.Inject

/**
 * Base URL for brain teaser pages
 */
private const val BASE_BRAINTEASER_URL: String =
    "https://showcase.news.example/puzzles/%s/%s.html?date="

/**
 * Class that is used for mapping domain models to business models for brain teasers
 */
class BrainTeaserMapper @Inject constructor() {

    /**
     * Maps [Date] and [GameType] into [BrainTeaser]
     * @param[date] date for brain teaser
     * @param[type] type of game
     * @return BrainTeaser business model
     */
    fun map(date: Date, type: GameType): BrainTeaser {
        // Both %s slots take type.value, so a value "x" yields .../puzzles/x/x.html?date=.
        val pageUrlForBrainTeasers = String.format(BASE_BRAINTEASER_URL, type.value, type.value)
        // date.string is appended as is, with no URL encoding.
        return BrainTeaser(date, "$pageUrlForBrainTeasers${date.string}")
    }
}

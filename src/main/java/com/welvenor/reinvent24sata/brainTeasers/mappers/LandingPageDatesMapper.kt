package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import javax.inject.Inject

/**
 *  Class used to map [PieceResource] to [Date]
 */
class LandingPageDatesMapper @Inject constructor(
    private val urlToDateMapper: UrlToDateMapper,
) {

    /**
     * Maps URL string from @param[data] to [Date].
     * @param[data] resource which holds needed date url string
     * @return [Date] created from URL string
     */
    fun map(data: PieceResource): Date =
        urlToDateMapper.map(data.dateUrl!!)

    /**
     * Maps list of pieces from @param[data] to list of [Date].
     * @param[data] data payload which holds needed data
     * @return list of [Date]
     */
    fun map(data: List<PieceResource>): List<Date> =
        data.map {
            // Dates keep the order of the pieces. A single piece with a null dateUrl throws and
            // fails the whole list.
            map(it)
        }
}

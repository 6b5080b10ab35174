/*
 * Turns a JsonDocument of pieces into a Result. On success, each piece's date URL becomes a Date
 * through LandingPageDatesMapper, and the document's next link becomes the parameters for the
 * following request. On failure, the document's errors are returned.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.Links
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesPage
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesParams
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import javax.inject.Inject

/**
 * Result mapper for dates landing page result
 */
class DateResultMapper @Inject constructor(
    private val landingPageDatesMapper: LandingPageDatesMapper,
) {

    /**
     * Maps a document of pieces into a page of dates
     *
     * @param[input] [JsonDocument]
     * @return [Result] with a [LandingPageDatesPage]
     */
    fun map(input: JsonDocument<out List<PieceResource>>): Result<LandingPageDatesPage> {

        // A failed document must carry non-null errors, or the !! throws.
        return if (input.isSuccessful) {
            // Missing data is treated as an empty list, giving a successful page with no dates
            // rather than a failure.
            val data = input.data ?: listOf()

            // Every piece needs a non-null dateUrl, because LandingPageDatesMapper applies !! to
            // it.
            val pieces: List<Date> = landingPageDatesMapper.map(
                data
            )
            val paramsForNextRequest = input.links.createNextRequestParams()

            Result.Success(
                LandingPageDatesPage(
                    dates = pieces,
                    nextPageParams = paramsForNextRequest
                )
            )
        } else {
            Result.Failure(input.errors!!)
        }
    }

    /**
     * A null result marks the last page: missing links, a missing next link or a missing href all
     * give null.
     */
    private fun Links?.createNextRequestParams(): LandingPageDatesParams? =
        this?.next?.href?.let {
            LandingPageDatesParams.Next(it)
        }
}

/*
 * Fetches one page of landing-page dates. The params variant picks the call: Initial requests by
 * piece category, and Next requests by a URL. The raw network result then goes through
 * DateResultMapper.
 */
package com.welvenor.reinvent24sata.brainTeasers.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesPage
import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesParams
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper
import javax.inject.Inject

class LandingPageDatesRepository @Inject constructor(
    private val networkService: NetworkService,
    private val resultMapper: DateResultMapper,
) {
    /**
     * This is not a suspend function and the call blocks until done, so the caller must choose the
     * thread.
     */
    fun requestLandingPageDates(
        params: LandingPageDatesParams
    ): Result<LandingPageDatesPage> =
        when (params) {
            is LandingPageDatesParams.Initial ->
                networkService.landingPageDates(params.pieceCategory)

            is LandingPageDatesParams.Next ->
                networkService.landingPageDatesNextPage(params.url)
        }
            .let { resultMapper.map(it) }
}

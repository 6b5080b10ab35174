/*
 * Fetches a screen ad by code with one network request and maps the returned document into a
 * Result, keeping no state between calls.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.mappers.ScreenAdMapper
import javax.inject.Inject

class AdRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val screenAdMapper: ScreenAdMapper
) : AdRepository {

    /**
     * The mapper turns the document into either success or failure.
     */
    override fun adsFor(code: String): Result<ScreenAd> {
        val requestIzzyResource = networkService.adsByCode(code)

        return screenAdMapper.resourceToResult(requestIzzyResource)
    }
}

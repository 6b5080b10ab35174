/*
 * Declares a lookup of a screen ad by code, wrapped in Result.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.ScreenAd

interface AdRepository {

    fun adsFor(code: String): Result<ScreenAd>
}

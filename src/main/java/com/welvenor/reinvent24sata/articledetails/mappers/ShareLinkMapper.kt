/*
 * Builds web links from the configured web-app base URL.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.configuration.ApiConfiguration
import javax.inject.Inject

class ShareLinkMapper @Inject constructor(
    private val apiConfiguration: ApiConfiguration,
) {

    private val prefix = "zabava"

    fun map(link: String) = "https://${apiConfiguration.webAppBaseUrl + link.removePrefix("/")}"

    fun mapPiecesLink(date: Date, pieceCategoryCode: String) =
        "${apiConfiguration.webAppBaseUrl}$prefix/$pieceCategoryCode/${date.getString()}"
}

/*
 * Request parameters for a dates page: a category for the first page, and a link URL for later
 * pages.
 */
package com.welvenor.reinvent24sata.brainTeasers.entities

sealed class LandingPageDatesParams {
    data class Initial(
        val pieceCategory: String
    ) : LandingPageDatesParams()

    data class Next(
        val url: String
    ) : LandingPageDatesParams()
}

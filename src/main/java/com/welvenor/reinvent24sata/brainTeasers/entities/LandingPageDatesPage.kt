package com.welvenor.reinvent24sata.brainTeasers.entities

import com.welvenor.android.common.utils.models.Date

/**
 * Class represents dates list for brain teasers
 */
data class LandingPageDatesPage(
    val dates: List<Date>,
    val nextPageParams: LandingPageDatesParams?
)

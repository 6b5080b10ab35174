/*
 * Holds the params for the next page request between loads. hasMore is true only when a Next
 * variant is stored, so null or an Initial value means there are no further pages.
 */
package com.welvenor.reinvent24sata.brainTeasers.service

import com.welvenor.reinvent24sata.brainTeasers.entities.LandingPageDatesParams

class LandingPageDatesParamService {
    private var nextRequestParams: LandingPageDatesParams? = null

    fun hasMore() = nextRequestParams != null && nextRequestParams is LandingPageDatesParams.Next

    fun reset() {
        nextRequestParams = null
    }

    fun nextRequestParams() = nextRequestParams

    fun setNextRequestParams(params: LandingPageDatesParams?) {
        this.nextRequestParams = params
    }
}

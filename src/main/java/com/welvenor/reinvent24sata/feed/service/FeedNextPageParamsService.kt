/*
 * Holds the parameters for the next feed request within a fragment scope. A null value means there
 * is no further page, and that is what hasMore reports.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import javax.inject.Inject

@PerFragment
class FeedNextPageParamsService @Inject constructor() : FeedPaginationService {
    private var nextRequestParams: FeedParams? = null

    fun nextRequestParams(): FeedParams? = nextRequestParams

    fun setNextRequestParams(next: FeedParams?) {
        nextRequestParams = next
    }

    override fun hasMore(): Boolean = nextRequestParams != null
}

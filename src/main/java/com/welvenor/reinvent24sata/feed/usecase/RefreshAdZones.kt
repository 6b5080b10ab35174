/*
 * Fetches ad zones for the feed's ads code and passes them to a presenter as ad feed items. invoke
 * launches a block that runs the fetch inside runInBackground and maps the slots of a successful
 * result. It then calls the presenter with them. If there is no ads code the block stops at once.
 * A result that is not Result.Success is dropped with no log and no presenter call, and errors
 * passed to onError are logged.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import javax.inject.Inject
import timber.log.Timber

class RefreshAdZones @Inject constructor(
    private val fetchAdZones: FetchAdZones,
    private val initialParams: FeedParams,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface Presenter {
        fun refreshAdZones(adSlots: List<FeedItem.Ad>)
    }

    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                // Nothing to refresh without an ads code
                if (initialParams.staticFeedParams.adsCode == null) return@launch
                val result = runInBackground {
                    fetchAdZones.forCode(initialParams.staticFeedParams.adsCode)
                }
                if (result is Result.Success) {
                    // Each slot gives one FeedItem.Ad from its slot and div, in the same order,
                    // and an empty slots list still reaches the presenter as an empty list.
                    val ads = result.data.slots.map { FeedItem.Ad(it.slot, it.div) }
                    presenter.refreshAdZones(ads)
                }
            },
            onError = { Timber.e(it) },
        )
    }
}

/*
 * Search starts empty: invoke shows the empty state at once, with no loading step.
 */
package com.welvenor.reinvent24sata.feed.usecase

import javax.inject.Inject

class ShowInitialDataSearch @Inject constructor() : ShowInitialFeedData {
    override suspend fun invoke(presenter: ShowInitialFeedData.Presenter) {
        presenter.showEmpty()
    }
}

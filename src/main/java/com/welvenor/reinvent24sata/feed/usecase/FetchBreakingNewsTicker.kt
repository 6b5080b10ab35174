/*
 * Declares a suspend use case that yields a nullable breaking-news ticker for a feed type. It is
 * built with a background context and a feed repository and delegates CoroutineRunner to a
 * background runner.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.view.FeedType

import javax.inject.Inject

class FetchBreakingNewsTicker @Inject constructor(
    private val backgroundContext: BackgroundContext,
    private val feedRepository: FeedRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Because the return type is nullable, callers must handle having no ticker.
     */
    suspend operator fun invoke(type: FeedType): BreakingNewsTicker? {
        return null
    }
}

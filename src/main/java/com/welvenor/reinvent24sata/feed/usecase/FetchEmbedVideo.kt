/*
 * Loads an embed video for the feed only when the feed type is the home feed, running the
 * repository call through the runner delegated to BackgroundRunner. Any other feed type, and any
 * repository result other than Result.Success, yields null, so callers must treat null as no video
 * to show.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.EmbedVideo
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.view.FeedType
import javax.inject.Inject

class FetchEmbedVideo @Inject constructor(
    private val backgroundContext: BackgroundContext,
    private val feedRepository: FeedRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(type: FeedType): EmbedVideo? =
        if (type is FeedType.Home) getVideo() else null

    private suspend fun getVideo(): EmbedVideo? {
        val result = runInBackground { feedRepository.embedVideo() }

        return if (result is Result.Success) result.data else null
    }
}

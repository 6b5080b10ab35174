/*
 * Sends a reaction on a piece through the repository and reports the outcome to a presenter the
 * caller supplies. The repository call goes through runInBackground, which this class gets by
 * delegating CoroutineRunner to a BackgroundRunner built from the injected context. The result is
 * then routed to one of the presenter's two callbacks.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionError
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository
import javax.inject.Inject

class AddReactionToPiece @Inject constructor(
    backgroundContext: BackgroundContext,
    private val reactionErrorMapper: ReactionErrorMapper,
    private val commonFeaturesRepository: CommonFeaturesRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    interface AddsReactionToPiece {
        fun reactionToPieceAdded(
            layoutId: String,
            reactionCounterList: List<ReactionCounter>,
        )

        fun handlePieceReactionError(error: ReactionError)
    }

    /**
     * layoutId is never sent to the repository. It is only passed back in the success callback,
     * next to the counters the repository returns.
     */
    suspend operator fun invoke(
        layoutId: String,
        pieceId: String,
        reactionId: String,
        presenter: AddsReactionToPiece,
    ) {
        launch({
            val reactionEndResult = runInBackground {
                commonFeaturesRepository.reactToPiece(pieceId, reactionId)
            }

            // A result that is neither Success nor Failure triggers no callback at all.
            if (reactionEndResult is Result.Success) {
                presenter.reactionToPieceAdded(layoutId, reactionEndResult.data)
            } else if (reactionEndResult is Result.Failure) {
                presenter.handlePieceReactionError(reactionErrorMapper.map(reactionEndResult.error))
            }
        }, {
            // The second block passed to launch reports an error mapped from null, not from a
            // Failure payload.
            presenter.handlePieceReactionError(reactionErrorMapper.map(null))
        })
    }
}

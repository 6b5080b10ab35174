/*
 * Sends a like or dislike for one comment through the repository and reports the outcome to a
 * caller-supplied presenter. The reaction id selects the repository call, which runs inside
 * runInBackground. Its Result then becomes either the updated Reactions or a mapped ReactionError
 * on the presenter.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionError
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository

import javax.inject.Inject

class AddReactionToComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val reactionErrorMapper: ReactionErrorMapper,
    private val commonFeaturesRepository: CommonFeaturesRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    suspend operator fun invoke(commentId: String, reactionId: String, presenter: AddsReactionToComment) {
        launch(
            {
                val result = runInBackground {
                    // Any id other than the LIKE or DISLIKE identifiers never reaches the
                    // repository and becomes a Failure carrying an empty Errors instance.
                    when (reactionId) {
                        ReactionType.LIKE.identifier -> commonFeaturesRepository.likeComment(commentId)
                        ReactionType.DISLIKE.identifier -> commonFeaturesRepository.dislikeComment(commentId)
                        else -> Result.Failure(Errors())
                    }
                }

                when (result) {
                    is Result.Success -> {
                        presenter.reactionToCommentAdded(result.data)
                    }
                    is Result.Failure -> {
                        // Repository failures and unknown reaction ids both go through the same
                        // mapper.
                        presenter.handleCommentReactionError(reactionErrorMapper.map(result.error))
                    }
                }
            },
            { presenter.handleCommentReactionError(reactionErrorMapper.map(null)) }
        )
    }

    /**
     * The caller implements this to receive the result of invoke.
     */
    interface AddsReactionToComment {
        fun reactionToCommentAdded(reactions: Reactions)

        fun handleCommentReactionError(error: ReactionError)
    }
}

/*
 * Sends a reaction for an article through the repository in the background, then reports the
 * result to a caller-supplied presenter. A success passes the updated reaction counters to the
 * presenter. It then matches the reaction id against ReactionType identifiers and calls
 * commentListFragmentHelper with the matching slug and the tracker. A repository failure reaches
 * handleArticleReactionError as a mapped error. The onError path sends an error mapped from null
 * to the same callback.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragmentHelper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionError
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionErrorMapper
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddReactionToArticle @Inject constructor(
    backgroundContext: BackgroundContext,
    private val reactionErrorMapper: ReactionErrorMapper,
    private val commonFeaturesRepository: CommonFeaturesRepository,
    private val tracker: Tracker,
    private val commentListFragmentHelper: CommentListFragmentHelper
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        layoutId: String,
        articleId: String,
        reactionId: String,
        presenter: AddsReactionToArticle
    ) {
        // The block runs through the launch extension; anything it routes to onError still ends in
        // a presenter error callback.
        launch(
            block = {
                val result = runInBackground {
                    commonFeaturesRepository.reactToArticle(articleId, reactionId)
                }
                if (result is Result.Success) {
                    presenter.reactionToArticleAdded(layoutId, result.data)

                    // This runs on GlobalScope, so it is not tied to the enclosing launch. Any
                    // throwable is caught and dropped, so the presenter callback already made
                    // stands.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            // Each ReactionType whose identifier equals reactionId triggers one
                            // helper call. An unknown id triggers none.
                            for (reactionType in ReactionType.values()) {
                                if (reactionId == reactionType.identifier) {
                                    commentListFragmentHelper(articleId, tracker, reactionType.slug, "reaction")
                                }
                            }
                        } catch (ex: Throwable) {
                            // swallow exception
                        }
                    }
                } else if (result is Result.Failure) {
                    // The mapper turns the repository error into the ReactionError the presenter
                    // expects.
                    val reactionError = reactionErrorMapper.map(result.error)
                    presenter.handleArticleReactionError(reactionError)
                }
            },

            onError = {
                val reactionError = reactionErrorMapper.map(null)
                presenter.handleArticleReactionError(reactionError)
            }
        )
    }

    /**
     * The presenter gets exactly one of these two callbacks per invocation.
     */
    interface AddsReactionToArticle {
        fun reactionToArticleAdded(layoutId: String, reactionCounterList: List<ReactionCounter>)

        fun handleArticleReactionError(reactionError: ReactionError)
    }
}

/*
 * Turns typed mention tokens into suggestion states for a presenter. Callers push tokens through
 * invoke, and observeOn starts the collector that debounces them by TYPING_DEBOUNCE milliseconds.
 * It then maps each settled token to a state on Dispatchers.IO and hands the result to the
 * presenter, with a newer token cancelling any lookup still running.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.entities.MentionUserProfile
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@PerFragment
class StreamSuggestedUsers @Inject constructor(
    private val commentListRepository: CommentListRepository,
) {

    interface Presenter {

        fun updateSuggestionsOverlay(suggestionState: SuggestionState)
    }

    sealed class SuggestionState {

        object Empty : SuggestionState()

        object Placeholder : SuggestionState()

        data class UserList(val data: List<MentionUserProfile>) : SuggestionState()
    }

    /**
     * The extra buffer slot lets tryEmit succeed without suspending while the collector is busy;
     * if that slot is already full, tryEmit returns false and the token is dropped.
     */
    private val mutableSharedFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

    fun invoke(token: String) {
        // Tokens sent before observeOn subscribes are discarded, because this shared flow has no
        // replay for later collectors.
        if (mutableSharedFlow.subscriptionCount.value > 0) {
            mutableSharedFlow.tryEmit(token)
        }
    }

    fun observeOn(
        coroutineScope: CoroutineScope,
        presenter: Presenter,
    ) {
        coroutineScope.launch {
            mutableSharedFlow
                .asSharedFlow()
                .debounce(TYPING_DEBOUNCE)
                .mapLatest { fetchSuggestedOverlayState(it) }
                .flowOn(Dispatchers.IO)
                .catch {
                    // After an upstream failure the stream emits Empty and then completes, so
                    // tokens sent afterwards are never collected.
                    emit(SuggestionState.Empty)
                }
                .collect { presenter.updateSuggestionsOverlay(it) }
        }
    }

    private fun fetchSuggestedOverlayState(token: String): SuggestionState {
        // For example, "ab" yields Placeholder without calling the repository, while "abc"
        // triggers a fetch.
        return if (token.length >= 3) {
            val result = commentListRepository.fetchSuggestedUsers(token)
            if (result is Result.Success) {
                SuggestionState.UserList(result.data)
            } else {
                SuggestionState.Empty
            }
        } else {
            SuggestionState.Placeholder
        }
    }

    companion object {
        const val TYPING_DEBOUNCE = 300L
    }
}

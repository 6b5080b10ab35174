/*
 * Removes a keyword subscription for the current user. It first picks a user id: the keywords user
 * id when there is no session, otherwise the id from a freshly fetched profile. It then asks the
 * network service to delete the keyword on the background context. On success it drops the
 * matching push topic, notifies the presenter and removes the keyword from the local keyword
 * store. A failed profile fetch, an unsuccessful response, or an error routed to launch's onError
 * all end in the presenter's error callback.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.coroutines.NTuple3
import com.welvenor.android.common.coroutines.NTuple4
import com.welvenor.android.common.coroutines.NTuple5
import com.welvenor.android.common.coroutines.NTuple6
import com.welvenor.android.common.coroutines.NTuple7
import com.welvenor.android.common.coroutines.NTuple8
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService
import com.welvenor.reinvent24sata.profile.service.ProfileService

import javax.inject.Inject

class UnsubscribeFromKeyword @Inject constructor(
  backgroundContext: BackgroundContext,
  private val networkService: NetworkService,
  private val profileService: ProfileService,
  private val userSessionManager: UserSessionManager,
  private val getKeywordsUserId: GetKeywordsUserId,
  private val serverSubscriptionService: ServerSubscriptionService,
  private val userKeywordsService: UserKeywordsService,
) : CoroutineRunner {

  /**
   * The caller implements this to receive the outcome. The presenter is passed into each
   * invocation rather than stored, so one use-case instance can serve several callers.
   */
  interface UnsubscribesFromKeyword {
    fun unsubscribedFromKeyword(keywordParam: KeywordParam)
    fun unsubscribeFromKeywordError()
  }

  /**
   * Built once per instance from the injected context; every runInBackground overload below
   * forwards to this single runner.
   */
  private val backgroundRunner: BackgroundRunner = BackgroundRunner(backgroundContext)

  /**
   * The keyword id selects the server record to delete, while the slug names the push topic. Both
   * are echoed back to the presenter inside KeywordParam on success.
   */
  suspend operator fun invoke(keywordId: String, keywordSlug: String, presenter: UnsubscribesFromKeyword) {
    launch(
      block = {
        if (!userSessionManager.isUserLoggedIn()) {
          // Users without a session are identified by the keywords user id
          unsubscribe(getKeywordsUserId.invoke(), keywordId, keywordSlug, presenter)
        } else {
          // The profile is fetched on every call for a logged-in user. A Failure reports the error
          // and skips the network delete entirely.
          when (val result = profileService.user()) {
            is Result.Success -> {
              val user: User = result.data
              unsubscribe(user.id, keywordId, keywordSlug, presenter)
            }
            is Result.Failure -> {
              presenter.unsubscribeFromKeywordError()
            }
          }
        }
      },
      onError = { presenter.unsubscribeFromKeywordError() },
    )
  }

  private suspend fun unsubscribe(userId: String, keywordId: String, keywordSlug: String, presenter: UnsubscribesFromKeyword) {
    // The request is executed inside runInBackground so the blocking work stays off the caller's
    // context. The response then comes back here before any presenter callback runs.
    val response = runInBackground {
      networkService.deleteKeyword(userId, keywordId).execute()
    }
    // Only the success flag is checked; the response body is never read.
    when (response.isSuccessful) {
      true -> {
        // The steps run in a fixed order: topic unsubscribe, then presenter callback, then local
        // removal. So the presenter is told of success before userKeywordsService has dropped the
        // keyword.
        serverSubscriptionService.unsubscribeFromTopic(keywordSlug)
        presenter.unsubscribedFromKeyword(KeywordParam(keywordId = keywordId, slug = keywordSlug))
        userKeywordsService.removeKeyword(keywordId)
      }
      false -> {
        presenter.unsubscribeFromKeywordError()
      }
    }
  }

  /**
   * This and the following overloads satisfy CoroutineRunner by delegating unchanged to
   * backgroundRunner; only the single-block form is used in this class.
   */
  override suspend fun <T> runInBackground(block: suspend () -> T): T = backgroundRunner.runInBackground(block)

  override suspend fun <T1, T2> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2): NTuple2<T1, T2> = backgroundRunner.runInBackground(f1, f2)

  override suspend fun <T1, T2, T3> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3): NTuple3<T1, T2, T3> = backgroundRunner.runInBackground(f1, f2, f3)

  override suspend fun <T1, T2, T3, T4> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3, f4: suspend () -> T4): NTuple4<T1, T2, T3, T4> = backgroundRunner.runInBackground(f1, f2, f3, f4)

  override suspend fun <T1, T2, T3, T4, T5> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3, f4: suspend () -> T4, f5: suspend () -> T5): NTuple5<T1, T2, T3, T4, T5> = backgroundRunner.runInBackground(f1, f2, f3, f4, f5)

  override suspend fun <T1, T2, T3, T4, T5, T6> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3, f4: suspend () -> T4, f5: suspend () -> T5, f6: suspend () -> T6): NTuple6<T1, T2, T3, T4, T5, T6> = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6)

  override suspend fun <T1, T2, T3, T4, T5, T6, T7> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3, f4: suspend () -> T4, f5: suspend () -> T5, f6: suspend () -> T6, f7: suspend () -> T7): NTuple7<T1, T2, T3, T4, T5, T6, T7> = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6, f7)

  override suspend fun <T1, T2, T3, T4, T5, T6, T7, T8> runInBackground(f1: suspend () -> T1, f2: suspend () -> T2, f3: suspend () -> T3, f4: suspend () -> T4, f5: suspend () -> T5, f6: suspend () -> T6, f7: suspend () -> T7, f8: suspend () -> T8): NTuple8<T1, T2, T3, T4, T5, T6, T7, T8> = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6, f7, f8)

  /**
   * Pairs the id and slug of the keyword just removed, handed to the presenter on success.
   */
  data class KeywordParam(val keywordId: String, val slug: String)
}

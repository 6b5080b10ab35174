/*
 * Renews an access token so that concurrent callers share one refresh. renewTokenIfNeeded claims
 * the service through tryOccupy. It then either republishes the current token or calls newToken
 * and handleNewTokenResult, which retry until success or the attempt limit. Every outcome goes to
 * tokenFuture, and callers that find the service busy get the same flow carrying the renewal
 * already under way.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class TokenRenewalService(
    private val userSessionManager: UserSessionManager,
    private val repository: RefreshTokenRepository,
    private val backgroundContext: BackgroundContext,
) {
    /**
     * Volatile because occupied is cleared outside the synchronized block in renewTokenIfNeeded.
     */
    @Volatile
    internal var occupied = false
    private var renewalTokenTry = 0
    private val maxTokenRenewalAttempts = 3

    /**
     * replay = 1 lets a caller that starts collecting after the emission still receive the latest
     * result.
     */
    internal val tokenFuture = MutableSharedFlow<TokenPromise>(replay = 1)

    suspend fun renewTokenIfNeeded(currentToken: Token?): SharedFlow<TokenPromise> {
        // A null token fails at once without claiming the service.
        if (currentToken == null) {
            tokenFuture.emit(TokenPromise.Error())
            return tokenFuture
        }

        withContext(backgroundContext.get()) {
            // When busy, the running renewal will emit into the same flow, so this call returns
            // without work.
            if (!tryOccupy()) {
                return@withContext
            } else {
                if (!userSessionManager.isTokenExpired()) {
                    tokenFuture.emit(
                        TokenPromise.Success(currentToken),
                    )
                    occupied = false
                    return@withContext
                } else {
                    renewalTokenTry = 0
                    val newTokenResult = newToken(currentToken)
                    handleNewTokenResult(currentToken, newTokenResult)
                    occupied = false
                }
            }
        }
        return tokenFuture
    }

    private fun tryOccupy(): Boolean = synchronized(this) {
        if (occupied) {
            false
        } else {
            occupied = true
            // Clearing the replay cache stops a new caller from reading the previous renewal's
            // result.
            tokenFuture.resetReplayCache()
            true
        }
    }

    internal suspend fun handleNewTokenResult(
        currentToken: Token,
        response: TokenResponse,
    ) {
        if (response is TokenResponse.Success) {
            userSessionManager.saveToken(response.details.token)
            tokenFuture.emit(
                TokenPromise.Success(currentToken.copy(access = response.details.token, refresh = response.details.token)),
            )
        } else {
            // With a limit of 3, the first call makes the count 1 and two retries make it 3, so a
            // third failure logs out and emits Error. Any response other than Success counts as a
            // failure.
            if (renewalTokenTry >= maxTokenRenewalAttempts) {
                Timber.d("Not able to refresh token")
                userSessionManager.logout()
                tokenFuture.emit(
                    TokenPromise.Error(),
                )
            } else {
                val newResponse = newToken(currentToken)
                handleNewTokenResult(currentToken, newResponse)
            }
        }
    }

    /**
     * The counter is reset when a renewal starts, so it counts refresh calls within a single
     * renewal of this service.
     */
    internal suspend fun newToken(currentToken: Token): TokenResponse {
        renewalTokenTry++
        return withContext(backgroundContext.get()) { repository.refreshToken(currentToken) }
    }
}

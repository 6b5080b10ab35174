/*
 * Tests the token renewal service with a fake session that always reports the token expired and a
 * fake repository that answers refresh calls from a fixed list. The session proxy counts logouts
 * and records saved tokens in fields that each test reads afterwards. The renew helper builds a
 * new service, runs the renewals inside runBlocking and returns the last promise together with the
 * number of refresh calls. The tests expect at most three refresh attempts per renewal, and one
 * logout once all three are refused.
 */
package com.welvenor.reinvent24sata.authorization

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.reinvent24sata.authorization.core.AuthSuccessDetails
import com.welvenor.reinvent24sata.authorization.core.Token
import com.welvenor.reinvent24sata.authorization.core.TokenPromise
import com.welvenor.reinvent24sata.authorization.core.TokenRenewalService
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An expired token is refreshed; after three refused refreshes the user is logged out. */
class TokenRenewalTest {
    /**
     * JUnit makes a new instance for each test, so this counter and the saved list start empty
     * every time.
     */
    private var logouts = 0
    private val saved = mutableListOf<String>()
    /**
     * Because isTokenExpired always answers true, every renewal goes to the repository; any other
     * method returns null.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionManager::class.java)) { _, m, a ->
        when (m.name) {
            "isTokenExpired" -> true
            "logout" -> logouts++.let { Unit }
            "saveToken" -> saved.add(a[0] as String).let { Unit }
            else -> null
        }
    } as UserSessionManager

    /** Renews the expired token `renewals` times on one service; the repository gives the answers in turn. */
    private fun renew(vararg answers: TokenResponse, renewals: Int = 1): Pair<TokenPromise, Int> {
        // Counts the refresh calls and also serves as the index of the next answer.
        var calls = 0
        val repository = object : RefreshTokenRepository {
            // Answers are served in order and the last one repeats: with one refused answer, calls
            // 0, 1 and 2 all get it; with refused then success, the second and later calls get
            // success.
            override fun refreshToken(refreshToken: Token) = answers[minOf(calls++, answers.size - 1)]
        }
        val service = TokenRenewalService(session, repository, BackgroundContext(Dispatchers.Unconfined))
        // Each renewal takes the first value of its flow for the old token. Only the last promise
        // is kept, while calls adds up over all renewals.
        val promise = runBlocking {
            (1..renewals).map { service.renewTokenIfNeeded(Token("old", "old", 0)).first() }.last()
        }
        return promise to calls
    }

    @Test
    fun logsOutAfterThreeRefusedRefreshes() {
        // A single refused answer repeats, so three calls show that the service stops after three
        // refusals, logs out once and hands back an error.
        val (promise, calls) = renew(TokenResponse.Error("refused"))
        assertTrue(promise is TokenPromise.Error)
        assertEquals(3, calls)
        assertEquals(1, logouts)
    }

    @Test
    fun anAcceptedRefreshStoresAndSendsTheNewToken() {
        // Refused, then accepted: two calls, the new access token saved once and returned, and no
        // logout.
        val (promise, calls) = renew(TokenResponse.Error("refused"), TokenResponse.Success(AuthSuccessDetails("new")))
        assertEquals(2, calls)
        assertEquals(listOf("new"), saved)
        assertEquals("new", (promise as TokenPromise.Success).token.access)
        assertEquals(0, logouts)
    }

    @Test
    fun eachRenewalGetsItsOwnThreeRefreshes() {
        val refused = TokenResponse.Error("refused")
        // Two renewals on one service with the answers refused, new, refused, newer: each renewal
        // takes a refusal and then a success, four calls in all, and the last promise carries
        // newer.
        val (promise, calls) = renew(refused, TokenResponse.Success(AuthSuccessDetails("new")), refused,
            TokenResponse.Success(AuthSuccessDetails("newer")), renewals = 2)
        assertEquals(4, calls)
        assertEquals("newer", (promise as TokenPromise.Success).token.access)
        assertEquals(0, logouts)
    }
}

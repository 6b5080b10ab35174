/*
 * Keeps the auth token in two places: as JSON in preferences and as an in-memory Token. The Token
 * is loaded from preferences during construction. saveToken updates both copies and posts true
 * only when the user was logged out before. logout clears both copies and the user id, resets the
 * Piano flags and posts false. Login status is read from preferences, while expiry is read from
 * the in-memory token; renewal is handed to a TokenRenewalService that holds a reference to this
 * manager.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.ObjectMapper
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.Observable
import com.welvenor.android.common.utils.Subject
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.core.utils.ProvideCurrentTime
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.profile.service.FacebookLogoutService
import com.welvenor.reinvent24sata.profile.service.PianoUserCreated
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import com.welvenor.reinvent24sata.profile.service.ProfileService
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

@PerApplication
class UserSessionManagerImpl @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val preferenceProvider: PreferenceProvider,
    private val profileService: ProfileService,
    private val tokenMapper: TokenMapper,
    private val currentTime: ProvideCurrentTime,
    private val facebookLogoutService: FacebookLogoutService,
    private val pianoUserService: PianoUserService,
    repository: RefreshTokenRepository,
    backgroundContext: BackgroundContext,
) : UserSessionManager {
    // Token counts as expired four days after its activation date.
    private val requestNewIn = 4 * 24 * 3600 * 1000
    private val tokenRenewalService: TokenRenewalService

    /**
     * Runs during construction, so a malformed stored JSON value makes objectMapper.readValue
     * throw and construction fail.
     */
    private var token: Token? = readTokenPreference()?.toToken()

    init {
        // Initializers run in declaration order, so when the service receives this,
        // loginStateChangeSubject is not assigned yet.
        tokenRenewalService = TokenRenewalService(this, repository, backgroundContext)
    }

    private val loginStateChangeSubject = Subject<Boolean>()

    override fun isUserLoggedIn(): Boolean {
        val preference: String? = preferenceProvider.get(AuthorizationTokenPreference)
        // A missing or blank stored value counts as logged out, whatever the in-memory token
        // holds.
        return !preference.isNullOrBlank()
    }

    /**
     * Passes the current in-memory token, which is null after logout or when nothing was stored.
     */
    override suspend fun token(): SharedFlow<TokenPromise> = tokenRenewalService.renewTokenIfNeeded(token)

    override fun loginState(): Observable<Boolean> = loginStateChangeSubject

    override fun saveToken(newTokenValue: String) {
        // Read before the new value is written, so true is posted only on the switch from logged
        // out to logged in; saving again while logged in posts nothing.
        val wasUserLoggedIn = isUserLoggedIn()
        val newToken = tokenMapper.map(newTokenValue)
        token = newToken
        // tokenMapper.map may return null; the !! then throws before anything is written to
        // preferences.
        val tokenPreference = newToken!!.toTokenPreference()
        writeTokenPreference(tokenPreference)
        if (!wasUserLoggedIn) {
            loginStateChangeSubject.postValue(true)
        }
    }

    /**
     * The push-notification token is stored under FirebaseTokenPreference, separate from the
     * Firebase user id.
     */
    override fun savePushNotificationToken(token: String) {
        preferenceProvider.set(
            FirebaseTokenPreference,
            token,
        )
    }

    override fun getPushNotificationToken(): String? =
        preferenceProvider.get(
            FirebaseTokenPreference,
        )

    private fun readTokenPreference(): TokenPreference? =
        preferenceProvider.get(AuthorizationTokenPreference)?.let { value ->
            objectMapper.readValue(value, TokenPreference::class.java)
        }

    private fun writeTokenPreference(tokenPreference: TokenPreference) {
        preferenceProvider.set(AuthorizationTokenPreference, objectMapper.writeValueAsString(tokenPreference))
    }

    override fun logout(deleteFacebookLink: Boolean) {
        if (deleteFacebookLink) {
            facebookLogoutService.deleteUser()
        } else {
            facebookLogoutService.logout()
        }
        profileService.deleteProfileLocally()
        // Clearing this preference is what makes isUserLoggedIn return false from now on.
        preferenceProvider.set(AuthorizationTokenPreference, null)
        token = null
        saveUserId(null)
        loginStateChangeSubject.postValue(false)
        preferenceProvider.set(PianoUserCreated, false)
        pianoUserService.saveUserType(PianoUserType.BASIC)
    }

    override fun saveUserId(userId: String?) {
        preferenceProvider.set(UserIdPreference, userId)
    }

    override fun getUserId(): String? = preferenceProvider.get(UserIdPreference)

    override fun saveFirebaseUserId(userId: String?) {
        preferenceProvider.set(FirebaseUserIdPreference, userId)
    }

    override fun getFirebaseUserId(): String? = preferenceProvider.get(FirebaseUserIdPreference)

    /**
     * requestNewIn is 4*24*3600*1000 = 345,600,000 ms; a token activated at 1,000,000,000 counts
     * as expired once currentTime() passes 1,345,600,000. A null token always counts as expired.
     */
    override fun isTokenExpired(): Boolean =
        token?.let { (it.activationDate + requestNewIn) < currentTime() } ?: true

    /**
     * The stored expirationTimeInMillis field holds the activation date; toTokenPreference writes
     * it back to the same field, so a round trip keeps the value.
     */
    private fun TokenPreference.toToken() =
        Token(
            access = this.access,
            refresh = this.refresh,
            activationDate = this.expirationTimeInMillis,
        )

    private fun Token.toTokenPreference() =
        TokenPreference(
            access = this.access,
            refresh = this.refresh,
            expirationTimeInMillis = this.activationDate,
        )
}

/*
 * Contract for session state: checking login and token expiry, a flow of token promises, observing
 * login changes, saving tokens, logging out, and storing user, Firebase and push ids.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.utils.Observable
import kotlinx.coroutines.flow.SharedFlow

interface UserSessionManager {
    fun isUserLoggedIn(): Boolean
    fun isTokenExpired(): Boolean
    suspend fun token(): SharedFlow<TokenPromise>
    fun loginState(): Observable<Boolean>
    fun saveToken(token: String)
    /**
     * By default logout only logs out of Facebook; passing true deletes the Facebook link instead.
     */
    fun logout(deleteFacebookLink: Boolean = false)
    fun saveUserId(userId: String?)
    fun getUserId(): String?
    fun saveFirebaseUserId(userId: String?)
    fun getFirebaseUserId(): String?
    fun getPushNotificationToken(): String?
    fun savePushNotificationToken(token: String)
}

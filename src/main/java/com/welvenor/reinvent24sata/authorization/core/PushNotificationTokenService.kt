/*
 * Supplies a push-notification token. It prefers the one the session manager has stored, and
 * otherwise fetches a Firebase Installations token and stores it. getToken runs on the background
 * context, so session reads and writes happen off the caller's thread. A failed or thrown fetch
 * ends as null rather than as an exception.
 */
package com.welvenor.reinvent24sata.authorization.core

import android.annotation.SuppressLint
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@PerApplication
class PushNotificationTokenService @Inject constructor(
    private val userSessionManager: Lazy<UserSessionManager>,
    private val backgroundContext: BackgroundContext
) {

    suspend fun getToken(): String? = withContext(backgroundContext.get()) {
        val storedToken = userSessionManager.get().getPushNotificationToken()
        // A stored token returns early, so Firebase is only asked when nothing has been saved yet.
        if (storedToken != null) return@withContext storedToken

        val fetchedToken: String? = getNotificationToken()
        // A null result is not saved, so the next call tries the fetch again.
        if (fetchedToken != null) {
            userSessionManager.get().savePushNotificationToken(fetchedToken)
        }
        return@withContext fetchedToken
    }

    fun saveToken(token: String) {
        userSessionManager.get().savePushNotificationToken(token)
    }

    @SuppressLint("RestrictedApi")
    private suspend fun getNotificationToken(): String? = suspendCoroutine { cont ->
        try {
            // Passing false asks for the current token instead of forcing a refresh.
            val task = FirebaseInstallations.getInstance().getToken(false)
            task.addOnCompleteListener(OnCompleteListener<InstallationTokenResult> {
                if (it.isSuccessful) {
                    cont.resume(it.result?.token)
                } else {
                    cont.resume(null)
                }
            })
        } catch (e: Exception) {
            // Failing to request a token yields no token
            cont.resume(null)
        }
    }
}

/*
 * Supplies an anonymous user id on a background context. getId returns the id already stored in
 * UserSessionManager; otherwise it awaits the Firebase Installations id, stores it and returns it.
 * awaitId turns the listener-based Task into a suspend call that yields null when the task fails
 * or registering throws. saveId writes the stored id directly, and get returns the raw Task
 * without reading or storing anything.
 */
package com.welvenor.base.core.networking

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

@PerApplication
class AnonymousUserIdFactory @Inject constructor(
    private val backgroundContext: BackgroundContext,
    private val userSessionManager: dagger.Lazy<UserSessionManager>
) {
    suspend fun getId(): String? = withContext(backgroundContext.get()) {
        // Reuse the stored id, otherwise fetch it from Firebase Installations and store it
        val firebaseUserId = userSessionManager.get().getFirebaseUserId()

        if (firebaseUserId != null) return@withContext firebaseUserId

        val id = awaitId { FirebaseInstallations.getInstance().id.addOnCompleteListener(it) }

        // Only a non-null id is stored, so after a failed fetch the next call asks Firebase again.
        if (id != null) {
            userSessionManager.get().saveFirebaseUserId(id)
        }

        id
    }

    fun saveId(id: String) {
        userSessionManager.get().saveFirebaseUserId(id)
    }

    private suspend fun awaitId(block: (OnCompleteListener<String>) -> Unit): String? {
        // The continuation is resumed with null both when the task is unsuccessful and when block
        // throws, so callers see failure only as null.
        return suspendCoroutine { continuation ->
            try {
                block(
                    OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            continuation.resume(task.result)
                        } else {
                            continuation.resume(null)
                        }
                    }
                )
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }
    }

    /**
     * This skips the stored id and does not save the result, unlike getId.
     */
    fun get(): Task<String> {
        return FirebaseInstallations.getInstance().id
    }
}

/*
 * Reads from Firebase Remote Config whether the review popup is on and caches the answer in a
 * flag. getRemoteConfig registers defaults, then fetches and activates, and sets the flag from the
 * fetched value; any failed step sets the flag to false. isEnabled only reports the flag, so it
 * stays false until those callbacks have run.
 */
package com.welvenor.reinvent24sata.feed.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvenor.android.common.di.scope.PerFragment
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@PerFragment
class RatingService @Inject constructor() {

    private var enableReviewPopup: Boolean = false

    fun getRemoteConfig() {
        // The block only registers listeners on the returned tasks, so it returns at once. The
        // flag is written later from the completion callbacks, not by the time this method
        // returns.
        runBlocking {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Defaults are set first so that getBoolean has a value for the key even if the
            // fetched config lacks it.
            remoteConfig.setDefaultsAsync(mapOf(ENABLE_REVIEW_POPUP to false))
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remoteConfig.fetchAndActivate()
                            .addOnCompleteListener { task ->
                                enableReviewPopup = if (task.isSuccessful) {
                                    remoteConfig.getBoolean(
                                        ENABLE_REVIEW_POPUP
                                    )
                                } else {
                                    false
                                }
                            }
                    } else {
                        enableReviewPopup = false
                    }
                }
        }
    }

    fun isEnabled() = enableReviewPopup

    companion object {
        const val ENABLE_REVIEW_POPUP = "enable_review_popup"
    }
}

/*
 * Registers the current user with a remote endpoint until one attempt succeeds, and keeps the
 * user's subscription type in preferences. createUser checks the PianoUserCreated flag, fetches a
 * user reference, posts it and sets the flag only on success. saveUserType and getUserType
 * round-trip the type model through the PianoUserType preference as JSON.
 */
package com.welvenor.reinvent24sata.profile.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.R
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType as PianoUserTypeModel

import javax.inject.Inject

import timber.log.Timber

class PianoUserService @Inject constructor(
    private val networkService: NetworkService,
    private val dictionary: Dictionary,
    private val preferenceProvider: PreferenceProvider,
    private val objectMapper: ObjectMapper,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    private val createUserEndpoint = "api/v3/anon/user/get"

    suspend fun createUser() {
        launch({
            if (preferenceProvider.get(PianoUserCreated)!!) {
                return@launch
            }

            // A missing body or reference becomes an empty string, which is still sent.
            val userRef = runInBackground {
                networkService.getUserRef().data?.userRef
            } ?: ""
            val response = runInBackground {
                createUser(userRef)
            }

            // On a non-2xx reply the flag stays false, so the next createUser call retries; thrown
            // exceptions reach the Timber handler instead.
            if (response) {
                preferenceProvider.set(PianoUserCreated, true)
            }
        }, { e -> Timber.e(e) })
    }

    /**
     * The URL is the base-url resource plus createUserEndpoint; execute() blocks, which is why
     * createUser calls this inside runInBackground.
     */
    private fun createUser(userRef: String) = networkService.createUser(
        dictionary.getString(R.string.piano_url) + createUserEndpoint,
        dictionary.getString(R.string.piano_app_id),
        dictionary.getString(R.string.piano_api_token),
        userRef
    ).execute().isSuccessful

    fun saveUserType(pianoUserType: PianoUserTypeModel) {
        preferenceProvider.set(PianoUserType, objectMapper.writeValueAsString(pianoUserType))
    }

    fun getUserType(): PianoUserTypeModel {
        val userType = preferenceProvider.get(PianoUserType)

        // A null value (never saved) or a blank one yields BASIC rather than a parse error.
        return if (userType.isNullOrBlank()) {
            PianoUserTypeModel.BASIC
        } else {
            objectMapper.readValue(userType, PianoUserTypeModel::class.java)!!
        }
    }
}

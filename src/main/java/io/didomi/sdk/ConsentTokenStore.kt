package io.didomi.sdk

import android.content.SharedPreferences
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the current consent token in memory and persists it as JSON in shared preferences under
 * the configured token key.
 */
@Singleton
@Suppress("LateinitUsage")
internal class ConsentTokenStore @Inject constructor(
    private val configurationRepository: io.didomi.sdk.ConfigurationRepository,
    private val iabStorageRepository: io.didomi.sdk.IabStorageRepository,
    private val organizationUserRepository: io.didomi.sdk.OrganizationUserRepository,
    private val vendorRepository: io.didomi.sdk.VendorRepository,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * This must be set by loadTokenFromStorage or resetToken before any other member reads it, or
     * access throws. Volatile makes a new token visible to other threads.
     */
    @Volatile
    lateinit var consentToken: io.didomi.sdk.consent.model.ConsentToken
        private set

    /**
     * The key under which the consent token is stored in the shared preferences
     */
    private val tokenKey: String by lazy {
        // The key is resolved once, on first use.
        configurationRepository.getStorageConfiguration().tokenKey
    }

    /**
     * Check whether the DCS user has changed
     * @return true if the current DCS user id is different from the last one we have saved
     * with the consent, or false otherwise
     */
    fun hasDcsUserChanged(): Boolean {
        val currentUserId = organizationUserRepository.getDcsUserAuth()?.id
        val lastSignedUserId = consentToken.lastSignedDcsUserId

        // Null counts as a value on either side. A token signed for a user, read while no user is
        // authenticated, reports a change.
        return currentUserId != lastSignedUserId
    }

    /**
     * Check whether the synced user has changed
     * @return true if the current user id is different from the last one we have saved
     * with the consent, or false otherwise
     */
    fun hasSyncedUserChanged(): Boolean {
        val currentUserId = organizationUserRepository.getUserAuth()?.id
        val lastSyncedUserId = consentToken.lastSyncedUserId

        return currentUserId != lastSyncedUserId
    }

    /**
     * Loads the consent token from the storage
     * @return True if the token was successfully loaded, false otherwise
     */
    @Synchronized
    fun loadTokenFromStorage(): Boolean {
        return try {
            val configuration = configurationRepository.getConfiguration()

            consentToken = loadToken(
                iabStorageRepository.getVersion(),
                ConsentHashing.getIgnoreConsentBefore(configuration.preferences),
                ConsentHashing.getConsentDurationInSeconds(configuration.app),
                ConsentHashing.getDeniedConsentDurationInSeconds(configuration.app)
            )

            true
        } catch (exception: Exception) {
            // Any load failure falls back to a fresh token dated now. This includes a missing,
            // unparsable, wrong-version or expired token.
            resetToken()
            false
        }
    }

    /**
     * Resets the consent token
     */
    @Synchronized
    fun resetToken() {
        consentToken = io.didomi.sdk.consent.model.ConsentToken(DateProvider.now())
    }

    fun clearSignedDcsUserId() {
        // The early return skips a storage write when there is nothing to clear.
        if (consentToken.lastSignedDcsUserId == null) {
            return
        }

        consentToken.lastSignedDcsUserId = null
        saveToken()
    }

    fun clearSyncState() {
        // Unlike clearSignedDcsUserId, these changes stay in memory until saveToken is called.
        consentToken.apply {
            lastSyncDate = null
            lastSyncedUserId = null
            lastSignedDcsUserId = null
        }
    }

    /**
     * Saves the consent token to storage
     */
    @Synchronized
    fun saveToken(): io.didomi.sdk.consent.model.ConsentToken {
        // Stamping the current TCF version lets loadToken accept this token on the next load.
        consentToken.tcfVersion = iabStorageRepository.getVersion()
        try {
            with(sharedPreferences) {
                val serialized: String = consentToken.toJson().toString()
                // apply() writes asynchronously. On failure the error is logged and the in-memory
                // token is still returned.
                edit().putString(tokenKey, serialized).apply()
            }
        } catch (exception: Exception) {
            io.didomi.sdk.Log.e("Unable to save the Didomi token to shared preferences", exception)
        }
        return consentToken
    }

    /**
     * Sets the id of the DCS user associated with the latest consent
     * @param userId The id of the signed user
     */
    fun setSignedDcsUserId(userId: String) {
        consentToken.lastSignedDcsUserId = userId
        saveToken()
    }

    fun setSyncState(syncDate: Date, syncedUserId: String) {
        // The sync state is not saved here; it persists only with the next saveToken.
        consentToken.lastSyncDate = syncDate
        consentToken.lastSyncedUserId = syncedUserId
    }

    /**
     * Tests whether or not a consent token is expired
     */
    private fun isTokenExpired(
        token: io.didomi.sdk.consent.model.ConsentToken,
        ignoreConsentBefore: Date?,
        consentDurationInSeconds: Long,
        deniedConsentDurationInSeconds: Long
    ): Boolean {
        // Consent is valid only if it was last modified after ignoreConsentBefore (if defined)
        // and within consentDurationInSeconds from now
        if (ignoreConsentBefore != null && token.updated.before(ignoreConsentBefore)) {
            return true
        }

        // Integer division truncates. For example, an update 90 000 500 ms ago gives 90 000 s,
        // which is expired under a consent duration of 86 400.
        val ageInSeconds = (DateProvider.nowMillis() - token.updated.time) / 1000
        val saveConditions = ageInSeconds > consentDurationInSeconds ||
            (
                deniedConsentDurationInSeconds >= 1 &&
                    deniedConsentDurationInSeconds < ageInSeconds &&
                    token.hasOnlyDisabledChoices()
            )

        return saveConditions
    }

    /**
     * Loads an existing consent token, retrieved from shared preferences and validated
     * @return The loaded consent token
     */
    @Throws(Exception::class)
    private fun loadToken(
        storageVersion: Int,
        ignoreConsentBefore: Date?,
        consentDurationInSeconds: Long,
        deniedConsentDurationInSeconds: Long
    ): io.didomi.sdk.consent.model.ConsentToken {
        val savedToken = sharedPreferences.getString(tokenKey, null)

        val token: io.didomi.sdk.consent.model.ConsentToken = try {
            ConsentTokenParser.parse(savedToken, vendorRepository)
        } catch (e: Exception) {
            // The parse error is replaced by this generic message. A missing string also ends up
            // here.
            throw Exception("Could not load the Didomi token from shared preferences")
        }

        // A token saved under a different TCF version is rejected, which forces a reset.
        if (token.tcfVersion != storageVersion) {
            throw Exception("Invalid TCF version from token")
        }

        if (isTokenExpired(
                token,
                ignoreConsentBefore,
                consentDurationInSeconds,
                deniedConsentDurationInSeconds
            )
        ) {
            throw Exception("Consent from shared preferences is older than allowed by configuration")
        }

        return token
    }
}

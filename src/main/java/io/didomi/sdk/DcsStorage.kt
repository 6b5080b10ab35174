/*
 * Keeps the DCS in shared preferences under a key from the local configuration. saveDcs encodes
 * the token and user as JSON and stores the result; updateDcs then takes the server object whose
 * "dcs" field equals that stored value, stores a signed form, records the signed user ID and fires
 * a ready event. Bad responses strip the signature and fire an error event; failed writes clear
 * the entry.
 */
package io.didomi.sdk

import android.content.SharedPreferences
import com.google.gson.Gson
import io.didomi.sdk.consent.model.DcsResponse
import io.didomi.sdk.events.DcsSignatureErrorEvent
import io.didomi.sdk.events.DcsSignatureReadyEvent
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
internal class DcsStorage @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val eventsRepository: EventsRepository,
    private val organizationUserRepository: OrganizationUserRepository,
    private val tokenRepository: ConsentTokenStore,
    private val userRepository: UserRepository,
    private val dcsEncoder: DcsEncoder,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Computed on first use and cached for the singleton's lifetime, so later configuration
     * changes are ignored.
     */
    private val dcsKey by lazy { this.configurationRepository.getLocalConfiguration().dcsKey }
    private val dcsVersion by lazy {
        // 0 when there is no DCS configuration or version; saveDcs then stores nothing.
        this.configurationRepository.getAppConfiguration().getApp().getDcs()?.getVersion() ?: 0
    }
    private val dcsEnabled by lazy {
        this.configurationRepository.getAppConfiguration().getApp().getDcs()?.isEnabled() == true
    }

    val storedDcs: String?
        get() = sharedPreferences.getString(dcsKey, null)

    val isDcsEnabled: Boolean
        get() = dcsEnabled

    /**
     * True when DCS is enabled and the stored value is missing or doesn't match the signed
     * pattern.
     */
    val isSignatureInvalid: Boolean
        get() = isDcsEnabled && storedDcs?.matches(LocaleSeparators.getSignedDcsRegex()) != true

    fun removeInvalidSignature() {
        // The signed user ID is cleared every time, even when there is no signature to strip.
        tokenRepository.clearSignedDcsUserId()
        val dcs = storedDcs
        if (dcs?.matches(LocaleSeparators.getSignedDcsRegex()) != true) {
            return
        }
        // Turns a value stored by updateDcs such as "S.U~G" into "S", the text before the first
        // dot.
        try {
            // Keep only the part of the DCS before its signature
            sharedPreferences.edit().putString(dcsKey, storedDcs?.substringBefore(".")).apply()
        } catch (exception: Exception) {
            Log.e(exception.message ?: "Unknown error while removing DCS signature", exception)
            clearDcs()
        }
    }

    fun notifySignatureError() {
        removeInvalidSignature()
        eventsRepository.triggerEvent(DcsSignatureErrorEvent())
    }

    suspend fun saveDcs() {
        if (dcsVersion == 0) {
            Log.d("DCS won't be saved because the functionality is not enabled.")
            return
        }
        val token = toDidomiConsentToken(tokenRepository.getConsentToken(), userRepository.getUser())
        val tokenJson = Gson().toJson(token)

        val encodingResult = dcsEncoder.encode(tokenJson, dcsVersion)
        // A failed encoding is only logged and leaves the stored value unchanged.
        if (encodingResult.isFailure()) {
            val throwable = encodingResult.getError()
            Log.e(throwable.message ?: "Unknown error from DCS encoder", throwable)
            return
        }

        try {
            sharedPreferences.edit().putString(dcsKey, encodingResult.getValue()).apply()
        } catch (exception: Exception) {
            Log.e(exception.message ?: "Unknown error while saving DCS", exception)
            clearDcs()
        }
    }

    fun updateDcs(vararg jsonObjects: JSONObject) {
        // Only an object echoing the stored value is used; with no match, dcsReceived is null, its
        // toString is "null", Gson yields null and the error path below runs.
        val dcsReceived = jsonObjects.firstOrNull { it.optString("dcs") == storedDcs }

        val dcsResponse: DcsResponse? =
            try {
                Gson().fromJson(
                    dcsReceived.toString(),
                    DcsResponse::class.java
                )
            } catch (exception: Exception) {
                Log.e(
                    "Error parsing DCS response from ${jsonObjects.joinToString(",")}",
                    exception
                )
                null
            }

        if (dcsResponse == null || !dcsResponse.isValid()) {
            Log.e("Invalid DCS response from ${jsonObjects.joinToString(",")}")
            notifySignatureError()
            return
        }

        try {
            // Stored as string.user~signature; for string "S", user "U" and signature "G" this is
            // "S.U~G".
            val signature = "${dcsResponse.string}.${dcsResponse.user}~${dcsResponse.signature}"
            sharedPreferences.edit().putString(dcsKey, signature).apply()
        } catch (exception: Exception) {
            Log.e(exception.message ?: "Unknown error while updating DCS with $dcsResponse", exception)
            clearDcs()
            notifySignatureError()
            return
        }

        val user = organizationUserRepository.getUserAuth()?.id
        // An empty string is recorded when there is no authenticated organization user.
        tokenRepository.setSignedDcsUserId(user ?: "")
        eventsRepository.triggerEvent(DcsSignatureReadyEvent())
    }

    private fun clearDcs() {
        try {
            sharedPreferences.edit().remove(dcsKey).apply()
        } catch (exception: Exception) {
            Log.e(exception.message ?: "Unknown error while clearing DCS", exception)
        }
    }
}

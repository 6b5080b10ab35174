package com.welvenor.base

import android.app.Application
import com.welvenor.base.core.preferences.PreferenceProvider
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.piano.android.composer.Composer
import timber.log.Timber

/**
 * Sets up the outside services whose singletons the app's classes use but never create: Piano
 * Composer (Composer.getInstance() in the paywall use cases) and the Didomi consent SDK
 * (Didomi.getInstance() in HomeActivity and the general settings). App runs it once, from onCreate.
 *
 * The PreferenceProvider is what its Dagger factory hands in; no set-up step reads a preference yet.
 */
class InitServiceDependencies(
    private val preferenceProvider: PreferenceProvider
) {

    operator fun invoke(application: Application) {
        // The paywall's application id and host; the backend replacement serves piano_url here.
        Composer.init(
            application.getString(R.string.piano_app_id),
            application.getString(R.string.piano_url)
        )
        // Initialisation runs in the background; a failure is logged and consent stays uncollected
        // rather than stopping the app.
        try {
            Didomi.getInstance().initialize(
                application,
                DidomiInitializeParameters(
                    apiKey = DIDOMI_API_KEY,
                    disableDidomiRemoteConfig = true
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Didomi initialisation failed")
        }
    }

    companion object {
        /**
         * The consent account's API key. A placeholder: the real key is not in the sources. With
         * the remote configuration off, the SDK reads its notice from the local configuration.
         */
        const val DIDOMI_API_KEY = "DIDOMI_API_KEY_PLACEHOLDER"
    }
}

/*
 * Holds sync settings read by Gson; the frequency it exposes never falls below the minimum,
 * whatever value was configured.
 */
package io.didomi.sdk.config.app

import com.google.gson.annotations.SerializedName
import kotlin.math.max

internal data class SyncConfiguration(

    @SerializedName("enabled")
    val enabled: Boolean = false,

    @SerializedName("timeout")
    val timeout: Int = DEFAULT_TIMEOUT,

    @SerializedName("frequency")
    private val internalFrequency: Int = DEFAULT_FREQUENCY
) {

    /**
     * Example: a configured 3600 gives 21600 (6 * 3600), while 86400 stays 86400.
     */
    val frequency: Int
        get() = max(MINIMUM_FREQUENCY, internalFrequency)

    companion object {
        const val DEFAULT_TIMEOUT = 3000
        const val DEFAULT_FREQUENCY = 24 * 3600
        const val MINIMUM_FREQUENCY = 6 * 3600
    }
}

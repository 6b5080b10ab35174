/*
 * Reads string extras from an intent and converts them to a string, an int or a boolean, giving
 * null when there are no extras, the key is absent or the value doesn't parse.
 */
package com.welvenor.base.core.notifications

import android.content.Intent

import java.util.Locale

import javax.inject.Inject

class ResolveNotificationIntent @Inject constructor() {

    operator fun invoke(intent: Intent, key: String): String? = intent.extras?.getString(key, null)

    /**
     * "12" gives 12, while "x" or a missing key gives null.
     */
    fun resolveInt(intent: Intent, key: String): Int? =
        intent.extras?.getString(key, null)?.toIntOrNull()

    // The first key present in the extras decides the result
    fun resolveBoolean(intent: Intent, vararg keys: String): Boolean? {
        var result: Boolean? = null

        keys.forEach {
            intent.extras?.getString(it, null)?.let { stringValue ->
                result = when (stringValue.lowercase(Locale.ROOT)) {
                    "true" -> true
                    "false" -> false
                    else -> stringValue.toBooleanStrictOrNull()
                }
                // Case is ignored, so "True" gives true, and a value that is neither word returns
                // null at once without checking later keys.
                return result
            }
        }
        return null
    }
}

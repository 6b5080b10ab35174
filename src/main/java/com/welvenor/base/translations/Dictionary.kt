package com.welvenor.base.translations

import androidx.annotation.StringRes

/**
 * Translations management API
 *
 * Should obtain translation from server with fallback to local
 * resources
 */
interface Dictionary {
    /**
     * Obtain string for key
     * @param key key used to obtain string
     * @return String translation for key or the key itself when no translation exists
     */
    fun getString(key: String): String
    /**
     * Same lookup, keyed by a string resource id instead of its name.
     */
    fun getString(@StringRes key: Int): String
}

/*
 * Reads and writes SharedPreferences entries named by Preference objects, with subclasses
 * supplying prefs. get falls back to the Preference default when the name is absent, and set
 * chooses the typed put call from the value's runtime type.
 */
package com.welvenor.android.common.preferences

import android.content.SharedPreferences

/**
 * Base class for easing the access to SharedPreferences.
 *
 * Example usage:
 * in your common preferences class:
 *
 * fun getImportantString() = get(Preference("important_string", "<default_goes_here>"))
 *
 * in class that uses preferences:
 *
 * val importantVal = application.prefs().getImportantString()
 */
abstract class AbsPreferences {

    abstract val prefs: SharedPreferences

    infix fun <R> get(preference: Preference<R>): R {
        // Unchecked cast: a stored value of another type fails only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return prefs.all.getOrElse(preference.name) { preference.default } as R
    }

    fun <R> set(key: Preference<R>, value: R) {
        prefs.edit().apply {
            // A null value matches String? and is written with putString, which SharedPreferences
            // treats as removing the key.
            when (value) {
                is String? -> putString(key.name, value)
                is Int -> putInt(key.name, value)
                is Boolean -> putBoolean(key.name, value)
                is Float -> putFloat(key.name, value)
                is Long -> putLong(key.name, value)
                is Set<*> -> {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        this.putStringSet(key.name, value as Set<String>)
                    } catch (e: Exception) {
                        throw UnsupportedOperationException("Not yet implemented")
                    }
                }
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }.apply()
    }

}

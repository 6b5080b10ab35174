/*
 * Pairs a SharedPreferences key name with its default value.
 */
package com.welvenor.android.common.preferences

open class Preference<R>(val name: String, val default: R)

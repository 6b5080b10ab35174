/*
 * Looks up a value by name or resource id. Null means there is no value.
 */
package com.welvenor.base.translations

import androidx.annotation.StringRes

interface StringResources {
    fun get(key: String): String?
    fun get(@StringRes key: Int): String?
}

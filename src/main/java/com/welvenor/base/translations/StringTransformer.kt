/*
 * Turns a string resource id into a name usable as a text key.
 */
package com.welvenor.base.translations

import androidx.annotation.StringRes

interface StringTransformer {
    fun nameFrom(@StringRes id: Int): String
}

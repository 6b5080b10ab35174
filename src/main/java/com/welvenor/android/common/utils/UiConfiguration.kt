/*
 * Exposes a Colors and a Fonts object to whoever holds it.
 */
package com.welvenor.android.common.utils

interface UiConfiguration {
    val colors: Colors
    val fonts: Fonts
}

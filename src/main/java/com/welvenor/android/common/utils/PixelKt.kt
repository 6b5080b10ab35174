/*
 * Turns Int and Float values into Pixel, reusing Pixel.ZERO for zero.
 */
package com.welvenor.android.common.utils

val Int.px: Pixel
    get() = when {
        this == 0 -> Pixel.ZERO
        else -> Pixel(this.toFloat())
    }

val Float.px: Pixel
    get() = when {
        this == 0f -> Pixel.ZERO
        else -> Pixel(this)
    }

/*
 * Wraps Int and Float values as ScaleIndependentPixel with the default provider, reusing ZERO for
 * zero.
 */
package com.welvenor.android.common.utils

val Int.sp: ScaleIndependentPixel
    get() = when {
        this == 0 -> ScaleIndependentPixel.ZERO
        else -> ScaleIndependentPixel(this.toFloat())
    }

val Float.sp: ScaleIndependentPixel
    get() = when {
        this == 0f -> ScaleIndependentPixel.ZERO
        else -> ScaleIndependentPixel(this)
    }

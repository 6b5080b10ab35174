/*
 * Builds an animator that blends a view's background color; no target is set here, so the caller
 * sets one before starting, and ArgbEvaluator interpolates each color channel rather than the raw
 * int.
 */
package com.welvenor.android.common.utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator

object ObjectAnimatorBuilder {
    fun backgroundColor(
        values: IntArray,
        duration: Long = 1_000
    ): ObjectAnimator =
        ObjectAnimator().apply {
            propertyName = "backgroundColor"
            setIntValues(*values)
            setEvaluator(ArgbEvaluator())
            this.duration = duration
        }
}

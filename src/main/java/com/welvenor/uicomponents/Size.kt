/*
 * Describes a view dimension as match-parent, wrap-content, or a density-pixel value, and converts
 * it into the Int that ViewGroup.LayoutParams expects.
 */
package com.welvenor.uicomponents

import android.view.ViewGroup
import com.welvenor.android.common.utils.DensityPixel

sealed class Size {

    object MatchParent : Size()
    object WrapContent : Size()

    data class Specific(val value: DensityPixel) : Size()

    fun extractSize(): Int = when (this) {
        is Specific -> value.toPixelInt()
        WrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
        MatchParent -> ViewGroup.LayoutParams.MATCH_PARENT
    }
}

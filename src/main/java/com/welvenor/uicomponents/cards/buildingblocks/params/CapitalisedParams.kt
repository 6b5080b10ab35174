package com.welvenor.uicomponents.cards.buildingblocks.params

import android.graphics.Typeface
import com.welvenor.android.common.utils.Colors
import com.welvenor.android.common.utils.DensityPixel

/*
 * Capitalised names some callers use for the values in Params.kt and CommonParams.kt. They live in
 * their own file because their JVM getters (getColors, getBigPadding …) would clash with those of
 * the lower-case values.
 */

val Colors: Colors
    get() = colors

val LabGrotesque: Typeface
    get() = labGrotesque

val ExtraLargePadding: DensityPixel
    get() = extraLargePadding

val LargePadding: DensityPixel
    get() = largePadding

val BigPadding: DensityPixel
    get() = bigPadding

val MediumPadding: DensityPixel
    get() = mediumPadding

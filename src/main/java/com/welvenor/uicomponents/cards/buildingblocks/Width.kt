/*
 * Describes a width choice: an exact density-pixel value, wrap content or match parent.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.utils.DensityPixel

sealed class Width {
    data class Specific(val value: DensityPixel) : Width()
    class WrapContent : Width()
    class MatchParent : Width()
}

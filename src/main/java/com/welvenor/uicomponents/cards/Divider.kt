/*
 * Describes a divider as a drawable with a height, plus padding that defaults to none.
 */
package com.welvenor.uicomponents.cards

import android.graphics.drawable.Drawable
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding

data class Divider(
    val drawable: Drawable,
    val height: DensityPixel,
    val dividerPadding: LayoutPadding = LayoutPadding.NONE
)

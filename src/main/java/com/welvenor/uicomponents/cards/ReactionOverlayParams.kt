/*
 * Pixel position for the reactions container plus a fixed 40dp item size. positionX applies only
 * when inScreenCenter is false.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.DensityPixel

class ReactionOverlayParams(
    val positionY: Int,
    val positionX: Int,
    val inScreenCenter: Boolean = true
) {
    companion object {
        val defaultOffset = DensityPixel(40f)
    }

    val itemSize = DensityPixel(40f)
}

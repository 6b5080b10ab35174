/*
 * Gives column-card image size and spacing in dp from the device width. The width is placed once,
 * at construction, into one of four SupportedScreenSize buckets, and both getters read that fixed
 * bucket, so a later width change has no effect on an existing factory.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.getPx
import com.welvenor.base.core.view.SupportedScreenSize

import javax.inject.Inject

class ColumnParamsFactory @Inject constructor(
    displayMetrics: AppDisplayMetrics,
) {

    /**
     * The pixel width is converted to a density-pixel float so that it can be compared with the
     * bucket widths in SupportedScreenSize.
     */
    private val screenWidth = displayMetrics.displayWidth.getPx().toDensityPixelFloat()
    /**
     * This must stay below screenWidth, because properties initialize in declaration order and
     * supportedScreenSizeByWidth reads screenWidth.
     */
    private val supportedSize = supportedScreenSizeByWidth()

    fun imageSize(): DensityPixel =
        when (supportedSize) {
            // Only the narrowest bucket uses the smaller image. All wider buckets share 116 dp.
            SupportedScreenSize.WIDTH_320 -> 96.getDp()
            SupportedScreenSize.WIDTH_360 -> 116.getDp()
            SupportedScreenSize.WIDTH_375 -> 116.getDp()
            SupportedScreenSize.WIDTH_411 -> 116.getDp()
        }

    fun distanceToImage(): DensityPixel =
        when (supportedSize) {
            SupportedScreenSize.WIDTH_320 -> 9.getDp()
            SupportedScreenSize.WIDTH_360 -> 10.getDp()
            SupportedScreenSize.WIDTH_375 -> 10.getDp()
            SupportedScreenSize.WIDTH_411 -> 10.getDp()
        }

    private fun supportedScreenSizeByWidth() =
        when {
            // Each bucket width is a lower bound: a width at or above WIDTH_360's width but below
            // WIDTH_375's falls in WIDTH_360. Anything narrower than WIDTH_360 lands in WIDTH_320,
            // and anything at or above WIDTH_411 lands in WIDTH_411.
            screenWidth < SupportedScreenSize.WIDTH_360.width.value -> SupportedScreenSize.WIDTH_320
            screenWidth < SupportedScreenSize.WIDTH_375.width.value -> SupportedScreenSize.WIDTH_360
            screenWidth < SupportedScreenSize.WIDTH_411.width.value -> SupportedScreenSize.WIDTH_375
            else -> SupportedScreenSize.WIDTH_411
        }
}

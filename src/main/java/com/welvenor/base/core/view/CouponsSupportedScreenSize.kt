package com.welvenor.base.core.view

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp

/**
 * Above 430 will be treated as maximum width
 */
enum class CouponsSupportedScreenSize(val width: DensityPixel) {
    /**
     * Widths are in dp. couponsSupportedScreenSizeByWidth maps any screen width onto these two.
     */
    WIDTH_390(390.dp),
    WIDTH_430(430.dp)
}

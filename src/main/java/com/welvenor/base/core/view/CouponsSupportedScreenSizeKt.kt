@file:JvmName("CouponsSupportedScreenSizeKt")

package com.welvenor.base.core.view

/**
 * Maximum size that we support is WIDTH_430, any size above that will return that, same for smaller then
 * minimum which is WIDTH_390
 */
fun couponsSupportedScreenSizeByWidth(screenWidth: Float): CouponsSupportedScreenSize = when {
    // screenWidth must be in the same unit as width.value. Below 430 gives WIDTH_390, so 400 does
    // too; 430 and above give WIDTH_430.
    screenWidth < CouponsSupportedScreenSize.WIDTH_390.width.value -> CouponsSupportedScreenSize.WIDTH_390
    screenWidth < CouponsSupportedScreenSize.WIDTH_430.width.value -> CouponsSupportedScreenSize.WIDTH_390
    else -> CouponsSupportedScreenSize.WIDTH_430
}

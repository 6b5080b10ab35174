@file:JvmName("SupportedScreenSizeKt")

package com.welvenor.base.core.view

/**
 * Maximum size that we support is WIDTH_411, any size above that will return that, same for smaller then
 * minimum which is WIDTH_320
 */
fun supportedScreenSizeByWidth(screenWidth: Float): SupportedScreenSize = when {
    // Checks must run from smallest threshold up: each width drops to the largest bucket not above
    // it. For example, 370 gives WIDTH_360 and 300 gives WIDTH_320.
    screenWidth < SupportedScreenSize.WIDTH_360.width.value -> SupportedScreenSize.WIDTH_320
    screenWidth < SupportedScreenSize.WIDTH_375.width.value -> SupportedScreenSize.WIDTH_360
    screenWidth < SupportedScreenSize.WIDTH_411.width.value -> SupportedScreenSize.WIDTH_375
    else -> SupportedScreenSize.WIDTH_411
}

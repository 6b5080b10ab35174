/*
 * Lists the supported screen widths as DensityPixel values, widest first.
 */
package com.welvenor.base.core.view

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp

enum class SupportedScreenSize(val width: DensityPixel) {
    WIDTH_411(411.dp),
    WIDTH_375(375.dp),
    WIDTH_360(360.dp),
    WIDTH_320(320.dp)
}

/*
 * Source of display density and font scaled density for unit conversion.
 */
package com.welvenor.android.common.utils

interface DensityProvider {
    val density: Float
    val scaledDensity: Float
}

/*
 * Wraps a raw pixel amount and converts it to density pixels by dividing by the provider's
 * density, passing the same provider along; for example, 30 with density 3 gives 10.
 */
package com.welvenor.android.common.utils

import kotlin.math.roundToInt

data class Pixel(val value: Float, private val densityProvider: DensityProvider = DEFAULT_DENSITY_PROVIDER) {

    companion object {
        private val DEFAULT_DENSITY_PROVIDER: DensityProvider = DensityProviderImpl
        val ZERO = Pixel(0f, DEFAULT_DENSITY_PROVIDER)
    }

    /**
     * Zero skips the division and returns the shared constant.
     */
    fun toDensityPixel(): DensityPixel = when {
        value == 0f -> DensityPixel.ZERO
        else -> DensityPixel(value / densityProvider.density, densityProvider)
    }

    fun toDensityPixelFloat(): Float = toDensityPixel().value
    fun toDensityPixelInt(): Int = toDensityPixel().value.roundToInt()
}

/*
 * Holds a scale-independent amount and converts it to Pixel by multiplying by the provider's
 * scaledDensity, passing the same provider along; zero maps straight to Pixel.ZERO.
 */
package com.welvenor.android.common.utils

import kotlin.math.roundToInt

data class ScaleIndependentPixel(val value: Float, private val densityProvider: DensityProvider = DEFAULT_DENSITY_PROVIDER) {

    companion object {
        private val DEFAULT_DENSITY_PROVIDER: DensityProvider = DensityProviderImpl
        val ZERO = ScaleIndependentPixel(0f, DEFAULT_DENSITY_PROVIDER)
    }

    fun toPixel(): Pixel {
        return when {
            value == 0f -> Pixel.ZERO
            else -> Pixel(value * densityProvider.scaledDensity, densityProvider)
        }
    }

    fun toPixelFloat(): Float {
        return toPixel().value
    }

    fun toPixelInt(): Int {
        // Rounds the product to the nearest whole pixel, so 10 with scaledDensity 1.5 gives 15.
        return toPixel().value.roundToInt()
    }
}

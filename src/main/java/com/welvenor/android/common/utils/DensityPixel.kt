/*
 * A density-independent length that turns into screen pixels by multiplying by the provider's
 * density, which by default comes from the system display metrics. Arithmetic returns new values,
 * and zero goes to the shared ZERO instances.
 */
package com.welvenor.android.common.utils

import kotlin.math.roundToInt

data class DensityPixel(
    val value: Float,
    private val densityProvider: DensityProvider = DEFAULT_DENSITY_PROVIDER
) {

    companion object {
        private val DEFAULT_DENSITY_PROVIDER: DensityProvider = DensityProviderImpl

        val ZERO = DensityPixel(0f, DEFAULT_DENSITY_PROVIDER)
    }

    /**
     * Example: at density 2.625, 16 dp gives 42 px, while 10 dp gives 26.25, which toPixelInt
     * rounds to 26.
     */
    fun toPixel(): Pixel =
        if (value == 0f) Pixel.ZERO else Pixel(value = value * densityProvider.density, densityProvider)

    fun toPixelFloat(): Float = toPixel().value

    fun toPixelInt(): Int = toPixel().value.roundToInt()

    fun div(divisor: Float) = DensityPixel(value / divisor)

    operator fun plus(other: DensityPixel) = (value + other.value).dp

    operator fun minus(other: DensityPixel) = (value - other.value).dp

    fun div(other: Int) = (value / other).dp
}

val Float.dp: DensityPixel
    get() = if (this == 0f) DensityPixel.ZERO else DensityPixel(this)

val Int.dp: DensityPixel
    get() = if (this == 0) DensityPixel.ZERO else DensityPixel(this.toFloat())

/*
 * Returns (width/2)·sin(a) + (height/2)·cos(a) for the absolute angle a, built from three
 * right-triangle helpers. For example, width 100, height 50 and angle 30 give 25 + 21.65 = 46.65.
 * An angle of 0 returns 0 directly. The width term reduces because tan·cos equals sin.
 */
package com.welvenor.uicomponents

import kotlin.math.abs

object EgidaDiffCalculator {
    fun angleDiff(width: Int, height: Int, angle: Int): Float {
        if (angle == 0) return 0f
        val angleRad = Math.toRadians(abs(angle).toDouble())
        val angleWidth = calcOppositeWithAdjacend(width / 2.0, angleRad).times(width) / (calcHypotenuseWithAdjacend(width / 2.0, angleRad).times(2))
        val angleHeight = calcAdjacendWithHypotenuse(height / 2.0, angleRad)
        return angleWidth + angleHeight
    }

    private fun calcOppositeWithAdjacend(ajacend: Double, angle: Double): Float {
        val result = Math.tan(angle) * ajacend
        return result.toFloat()
    }

    private fun calcHypotenuseWithAdjacend(ajacend: Double, angle: Double): Float {
        val result = ajacend / Math.cos(angle)
        return result.toFloat()
    }

    private fun calcAdjacendWithHypotenuse(hypotenuse: Double, angle: Double): Float {
        val result = Math.cos(angle) * hypotenuse
        return result.toFloat()
    }
}

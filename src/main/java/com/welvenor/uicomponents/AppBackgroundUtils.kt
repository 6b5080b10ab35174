/*
 * Factory functions for solid rectangle backgrounds for buttons, tags, the comment input and a
 * see-more control, using the shared color configuration. Stroke and corner-radius helpers change
 * the drawable in place and return it, so calls chain.
 */
package com.welvenor.uicomponents

import android.graphics.drawable.GradientDrawable
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi

/**
 * Captured once when this file's top-level state is initialised, so a configuration replaced later
 * is not picked up here.
 */
private val colors = AppUi.configuration.colors

fun primaryButtonBackground(): GradientDrawable {
    return background(colors.userActionBlue)
        .cornerRadius(2.dp)
}

fun secondaryButtonBackground(): GradientDrawable {
    return background(colors.white100)
        .cornerRadius(2.dp)
        .stroke(colors.black12)
}

fun secondaryButtonNightBackground(): GradientDrawable {
    return background(colors.raisinBlack)
        .cornerRadius(2.dp)
        .stroke(colors.nightModeBlack12)
}

fun white100ButtonBackground(): GradientDrawable {
    return background(colors.white100)
        .cornerRadius(3.dp)
}

fun commentInputBackground(): GradientDrawable {
    return background(colors.black6)
        .stroke(colors.black12, 1.dp)
        .cornerRadius(2.dp)
}

fun flashSeeMoreBackground(): GradientDrawable {
    return background(colors.userActionPale)
        .cornerRadius(2.dp)
}

fun selectedTagBackground(): GradientDrawable {
    return background(colors.userActionPale)
        .cornerRadius(2.dp)
        .stroke(colors.userActionBlue)
}

fun selectedTagNightBackground(): GradientDrawable {
    return background(colors.nightModeUserActionPale)
        .cornerRadius(2.dp)
        .stroke(colors.userActionAlt)
}

fun background(color: Int): GradientDrawable {
    // Both gradient stops use the same color, so the fill is solid. Each call returns a new
    // drawable, so callers never share one.
    return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color)).apply {
        shape = GradientDrawable.RECTANGLE
    }
}

/**
 * Width defaults to 1dp; the result is the same drawable, so further calls can be chained.
 */
fun GradientDrawable.stroke(
    color: Int,
    width: DensityPixel = 1.dp
) = this.apply {
    setStroke(width.toPixelInt(), color)
}

fun GradientDrawable.cornerRadius(
    value: DensityPixel
) = this.apply {
    cornerRadius = value.toPixelFloat()
}

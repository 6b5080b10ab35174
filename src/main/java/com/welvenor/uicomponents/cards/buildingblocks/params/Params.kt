/*
 * Builds StyleTextSpan.Config values and exposes shared fonts, the color palette and getters for
 * three paddings. Four conf functions exist, two Typeface extensions and two top-level forms
 * taking the font first; every one ends in the extension that takes a style, which builds the
 * Config. Unset values default to black100, 0 dp size, a line height equal to the size, and no
 * letter spacing.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import android.graphics.Typeface

import com.welvenor.android.common.utils.Colors
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan

/**
 * Top-level values are read once, when this file's class is first loaded, so later changes to
 * AppUi.configuration do not reach them.
 */
val tazBlack: Typeface = AppUi.configuration.fonts.tazBlack

val taz: Typeface = AppUi.configuration.fonts.taz

val labGrotesque: Typeface = AppUi.configuration.fonts.labGrotesque

val none: Typeface = Typeface.DEFAULT

val colors: Colors = AppUi.configuration.colors

/**
 * Without a style this passes Typeface.NORMAL; taz.conf(textSize = 15.dp) gives normal style, 15
 * dp size and 15 dp line height.
 */
fun Typeface.conf(
    textColor: Int = AppUi.configuration.colors.black100,
    textSize: DensityPixel = 0.dp,
    lineHeight: DensityPixel = textSize,
    letterSpacing: DensityPixel = 0.dp
): StyleTextSpan.Config = conf(
    Typeface.NORMAL,
    textColor,
    textSize,
    lineHeight,
    letterSpacing
)

/**
 * The Config takes color last, so the arguments are reordered here.
 */
fun Typeface.conf(
    textStyle: Int,
    textColor: Int = AppUi.configuration.colors.black100,
    textSize: DensityPixel = 0.dp,
    lineHeight: DensityPixel = textSize,
    letterSpacing: DensityPixel = 0.dp
): StyleTextSpan.Config = StyleTextSpan.Config(
    this,
    textStyle,
    textSize,
    lineHeight,
    letterSpacing,
    textColor
)

/**
 * The same configurations with the typeface passed first, for callers that write
 * conf(font, color, size, lineHeight). The JVM names differ from the extensions above, which have
 * the same parameter types.
 */
@JvmName("confOf")
fun conf(
    font: Typeface,
    textColor: Int = AppUi.configuration.colors.black100,
    textSize: DensityPixel = 0.dp,
    lineHeight: DensityPixel = textSize,
    letterSpacing: DensityPixel = 0.dp
): StyleTextSpan.Config = font.conf(textColor, textSize, lineHeight, letterSpacing)

/**
 * Shares the JVM name confOf with the form above; their parameter lists differ, so both can exist.
 */
@JvmName("confOf")
fun conf(
    font: Typeface,
    textStyle: Int,
    textColor: Int = AppUi.configuration.colors.black100,
    textSize: DensityPixel = 0.dp,
    lineHeight: DensityPixel = textSize,
    letterSpacing: DensityPixel = 0.dp
): StyleTextSpan.Config = font.conf(textStyle, textColor, textSize, lineHeight, letterSpacing)

/**
 * Getter-style access to the paddings of CommonParams.kt.
 */
fun getBigPadding(): DensityPixel = bigPadding

fun getLargePadding(): DensityPixel = largePadding

fun getMediumPadding(): DensityPixel = mediumPadding

/*
 * Fixed style values for an external-link block: a 63 dp row with a 63 dp image, 10 dp padding,
 * one-line text, and a separate color, size and font for link, title and description. Colors and
 * fonts are read from AppUi.configuration as property initializers, so each instance takes the
 * configuration current when it is created.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import android.graphics.Typeface

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.AppUi

class ExternalLinkParams {
    val rootHeight = DensityPixel(63f)

    val imageSize = DensityPixel(63f)
    val defaultPadding = DensityPixel(10f)

    val linesCount = 1
    val background = AppUi.configuration.colors.userActionPale
    val linkTextColor = AppUi.configuration.colors.userActionBlue
    val linkTextSize = DensityPixel(12f)
    val linkTextFont = AppUi.configuration.fonts.labGrotesque

    val titleTextColor = AppUi.configuration.colors.black100
    val titleTextSize = DensityPixel(14f)
    val titleTextLineHeight = DensityPixel(20f)
    /**
     * Bold is derived from the base font, not loaded separately.
     */
    val titleTextFont = Typeface.create(AppUi.configuration.fonts.labGrotesque, Typeface.BOLD)

    val descriptionTextColor = AppUi.configuration.colors.black52
    val descriptionTextSize = DensityPixel(14f)
    val descriptionTextLineHeight = DensityPixel(20f)
    val descriptionTextFont = AppUi.configuration.fonts.labGrotesque
}
